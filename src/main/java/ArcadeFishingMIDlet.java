import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows the game full screen and lets it autosave when the phone pauses or ends it.
 */
public final class ArcadeFishingMIDlet extends MIDlet {
    private ArcadeFishing game;

    protected void startApp() {
        if (game == null) {
            game = new ArcadeFishing(this);
        }
        Display.getDisplay(this).setCurrent(game);
    }

    protected void pauseApp() {
        game.pause();
    }

    protected void destroyApp(boolean unconditional) {
        AutoSaveStore.saveGame();
        ArcadeFishing.stopMusic();
    }
}
