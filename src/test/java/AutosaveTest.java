/*
 * Checks that a round left to the menu is written to the "autosave" record store, restored over a
 * fresh round by constructing AutoSaveStore, saved again byte for byte and resumed through the
 * first menu entry. It also checks that a lost game leaves nothing to continue. Both tests drive
 * the game through Phone key presses.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class AutosaveTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    static byte[] record() throws Exception {
        // Opening with false makes a missing store fail the test instead of quietly creating an
        // empty one.
        RecordStore rs = RecordStore.openRecordStore("autosave", false);
        byte[] data = rs.getRecord(1);
        rs.closeRecordStore();
        return data;
    }

    @Test
    public void aRoundLeftToTheMenuComesBackThroughContinue() throws Exception {
        Phone.quietRound();
        // Score and lives change under the game object's lock, as one step against any code that
        // locks it too.
        synchronized (Phone.game) {
            ArcadeFishing.score = 700;
            ArcadeFishing.lives = 2;
        }
        Phone.hold(Phone.RIGHT, 5);
        Phone.hold(Phone.DOWN, 8);
        Phone.press(Canvas.KEY_STAR);
        assertEquals(ArcadeFishing.MENU, ArcadeFishing.screen);
        assertTrue(ArcadeFishing.isAutosaveAvailable());
        byte[] saved = record();
        FishingSprite fish = ArcadeFishing.smallFish()[0];
        // These positions are taken before the fresh round, so the restore can be checked against
        // them.
        int fishX = FishingSprite.getX(fish), fishY = FishingSprite.getY(fish), boatX = ArcadeFishing.boatX;

        // what a fresh start does: a new round in memory, then the autosave restored over it
        ArcadeFishing.newRound();
        assertNotEquals(700, ArcadeFishing.score);
        new AutoSaveStore();
        assertEquals(700, ArcadeFishing.score);
        assertEquals(2, ArcadeFishing.lives());
        assertEquals(1, ArcadeFishing.level);
        assertEquals(boatX, ArcadeFishing.boatX);
        assertEquals(34, ArcadeFishing.lineLength);
        assertEquals(fishX, FishingSprite.getX(fish));
        assertEquals(fishY, FishingSprite.getY(fish));
        // Saving straight after the restore must give the same bytes, so the round trip loses or
        // changes nothing.
        AutoSaveStore.saveGame();
        assertArrayEquals(saved, record());

        ArcadeFishing.showMenu();
        assertEquals(0, ArcadeFishing.menuIndex);
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.PLAY, ArcadeFishing.screen);
        // Continue shows the round without running it, and the first direction key starts it.
        assertFalse(ArcadeFishing.running);
        assertEquals(700, ArcadeFishing.score);
        Phone.press(Phone.LEFT);
        assertTrue(ArcadeFishing.running);
    }

    @Test
    public void afterGameOverThereIsNoContinue() throws Exception {
        GameOverTest.loseTheLastLife(0);
        assertFalse(ArcadeFishing.isGameInProgress());
        assertFalse(ArcadeFishing.isAutosaveAvailable());
        new AutoSaveStore();
        assertFalse(ArcadeFishing.isAutosaveAvailable());
        ArcadeFishing.showMenu();
        // With no save, the menu starts on entry 1, and UP reaches 5 rather than 0, so the
        // continue entry is passed over.
        assertEquals(1, ArcadeFishing.menuIndex);
        Phone.press(Phone.UP);
        assertEquals(5, ArcadeFishing.menuIndex);
    }
}
