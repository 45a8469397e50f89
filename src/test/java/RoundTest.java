/*
 * Plays rounds by hand to check fishing. A fish is hooked only by its mouth, a single catch at a
 * time, and reeled in for points. An eel cuts the line for a life, and a level clears once its
 * fish and jumpers are caught. Each test starts a quiet round, places still sprites with put under
 * the game lock, then holds keys while the frame loop runs. It waits on game state rather than
 * fixed times. The line hangs from boatX + 38, so sprite x values are given relative to that
 * column.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class RoundTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /** Puts a still sprite (speed 0) into a list. */
    static FishingSprite put(int list, int index, int kind, int state, int x, int y) {
        FishingSprite s = ArcadeFishing.lists[list][index];
        // The arguments after x and y are kind, state, the active flag and speed. In these tests
        // state 0 swims right, 1 swims left and 2 means hooked.
        s.setup(x, y, kind, state, true, 0);
        return s;
    }

    @Test
    public void landsAFishForItsPoints() throws Exception {
        Phone.quietRound();
        FishingSprite fish;
        synchronized (Phone.game) {
            // The second fish stays in play, so landing the first doesn't clear the level, which
            // would reset smallFishCaught to 0 before it is checked.
            ArcadeFishing.listSize[0] = 2;
            // swimming left, its mouth on the line's way down; the other one far away
            fish = put(0, 0, 0, 1, ArcadeFishing.boatX + 37, 100);
            put(0, 1, 0, 0, 0, 180);
        }
        Phone.holdUntil(Phone.DOWN, () -> ArcadeFishing.hookBusy);
        assertEquals(2, FishingSprite.getState(fish));
        Phone.holdUntil(Phone.UP, () -> !FishingSprite.isActive(fish));
        assertEquals(100, ArcadeFishing.score);
        assertEquals(1, ArcadeFishing.smallFishCaught);
        assertTrue(ArcadeFishing.isCaught());
        // hookBusy clears only on the frame after the catch is landed.
        Phone.frames(1);
        assertFalse(ArcadeFishing.hookBusy);
        // the boat moves, and the hook swings behind it, then settles under the rod
        int boatX = ArcadeFishing.boatX;
        // Ten frames of RIGHT move the boat by exactly 20 pixels.
        Phone.hold(Phone.DOWN, 10);
        Phone.hold(Phone.RIGHT, 10);
        assertEquals(boatX + 20, ArcadeFishing.boatX);
        // Right after the move, the hook trails left of the rod's column.
        assertTrue(ArcadeFishing.hookX() < ArcadeFishing.boatX + 38);
        Phone.frames(80);
        // After 80 frames the hook is back under the rod, within one pixel.
        assertEquals(ArcadeFishing.boatX + 38, ArcadeFishing.hookX(), 1);
        // pause and resume
        Phone.press(javax.microedition.lcdui.Canvas.KEY_POUND);
        assertFalse(ArcadeFishing.running);
        // After the pause key, LEFT resumes the round.
        Phone.press(Phone.LEFT);
        assertTrue(ArcadeFishing.running);
    }

    @Test
    public void hooksOnlyByTheMouthAndOneThingAtATime() throws Exception {
        Phone.quietRound();
        FishingSprite tail, first, second;
        synchronized (Phone.game) {
            ArcadeFishing.listSize[0] = 3;
            int x = ArcadeFishing.boatX + 38;
            tail = put(0, 0, 0, 0, x - 3, 60); // facing right: its mouth is 10 pixels past the line
            // Both fish face left with their mouths on the line, 4 pixels apart in depth. The line
            // meets first, so second must stay free.
            first = put(0, 1, 0, 1, x - 1, 100);
            second = put(0, 2, 0, 1, x - 1, 104);
        }
        Phone.holdUntil(Phone.DOWN, () -> ArcadeFishing.hookBusy);
        // Ten more frames of lowering carry the hook past second while first is on, and second
        // must not be taken too.
        Phone.hold(Phone.DOWN, 10);
        assertEquals(0, FishingSprite.getState(tail));
        assertEquals(2, FishingSprite.getState(first));
        assertEquals(1, FishingSprite.getState(second));
        Phone.holdUntil(Phone.UP, () -> !FishingSprite.isActive(first));
        assertEquals(100, ArcadeFishing.score);
    }

    @Test
    public void anEelCutsTheLineAndTheCatchSwimsOff() throws Exception {
        Phone.quietRound();
        FishingSprite fish;
        synchronized (Phone.game) {
            ArcadeFishing.listSize[0] = 1;
            ArcadeFishing.listSize[4] = 1;
            int x = ArcadeFishing.boatX + 38;
            fish = put(0, 0, 0, 1, x - 1, 70);
            put(4, 0, 1, 1, x - 2, 110); // its head box at y + 9
        }
        // The line reaches the eel while the fish is on it, which costs a life and drops the catch
        // unscored.
        Phone.holdUntil(Phone.DOWN, () -> ArcadeFishing.lives() == 2);
        assertFalse(ArcadeFishing.hookBusy);
        // The released fish swims free again, in state 0 or 1, not 2.
        assertTrue(FishingSprite.getState(fish) <= 1);
        assertEquals(0, ArcadeFishing.score);
        // Losing the line pulls it back to length 10.
        assertEquals(10, ArcadeFishing.lineLength);
    }

    @Test
    public void catchingEverySmallFishAndJumperClearsTheLevel() throws Exception {
        Phone.quietRound();
        FishingSprite fish, jumper;
        synchronized (Phone.game) {
            // One small fish and one jumper make up all there is to catch this level.
            ArcadeFishing.listSize[0] = 1;
            ArcadeFishing.listSize[2] = 1;
            ArcadeFishing.jumperLaunchTimer = 100000;
            int x = ArcadeFishing.boatX + 38;
            fish = put(0, 0, 0, 1, x - 1, 70);
            jumper = put(2, 0, 2, 1, x - 1, 120);
        }
        Phone.holdUntil(Phone.DOWN, () -> FishingSprite.getState(fish) == 2);
        Phone.holdUntil(Phone.UP, () -> !FishingSprite.isActive(fish));
        // With the jumper still uncaught, the level is not yet cleared.
        assertFalse(ArcadeFishing.levelCleared);
        Phone.holdUntil(Phone.DOWN, () -> FishingSprite.getState(jumper) == 2);
        Phone.holdUntil(Phone.UP, () -> ArcadeFishing.jumpersCaught == 1);
        // The fish gives 100, so the jumper is worth the other 300.
        assertEquals(400, ArcadeFishing.score);
        // Level 2 restocks five small fish, all active, and resets both catch counters.
        Phone.waitFor(() -> ArcadeFishing.level == 2);
        assertEquals(5, ArcadeFishing.smallFishCount());
        assertEquals(0, ArcadeFishing.smallFishCaught);
        assertEquals(0, ArcadeFishing.jumpersCaught);
        for (int i = 0; i < 5; i++) {
            assertTrue(FishingSprite.isActive(ArcadeFishing.smallFish()[i]));
        }
    }
}
