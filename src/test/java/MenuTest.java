/*
 * Walks the main menu of a freshly started game: where selection starts, how it wraps, opening
 * entries by FIRE or the 5 key, and exiting. menuIndex runs from 0, Continue, to 5, Exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void startsOnTheMenuMovesThroughItAndExits() throws Exception {
        assertSame(Phone.game, Phone.current());
        assertEquals(ArcadeFishing.MENU, ArcadeFishing.screen);
        assertFalse(ArcadeFishing.isAutosaveAvailable());
        assertEquals("New game", new String(ArcadeFishing.lang.getString(2)));
        // Continue is skipped while there is no saved round
        assertEquals(1, ArcadeFishing.menuIndex);
        // UP from the first usable entry wraps to Exit, and DOWN wraps back past Continue to 1.
        Phone.press(Phone.UP);
        assertEquals(5, ArcadeFishing.menuIndex);
        Phone.press(Phone.DOWN);
        assertEquals(1, ArcadeFishing.menuIndex);
        // DOWN to entry 2, then FIRE opens Settings.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.SETTINGS, ArcadeFishing.screen);
        ArcadeFishing.showMenu();
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        // The 5 key selects like FIRE, and two DOWNs reach the score table.
        Phone.press(javax.microedition.lcdui.Canvas.KEY_NUM5);
        assertEquals(ArcadeFishing.SCORES, ArcadeFishing.screen);
        // Exit ends the MIDlet
        ArcadeFishing.showMenu();
        Phone.press(Phone.UP);
        assertEquals(5, ArcadeFishing.menuIndex);
        Phone.press(Phone.FIRE);
        // The test accepts either outcome of Exit: the MIDlet is gone, or the game canvas is no
        // longer shown.
        Phone.waitFor(() -> org.microemu.MIDletBridge.getCurrentMIDlet() == null || Phone.current() != Phone.game);
    }
}
