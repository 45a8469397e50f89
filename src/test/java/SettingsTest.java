/*
 * Checks the settings screen and what it controls. Values changed by keys are written out and read
 * back by a new SettingsStore, and difficulty reaches play. Sound and music play only as their
 * flags allow, and the control mode decides which keys move the boat and line. The later tests
 * also set ArcadeFishing.settings fields directly. All the tests share one running game, so
 * settings left by one carry into the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void settingsChangedOnTheScreenAreSavedAndTakeEffect() throws Exception {
        ArcadeFishing.showMenu();
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.SETTINGS, ArcadeFishing.screen);
        // The first row is music, where FIRE toggles it.
        Phone.press(Phone.FIRE); // music off
        Phone.press(Phone.DOWN);
        Phone.press(Phone.RIGHT); // sound off
        Phone.press(Phone.DOWN);
        Phone.press(Phone.RIGHT); // difficulty Normal to Hard
        Phone.press(Phone.DOWN);
        Phone.press(Phone.LEFT); // controls: keys, line swapped
        Phone.press(Phone.DOWN);
        Phone.press(Phone.RIGHT); // nothing to change on back
        Phone.press(Phone.FIRE); // back
        assertEquals(ArcadeFishing.MENU, ArcadeFishing.screen);
        // Stored codes differ from the labels. Hard is stored as 2, and the swapped keys mode as
        // 3.
        SettingsStore stored = new SettingsStore();
        assertEquals(0, stored.musicOn);
        assertEquals(0, stored.soundOn);
        assertEquals(2, stored.difficulty);
        assertEquals(3, stored.controlMode);
        Phone.quietRound();
        // In play, difficulty() reads 3 for the stored 2.
        assertEquals(3, ArcadeFishing.difficulty());
    }

    @Test
    public void soundPlaysOnlyWhenItsSettingAllows() throws Exception {
        ArcadeFishing.settings.soundOn = 0;
        ArcadeFishing.playSound(9, 1);
        // With sound off, no player for sound 9 appears even after 300 ms.
        Thread.sleep(300);
        assertNull(ArcadeFishing.players[9]);
        ArcadeFishing.settings.soundOn = 1;
        ArcadeFishing.playSound(9, 1);
        // The player may appear after playSound returns, so the test waits for it.
        Phone.waitFor(() -> ArcadeFishing.players[9] != null);
        // music off stops the tune
        ArcadeFishing.settings.musicOn = 1;
        ArcadeFishing.showMenu();
        // With music on, showing the menu starts the tune in slot 1.
        Phone.waitFor(() -> ArcadeFishing.players[1] != null);
        // DOWN and FIRE open Settings, then FIRE on the first row turns music off.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        assertEquals(0, ArcadeFishing.settings.musicOn);
        // Turning music off clears the tune's player but leaves the sound's player in slot 9.
        assertNull(ArcadeFishing.players[1]);
        assertNotNull(ArcadeFishing.players[9]);
    }

    @Test
    public void theControlModeChangesWhatTheKeysDoInPlay() throws Exception {
        Phone.quietRound();
        ArcadeFishing.settings.controlMode = 1;
        int boatX = ArcadeFishing.boatX;
        Phone.hold(Phone.LEFT, 5);
        // In mode 1 the LEFT arrow no longer moves the boat.
        assertEquals(boatX, ArcadeFishing.boatX);
        // KEY_NUM4 moves it left instead, by 10 pixels over 5 frames.
        Phone.hold(Canvas.KEY_NUM4, 5);
        assertEquals(boatX - 10, ArcadeFishing.boatX);
        // KEY_NUM8 lowers the line to length 25.
        Phone.hold(Canvas.KEY_NUM8, 5);
        assertEquals(25, ArcadeFishing.lineLength);
        ArcadeFishing.settings.controlMode = 2;
        // In mode 2, DOWN shortens the line: 3 frames take it from 25 to 16, three pixels a frame.
        Phone.hold(Phone.DOWN, 3);
        assertEquals(16, ArcadeFishing.lineLength);
    }
}
