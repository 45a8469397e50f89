/*
 * Exercises bonuses and mines in a round. Each test builds a quiet round through round() or
 * bombOverMine(), places sprites with RoundTest.put under the game's lock, then holds or presses
 * keys through Phone until a condition holds. It then checks score, lives, hook and sprite states
 * for the bomb, net and life bonuses, for cluster mine loot and for a catch dragged into a mine.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class BonusTest {
    /**
     * This column is set from the boat's position, so every placement the tests make sits relative
     * to the boat.
     */
    static int x;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /** A quiet round with one small fish parked out of the way, so that the level goes on. */
    static void round() throws Exception {
        Phone.quietRound();
        synchronized (Phone.game) {
            // Only list 0's first slot counts, so the parked fish is the only small fish in play.
            ArcadeFishing.listSize[0] = 1;
            RoundTest.put(0, 0, 0, 0, 0, 190);
            x = ArcadeFishing.boatX + 38;
        }
    }

    /** A round with a bomb bonus on the line's way down, and a mine of the given kind below it. */
    static FishingSprite bombOverMine(int kind) throws Exception {
        round();
        synchronized (Phone.game) {
            // The bonus sits above the mine, at y 80 against 140, so the line meets it first on
            // the way down.
            RoundTest.put(7, 0, 10, 1, x - 5, 80);
            ArcadeFishing.listSize[3] = 1;
            return RoundTest.put(3, 0, kind, 7, x - 8, 140);
        }
    }

    @Test
    public void theBombBlowsUpAMineWhoseLootCanBeFished() throws Exception {
        FishingSprite mine = bombOverMine(4);
        Phone.holdUntil(Phone.DOWN, () -> FishingSprite.isActive(ArcadeFishing.bomb()));
        assertTrue(ArcadeFishing.hookBusy);
        // The bomb is held in stock while it is active, and the stock drops to zero once it has
        // gone off.
        assertEquals(1, ArcadeFishing.bombStock());
        FishingSprite loot = ArcadeFishing.mineLoot()[0];
        Phone.holdUntil(Phone.DOWN, () -> FishingSprite.getState(loot) == 2);
        assertFalse(FishingSprite.isActive(mine));
        assertFalse(FishingSprite.isActive(ArcadeFishing.bomb()));
        assertEquals(0, ArcadeFishing.bombStock());
        Phone.holdUntil(Phone.UP, () -> !FishingSprite.isActive(loot));
        int kind = FishingSprite.getKind(loot);
        // The score depends on the loot's kind: kind 15 gives 3000, kind 14 gives 1000 and any
        // other kind gives 250.
        assertEquals(kind == 15 ? 3000 : kind == 14 ? 1000 : 250, ArcadeFishing.score);
    }

    @Test
    public void aClusterMineReleasesItsLootWhenOnlyTheLastSlotIsFree() throws Exception {
        FishingSprite mine = bombOverMine(9);
        synchronized (Phone.game) {
            // Slots 0 to 4 of list 9 are filled near the seabed, so the released loot has only
            // slot 5 left to take.
            for (int i = 0; i < 5; i++) {
                RoundTest.put(9, i, 13, 7, 0, ArcadeFishing.seabedY() - 10);
            }
        }
        Phone.holdUntil(Phone.DOWN, () -> !FishingSprite.isActive(mine));
        assertTrue(FishingSprite.isActive(ArcadeFishing.clusterLoot()[5]));
    }

    @Test
    public void theNetTakesTheFishBelowTheBoat() throws Exception {
        round();
        FishingSprite fish;
        synchronized (Phone.game) {
            RoundTest.put(7, 1, 11, 1, x - 5, 80);
            ArcadeFishing.netBonusActive = true;
            ArcadeFishing.listSize[0] = 2;
            fish = RoundTest.put(0, 1, 0, 1, x - 18, 130);
        }
        Phone.holdUntil(Phone.DOWN, () -> FishingSprite.isActive(ArcadeFishing.net()));
        // Unlike the bomb, the net leaves the hook free.
        assertFalse(ArcadeFishing.hookBusy);
        Phone.holdUntil(Phone.UP, () -> ArcadeFishing.lineLength == 10);
        // Fire, with the line reeled up to length 10, sends the net out, and its state becomes 11.
        Phone.press(Phone.FIRE);
        assertEquals(11, FishingSprite.getState(ArcadeFishing.net()));
        Phone.waitFor(() -> FishingSprite.getState(fish) == 13);
        Phone.waitFor(() -> !FishingSprite.isActive(fish));
        // A score of 100 comes from the one netted fish alone.
        assertEquals(100, ArcadeFishing.score);
        assertTrue(ArcadeFishing.netCatchMessage);
        Phone.waitFor(() -> !ArcadeFishing.netBonusActive);
        assertFalse(FishingSprite.isActive(ArcadeFishing.net()));
    }

    @Test
    public void theLifeBonusGivesALifeUpToNine() throws Exception {
        round();
        synchronized (Phone.game) {
            RoundTest.put(7, 2, 12, 1, x - 5, 80);
        }
        Phone.holdUntil(Phone.DOWN, () -> ArcadeFishing.lives() == 4);
        FishingSprite bonus = ArcadeFishing.lists[7][2];
        synchronized (Phone.game) {
            ArcadeFishing.lives = 9;
            // Placing the bonus at the hook's depth gets it caught at once, and since lives are
            // already 9 they stay at 9.
            RoundTest.put(7, 2, 12, 1, x - 5, ArcadeFishing.hookY());
        }
        Phone.waitFor(() -> !FishingSprite.isActive(bonus));
        assertEquals(9, ArcadeFishing.lives());
    }

    @Test
    public void aCatchDraggedIntoAMineIsBlownOff() throws Exception {
        round();
        FishingSprite fish, mine;
        synchronized (Phone.game) {
            ArcadeFishing.listSize[0] = 2;
            fish = RoundTest.put(0, 1, 0, 1, x - 1, 70);
            ArcadeFishing.listSize[3] = 1;
            mine = RoundTest.put(3, 0, 4, 7, x - 8, 140);
        }
        // The first wait lasts until the fish is hooked, and the second lasts until the hook is
        // freed as the catch meets the mine.
        Phone.holdUntil(Phone.DOWN, () -> ArcadeFishing.hookBusy);
        Phone.holdUntil(Phone.DOWN, () -> !ArcadeFishing.hookBusy);
        assertTrue(FishingSprite.getState(fish) <= 1);
        assertTrue(ArcadeFishing.explosionShowing);
        assertEquals(7, FishingSprite.getState(mine));
        // The blown-off catch scores nothing.
        assertEquals(0, ArcadeFishing.score);
    }
}
