/*
 * Drives a round into its last life and checks what follows. A score high enough opens name entry,
 * and the name the player types reaches the high-score table and is kept there. A low score goes
 * straight to the table, and a jumper's shot that reaches the boat costs exactly one life. Each
 * case is built inside the game lock, then left to the frame loop while a key is held until the
 * screen changes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameOverTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /** Loses the last life to an eel with the given score. */
    static void loseTheLastLife(int score) throws Exception {
        Phone.quietRound();
        // Holds the game's monitor while the fields are set, as Phone.quietRound does, so score,
        // lives and the eel change as one step for any code locking the same object.
        synchronized (Phone.game) {
            ArcadeFishing.score = score;
            ArcadeFishing.lives = 1;
            ArcadeFishing.listSize[4] = 1;
            // One still eel from list 4, placed 36 pixels right of the boat at depth 80, which
            // puts it in the path of the line as DOWN lowers it.
            RoundTest.put(4, 0, 1, 1, ArcadeFishing.boatX + 36, 80);
        }
        Phone.holdUntil(Phone.DOWN, () -> ArcadeFishing.screen == ArcadeFishing.GAME_OVER);
        assertEquals(0, ArcadeFishing.lives());
        // FIRE leaves the game-over screen, and the score decides whether name entry or the table
        // comes next.
        Phone.press(Phone.FIRE);
    }

    @Test
    public void aHighScoreAsksForANameThatTheTableKeeps() throws Exception {
        // 12000 ranks above the table's top entry, so name entry opens and MILO is pushed down to
        // second place.
        loseTheLastLife(12000);
        assertEquals(ArcadeFishing.NAME_ENTRY, ArcadeFishing.screen);
        // One UP turns the first slot into A. After RIGHT, two UPs turn the second slot into B,
        // and the six unused slots stay as spaces, giving the eight-character "AB      ".
        Phone.press(Phone.UP);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.SCORES, ArcadeFishing.screen);
        assertEquals("AB      ", ArcadeFishing.highScores.names[0]);
        assertEquals(12000, ArcadeFishing.highScores.scores[0]);
        assertEquals("MILO    ", ArcadeFishing.highScores.names[1]);
        // Writing into the array that playerName returns changes neither the newly built table nor
        // the name playerName gives afterwards.
        ArcadeFishing.playerName()[0] = '.';
        HighScores stored = new HighScores();
        assertEquals("AB      ", stored.names[0]);
        assertEquals(12000, stored.scores[0]);
        assertEquals("AB......", new String(ArcadeFishing.playerName()));
        Phone.press(Phone.FIRE);
        assertEquals(ArcadeFishing.MENU, ArcadeFishing.screen);
    }

    @Test
    public void aLowScoreGoesStraightToTheTable() throws Exception {
        loseTheLastLife(50);
        assertEquals(ArcadeFishing.SCORES, ArcadeFishing.screen);
    }

    @Test
    public void aShotThatReachesTheBoatCostsOneLife() throws Exception {
        // Leaves a single small fish, far from the line at depth 190.
        Phone.quietRound();
        synchronized (Phone.game) {
            ArcadeFishing.listSize[0] = 1;
            RoundTest.put(0, 0, 0, 0, 0, 190);
            ArcadeFishing.listSize[2] = 1;
            // The launch timer is set far beyond the frames this test runs.
            ArcadeFishing.jumperLaunchTimer = 100000;
            ArcadeFishing.jumperFireRate = 3;
            // A still jumper from list 2, 10 pixels right of the boat and below it at depth 120.
            RoundTest.put(2, 0, 2, 0, ArcadeFishing.boatX + 10, 120);
        }
        // After the hit, firing is paused. Twenty more frames pass with lives still at 2, so one
        // shot costs one life only.
        Phone.waitFor(() -> ArcadeFishing.lives() == 2);
        assertTrue(ArcadeFishing.isFiringPaused());
        Phone.frames(20);
        assertEquals(2, ArcadeFishing.lives());
    }
}
