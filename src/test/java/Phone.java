import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the real MIDlet headless, once in each test JVM, and drives it through its keys and frame loop. */
final class Phone {
    /**
     * Negative key codes the game reads as the arrows and fire.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;
    static ArcadeFishing game;

    static ArcadeFishing start() throws Exception {
        // Started once per test JVM, so later test classes share the same MIDlet and its static
        // state.
        if (game == null) {
            // The record store lives in memory, so nothing saved outlasts the run.
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--resizableDevice", "176", "208",
                    "ArcadeFishingMIDlet"});
            // The canvas is current only once the MIDlet has started, so poll until it is.
            waitFor(() -> MIDletBridge.getCurrentMIDlet() != null
                    && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof ArcadeFishing);
            game = (ArcadeFishing) current();
        }
        return game;
    }

    static Displayable current() {
        return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
    }

    static void press(int keyCode) {
        // Press and release come with no frame between them. Anything that acts while a key is
        // held needs hold instead.
        game.keyPressed(keyCode);
        game.keyReleased(keyCode);
    }

    /** Holds a key down for some frames of the game loop. */
    static void hold(int keyCode, int frames) throws Exception {
        game.keyPressed(keyCode);
        frames(frames);
        game.keyReleased(keyCode);
    }

    /** Holds a key down until the condition holds. */
    static void holdUntil(int keyCode, Condition c) throws Exception {
        game.keyPressed(keyCode);
        waitFor(c);
        game.keyReleased(keyCode);
    }

    /** Waits until the running round has gone through n more frames. */
    static void frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // The counter moves on each frame, so n changes mean at least n frames. While paused
            // it stalls, and waitFor times out.
            int start = ArcadeFishing.frameCount();
            waitFor(() -> ArcadeFishing.frameCount() != start);
        }
    }

    static void waitFor(Condition c) throws Exception {
        // A 10-second limit turns a stuck condition into a failed test instead of a hang.
        long end = System.currentTimeMillis() + 10000;
        while (!c.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
        }
    }

    /** A new round from the menu, running, with no eels, sharks, mines, jumpers or seabed loot unless a test puts them back,
     * and nothing that spawns by chance. */
    static void quietRound() throws Exception {
        ArcadeFishing.showMenu();
        // Index 0 means Continue is offered; New game is one step down.
        if (ArcadeFishing.menuIndex == 0) {
            press(DOWN); // past Continue
        }
        press(FIRE);
        waitFor(() -> ArcadeFishing.screen == ArcadeFishing.PLAY && ArcadeFishing.running);
        synchronized (game) {
            // Only lists 2 to 5 and 10 are emptied here. Tests set list 0 themselves.
            for (int i = 2; i <= 5; i++) {
                ArcadeFishing.listSize[i] = 0;
            }
            ArcadeFishing.listSize[10] = 0;
            for (int i = 0; i < 6; i++) {
                // With Integer.MAX_VALUE as every rate, nothing spawns by chance.
                ArcadeFishing.spawnRates[i] = Integer.MAX_VALUE;
            }
            for (int i = 0; i < 3; i++) {
                FishingSprite.setActive(ArcadeFishing.lists[7][i], false);
            }
        }
    }

    interface Condition {
        boolean holds() throws Exception;
    }
}
