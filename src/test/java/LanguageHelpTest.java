/*
 * Starts the game under a French locale and checks the strings and difficulty variant it chooses.
 * It then opens the help screen and samples painted pixels to see the creatures drawn and
 * scrolled. Phone.start launches the MIDlet only once per JVM, so the locale must be set before
 * that first start.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class LanguageHelpTest {
    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("microedition.locale", "fr-FR");
        Phone.start();
    }

    /**
     * Paints the whole game into an offscreen image the size of the emulated device. It returns
     * one pixel's colour with the alpha byte masked off, so it compares against plain 0xRRGGBB
     * values.
     */
    static int colourAt(int x, int y) {
        Image screen = Image.createImage(176, 208);
        Phone.game.paint(screen.getGraphics());
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    @Test
    public void aFrenchPhoneShowsTheFrenchMenu() {
        assertEquals(1, Localization.languageIndex);
        assertEquals("Nouvelle partie", new String(ArcadeFishing.lang.getString(2)));
        assertEquals("Difficile", new String(ArcadeFishing.lang.getVariant(12, 2)));
    }

    @Test
    public void theHelpScreenDrawsEachCreatureAndScrolls() throws Exception {
        ArcadeFishing.showMenu();
        // From the first selectable entry, three DOWNs reach Help.
        for (int i = 0; i < 3; i++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.HELP, ArcadeFishing.screen);
        assertEquals(0xff8c00, colourAt(10, 25)); // the small fish
        assertEquals(0x1e90ff, colourAt(10, 53)); // the jumper
        // One DOWN scrolls the help by 28 pixels, so the jumper's picture moves from row 53 up to
        // row 25.
        Phone.press(Phone.DOWN);
        assertEquals(0x1e90ff, colourAt(10, 25));
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.MENU, ArcadeFishing.screen);
    }
}
