/*
 * Runs a fishing arcade game on a MIDP Canvas. A boat moves along the surface and its line swings
 * as a damped pendulum; the hook catches fish, drifters, bonuses and loot, while eels and sharks
 * cut the line and leaping jumpers fire shots up at the boat. A thread started by the constructor
 * calls step and then repaints about every 40 ms: step advances the round only on the play screen
 * while running, and paint draws whichever screen is current. The round lives in static fields
 * that the sprites read through the static queries and actions, and that AutoSaveStore reads and
 * restores through the getter and setter pairs. step, paint, pause and both key handlers are
 * synchronized on the canvas, so a frame update, a key and a redraw never interleave.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * The game: its screens, the round's state that the sprites read, the frame loop and the drawing.
 */
public final class ArcadeFishing extends Canvas implements Runnable {
    // Screens
    static final int MENU = 0;
    static final int PLAY = 1;
    static final int GAME_OVER = 2;
    static final int NAME_ENTRY = 3;
    static final int SCORES = 4;
    static final int SETTINGS = 5;
    static final int HELP = 6;

    /**
     * frameCounter wraps at this value, so the modulo tests in step stay small. 1200 is a multiple
     * of 4, so the first cloud keeps an even pace across the wrap; at the 40 ms frame a full cycle
     * takes about 48 seconds.
     */
    private static final int FRAME_CYCLE = 1200;
    /**
     * The resting line length. The line is never reeled shorter than this, and reeling in to it
     * while something is hooked sets reeledIn.
     */
    private static final int LINE_MIN = 10;
    /**
     * Width of the boat image, used both to keep the boat on screen and to test whether a rising
     * shot hits it.
     */
    private static final int BOAT_WIDTH = 44;
    /**
     * Frames that a message stays up, about 1.6 seconds at 40 ms per frame; the level-cleared
     * message gets twice this.
     */
    private static final int MESSAGE_TIME = 40;
    /**
     * Kinds drawn at random for the loot lists; it is the same set that isLoot accepts.
     */
    private static final int[] LOOT_KINDS = {13, 14, 15, 19};
    /**
     * Alphabet for name entry. The '.' at index 0 stands for a blank and becomes a space when the
     * name is saved.
     */
    private static final String LETTERS = ".ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // Game running, not paused
    public static boolean running;
    // Something hangs on the hook
    public static boolean hookBusy;
    // True in the frame in which the hook reaches the boat
    public static boolean reeledIn;
    /**
     * Left edge of the boat. The line hangs from 38 px to the right of it, and movement keeps it
     * between 0 and screenW - BOAT_WIDTH.
     */
    public static int boatX;
    /**
     * Set every frame from waveFrame, so the boat bobs between y 28 and 29.
     */
    public static int boatY;
    // Where the next explosion is drawn
    public static int blastX;
    public static int blastY;
    /**
     * Compared with the jumper count in step, together with smallFishCaught, to decide that a
     * level is cleared.
     */
    public static int jumpersCaught;
    /**
     * step clears this once neither the net sprite nor the second bonus (the net bonus) is active.
     */
    public static boolean netBonusActive;
    /**
     * step clears this once the third bonus (the life bonus) is no longer active.
     */
    public static boolean lifeBonusActive;

    // Directly autosaved state, under the names AutoSaveStore uses
    static boolean netCatchMessage; // "net catch" message showing
    static boolean levelCleared; // the next level begins when the message ends
    static boolean explosionShowing; // explosion showing at blastX, blastY
    static boolean lineCutMessage; // "line cut" message showing
    static boolean shotHitMessage; // "hit by a shot" message showing
    static int jumperDepthRange; // jumpers swim from y 72 down to 72 + this
    static int bigFishDepthRange; // eels and sharks swim from y 71 down to 71 + this
    static int jumperFireRate; // a swimming jumper fires about once in this many frames
    static boolean bombMessage; // "bomb on the hook" message showing
    static int smallFishMinX; // small fish area, left edge
    static int smallFishMaxX; // small fish area, right edge
    static int bottomFishMinX; // bottom fish area, left edge
    static int bottomFishMaxX; // bottom fish area, right edge
    static int jumperMinX; // jumper area, left edge
    static int jumperMaxX; // jumper area, right edge
    static int bigFishMinX; // eel and shark area, left edge
    static int bigFishMaxX; // eel and shark area, right edge
    static int drifterMinX; // drifter area, left edge
    static int drifterMaxX; // drifter area, right edge
    static int bonusMinX; // bonus area, left edge
    static int bonusMaxX; // bonus area, right edge
    static int lastCatchPoints; // points of the last catch, shown in the message
    static boolean netReadyMessage; // "net ready" message showing

    // The rest of the round
    static int score;
    /**
     * Starts at 3 and addLife caps it at 9; loseLife ends the round when it reaches 0.
     */
    static int lives;
    static int level;
    /**
     * Kept between LINE_MIN and seabedY() - boatY - 10, changing by 3 px per frame while up or
     * down is held.
     */
    static int lineLength;
    static int swingAngle; // 16.16 radians, 0 straight down
    /**
     * Added to swingAngle each frame after being damped, so the swing dies out unless the boat
     * moves.
     */
    static int swingSpeed;
    /**
     * The boat's move in the last frame, -2, 0 or 2; the next frame's pendulum push reads it
     * before it is reset.
     */
    static int boatDx;
    static int frameCounter;
    static int smallFishCaught;
    static int bottomFishSpawned;
    /**
     * Set to the level's mine and cluster mine count, and lowered by hazardDetonated.
     */
    static int bombStock;
    /**
     * Tip of the line, recomputed each frame from the boat, line length and swing angle.
     */
    static int hookX;
    static int hookY;
    /**
     * Index into EXPLOSION_FRAMES; explosionTimer counts frames up to explosionDelay before the
     * index moves on.
     */
    static int explosionFrame;
    static int explosionDelay;
    static int explosionTimer;
    /**
     * One timer shared by every message. When it runs out, step clears all message flags together,
     * and a new message restarts it for the full time.
     */
    static int messageTimer;
    /**
     * Set to 75 frames when a shot hits the boat; isFiringPaused reports it to the sprites.
     */
    static int firingPauseTimer;
    /**
     * Counts down to the next leap; launchJumper reloads it from jumperLaunchRate.
     */
    static int jumperLaunchTimer;
    /**
     * Up to four shots at once; a slot is free when its shotY entry is 0.
     */
    static int[] shotX = new int[4];
    static int[] shotY = new int[4]; // 0: no shot
    /**
     * Pixels a shot rises each frame: 2 at level 1, up to 5 from level 9.
     */
    static int shotSpeed;
    /**
     * Wraps at screenW + 40 and is drawn 40 px to its left, so the cloud slides in from beyond the
     * left edge.
     */
    static int cloudX;
    /**
     * Runs 0 to 31; it sets the boat's bob and scrolls the wave marks.
     */
    static int waveFrame;
    static int cloud2X;
    /**
     * The level-cleared message shows score - levelScore, the points won in the level.
     */
    static int levelScore; // score when the level began
    static int[] spawnRates = new int[6]; // jumper, bottom fish, drifter, bomb, net, life bonus
    static int jumperLaunchRate;
    /**
     * settings.difficulty + 1, so 1 to 4, fixed when a round starts; higher values make jumpers
     * fire more often.
     */
    static int roundDifficulty;
    /**
     * Score as shown, which climbs toward score a little each frame instead of jumping.
     */
    static int shownScore;
    /**
     * Points won while the net sprite is active, shown with the net-catch message; firing the net
     * resets it.
     */
    static int netPoints;
    /**
     * Frames before another shot may be spawned; spawnShot sets it to 15.
     */
    static int shotCooldown;
    /**
     * The catch message is showing; it is cleared with the other message flags when messageTimer
     * runs out.
     */
    static boolean caught;
    /**
     * Jumper slot at which launchJumper starts its search, so leaps rotate through the jumpers.
     */
    static int launchIndex;

    // Sprite lists: small fish, bottom fish, jumpers, mines, eels, sharks, drifters, bonuses,
    // mine loot, cluster mine loot, seabed loot
    static final int[] LIST_SIZES = {12, 2, 4, 6, 2, 2, 3, 3, 4, 6, 3};
    /**
     * Each list is built once at full capacity and reused for every level; only the first listSize
     * entries take part.
     */
    static FishingSprite[][] lists = new FishingSprite[11][];
    /**
     * Entries in use per list. setupLevel's counts never exceed LIST_SIZES, so every loop bounded
     * by listSize stays inside its array.
     */
    static int[] listSize = new int[11];
    /**
     * The bomb (kind 17) and the net (kind 18) are single sprites outside the lists, set up anew
     * each level.
     */
    static FishingSprite bombSprite;
    static FishingSprite netSprite;

    /**
     * A round has started and not ended; gameOver clears it.
     */
    static boolean gameInProgress;
    /**
     * A saved round can be resumed. The menu offers item 0 only while this is true.
     */
    static boolean autosaveAvailable;
    /**
     * While true, the frame loop still repaints but skips step, so the round does not move.
     */
    static boolean loadingAutosave;
    /**
     * When true, enterPlay starts a new round; it begins true, so the first play always starts
     * fresh.
     */
    static boolean resetGame = true;

    static int screen;
    /**
     * Highlighted menu item, 0 to 5, where item 0 exists only with an autosave.
     */
    static int menuIndex;
    /**
     * Highlighted settings row, 0 to 4; row 4 is the exit row.
     */
    static int settingsIndex;
    /**
     * First help entry shown, 0 to 15.
     */
    static int helpScroll;
    /**
     * Position in the name being edited, 0 to 7.
     */
    static int nameCursor;
    /**
     * Held direction keys in play, set on press and cleared on release through setHeld.
     */
    static boolean left, right, up, down;

    static SettingsStore settings;
    static HighScores highScores;
    static Localization lang;
    static MIDlet midlet;
    static Random random = new Random();
    static Timer timer = new Timer();
    /**
     * One player slot per sound id; ids 0 to 7 are tunes and the rest are effects.
     */
    static Player[] players = new Player[13];
    /**
     * Loop count stored by playSound for onDelayedCall to apply when it builds the player.
     */
    static int[] soundLoops = new int[13];
    /**
     * Read from the Show-Hitboxes application property.
     */
    static boolean hitboxes;
    /**
     * Default width, replaced by the canvas width in the constructor.
     */
    static int screenW = 176;
    /**
     * The eight name characters; it keeps the last name entered for the next high score.
     */
    static char[] playerName = "........".toCharArray();

    static Image boatImage, smallFishImage, hookedSmallFishImage, eelImage, jumperImage, hookedJumperImage,
            leapImage, splashImage, bottomFishImage, hookedBottomFishImage, sharkImage, drifterImage,
            smallDrifterImage, largeDrifterImage, mineImage, clusterMineImage, explosionImage, bombBonusImage,
            netBonusImage, lifeBonusImage, blinkImage, collectedImage, junkImage, blinkingJunkImage, chestImage,
            treasureImage, bombImage, netImage;

    /**
     * Frame sequences handed to the sprites. Each entry is a frame index into the matching image
     * strip, and a repeated entry holds that frame for another step.
     */
    private static final int[] JUMPER_FRAMES = {0, 0, 1, 1, 2, 2, 3, 3, 3, 3, 2, 2, 1, 1, 0, 0, 0};
    private static final int[] SPLASH_FRAMES = {0, 1, 2};
    private static final int[] LEAP_RISE_FRAMES = {0, 0, 1, 1, 1, 1};
    private static final int[] LEAP_TURN_FRAMES = {2, 2};
    private static final int[] LEAP_FALL_FRAMES = {3, 3, 3, 3, 3, 3};
    private static final int[] ASCEND_FRAMES = {0, 1, 1};
    private static final int[] DESCEND_FRAMES = {3, 3, 3};
    /**
     * paint clamps its index into this table, so a frame past the end still draws the last frame.
     */
    private static final int[] EXPLOSION_FRAMES = {0, 1, 2, 3, 3, 2};

    /**
     * Kept per instance and handed out through the owner accessors further down.
     */
    private final int[] smallFishAnim = {0, 0, 1, 1, 2, 2, 3, 3, 3, 2, 2, 1, 1};
    private final int[] eelAnim = {0, 1};
    private final int[] sharkAnim = {0, 1};
    private final int[] bottomFishAnim = {0, 1};

    private Thread thread;
    /**
     * One sprite per help entry, set up once in the constructor.
     */
    private FishingSprite[] helpSprites = new FishingSprite[16];
    private static final int[] HELP_KINDS = {0, 2, 3, 13, 19, 14, 15, 6, 7, 8, 1, 16, 4, 10, 11, 12};
    // Points of each help entry, or the string that tells what it does
    private static final int[] HELP_POINTS = {100, 300, 5000, 250, 250, 1000, 3000, 0, 0, 0, -29, -29, -33, -30, -31, -32};

    /**
     * Builds everything before the frame thread starts, so the loop never sees a missing sprite or
     * image. The settings and language come before the images and sprites, and gameInProgress
     * takes autosaveAvailable as it stands once AutoSaveStore has been built.
     */
    public ArcadeFishing(MIDlet m) {
        midlet = m;
        setFullScreenMode(true);
        // Read after switching to full screen mode, so the width is the full canvas width.
        screenW = getWidth();
        hitboxes = "true".equals(m.getAppProperty("Show-Hitboxes"));
        settings = new SettingsStore();
        highScores = new HighScores();
        lang = new Localization(languageOf(System.getProperty("microedition.locale")));
        loadImages();
        // All sprites of all lists are made here, once; setupLevel only reconfigures them.
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new FishingSprite[LIST_SIZES[i]];
            for (int j = 0; j < LIST_SIZES[i]; j++) {
                lists[i][j] = new FishingSprite(this);
            }
        }
        bombSprite = new FishingSprite(this);
        netSprite = new FishingSprite(this);
        for (int i = 0; i < helpSprites.length; i++) {
            helpSprites[i] = new FishingSprite(this);
            int kind = HELP_KINDS[i];
            // Mines and loot start in state 7, the still state that tryHook requires for loot; the
            // rest start in state 0, a swimming state.
            helpSprites[i].setup(0, 0, kind, kind == 4 || isLoot(kind) ? 7 : 0, true, 1);
        }
        // Built only for what its construction does; the instance is not kept.
        new AutoSaveStore();
        gameInProgress = autosaveAvailable;
        showMenu();
        thread = new Thread(this);
        thread.start();
    }

    // Junk, chest, treasure and blinking junk: loot that falls, rests on the seabed and is drawn centred
    private static boolean isLoot(int kind) {
        return kind >= 13 && kind <= 15 || kind == 19;
    }

    /**
     * Returns the index of the first code that the locale starts with, or 0 for a null or unknown
     * locale; for example "fr-FR" gives 1 and "it-IT" gives 0. The index is passed to
     * Localization.
     */
    static int languageOf(String locale) {
        if (locale != null) {
            String[] codes = {"en", "fr", "de", "es"};
            for (int i = 0; i < codes.length; i++) {
                if (locale.startsWith(codes[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Loads "/" + name + ".png" from the jar; an IOException yields a blank 1 by 1 image so that
     * the constructor continues.
     */
    private static Image image(String name) {
        try {
            return Image.createImage("/" + name + ".png");
        } catch (IOException e) {
            return Image.createImage(1, 1);
        }
    }

    private static void loadImages() {
        boatImage = image("boat");
        smallFishImage = image("smallfish");
        hookedSmallFishImage = image("smallfish_hooked");
        eelImage = image("eel");
        jumperImage = image("jumper");
        hookedJumperImage = image("jumper_hooked");
        leapImage = image("jumper_leap");
        splashImage = image("splash");
        bottomFishImage = image("bottomfish");
        hookedBottomFishImage = image("bottomfish_hooked");
        sharkImage = image("shark");
        drifterImage = image("drifter");
        smallDrifterImage = image("drifter_small");
        largeDrifterImage = image("drifter_large");
        mineImage = image("mine");
        clusterMineImage = image("clustermine");
        explosionImage = image("explosion");
        bombBonusImage = image("bonus_bomb");
        netBonusImage = image("bonus_net");
        lifeBonusImage = image("bonus_life");
        blinkImage = image("bonus_blink");
        collectedImage = image("bonus_taken");
        junkImage = image("junk");
        blinkingJunkImage = image("junk_blink");
        chestImage = image("chest");
        treasureImage = image("treasure");
        bombImage = image("bomb");
        netImage = image("net");
    }

    // ---- The frame loop ----

    public void run() {
        while (thread != null) {
            long start = System.currentTimeMillis();
            if (!loadingAutosave) {
                step();
            }
            repaint();
            serviceRepaints();
            long wait = 40 - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(wait > 5 ? wait : 5);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * The order matters. Message timing runs first, so an ending level-cleared message starts the
     * next level before anything moves. Movement and the hook checks come before the sprite
     * updates, so the sprites see this frame's hook and the reeledIn flag, which is cleared only
     * after they have all updated.
     */
    synchronized void step() {
        if (screen != PLAY || !running) {
            return;
        }
        frameCounter = (frameCounter + 1) % FRAME_CYCLE;
        waveFrame = (waveFrame + 1) % 32;
        // waveFrame / 16 is 0 for frames 0 to 15 and 1 for 16 to 31, so the boat moves 1 px down
        // and back once per wave cycle.
        boatY = 28 + waveFrame / 16;
        if (frameCounter % 4 == 0) {
            cloudX = (cloudX + 1) % (screenW + 40);
        }
        // The second cloud steps every 7th frame instead of every 4th, so the two clouds drift at
        // different speeds.
        if (frameCounter % 7 == 0) {
            cloud2X = (cloud2X + 1) % (screenW + 40);
        }
        if (shownScore < score) {
            // Closes a quarter of the gap, rounded up, and never overshoots: a gap of 100 adds 25,
            // and gaps of 1 to 4 add 1.
            shownScore += (score - shownScore + 3) / 4;
        }
        // The timer is only decremented while positive, so the flags are cleared once, in the
        // frame it reaches 0.
        if (messageTimer > 0 && --messageTimer == 0) {
            caught = false;
            netCatchMessage = false;
            lineCutMessage = false;
            shotHitMessage = false;
            bombMessage = false;
            netReadyMessage = false;
            if (levelCleared) {
                level++;
                setupLevel();
                return;
            }
        }
        // While the level-cleared message runs, the rest of the frame is skipped and the whole
        // scene stays still.
        if (levelCleared) {
            return;
        }
        moveBoatAndLine();
        // Only one thing can hang on the hook, so no new catch is tried while it is busy.
        if (!hookBusy) {
            tryHook();
        }
        checkLineCut();
        launchJumper();
        if (firingPauseTimer > 0) {
            firingPauseTimer--;
        }
        if (shotCooldown > 0) {
            shotCooldown--;
        }
        moveShots();
        // The explosion frame advances once every explosionDelay frames and stops after the
        // table's six entries; with a delay of 3 it lasts 18 frames.
        if (explosionShowing && ++explosionTimer >= explosionDelay) {
            explosionTimer = 0;
            if (++explosionFrame >= EXPLOSION_FRAMES.length) {
                explosionShowing = false;
            }
        }
        for (int i = 0; i < lists.length; i++) {
            for (int j = 0; j < listSize[i]; j++) {
                lists[i][j].update();
            }
        }
        bombSprite.update();
        netSprite.update();
        reeledIn = false;
        if (netBonusActive && !FishingSprite.isActive(netSprite) && !FishingSprite.isActive(lists[7][1])) {
            netBonusActive = false;
        }
        if (lifeBonusActive && !FishingSprite.isActive(lists[7][2])) {
            lifeBonusActive = false;
        }
        // A level is cleared once as many small fish and jumpers have been caught as the level
        // holds. The lives test keeps a round that has just ended from clearing. The message gets
        // 80 frames.
        if (smallFishCaught >= listSize[0] && jumpersCaught >= listSize[2] && lives > 0) {
            levelCleared = true;
            messageTimer = MESSAGE_TIME * 2;
        }
    }

    /**
     * The angle and speed are 16.16 values, and 411774 is 2π in that scale, so the angle wraps to
     * one full turn. A full turn is added before the modulo because Java's % keeps the sign and a
     * negative speed could otherwise make the angle negative. Each frame the speed is scaled by
     * 60293/65536, about 0.92, which damps the swing.
     */
    private static void moveBoatAndLine() {
        // The hook swings as a pendulum, pushed back by the boat's last move
        int push = -FixedPoint.multiply(FixedPoint.sine(swingAngle), 2600) - boatDx * 400;
        swingSpeed = FixedPoint.multiply(swingSpeed + push, 60293);
        swingAngle = (swingAngle + swingSpeed + 411774) % 411774;
        boatDx = 0;
        // The boat checks the edge before moving, and moves 2 px per frame.
        if (left && boatX > 0) {
            boatDx = -2;
        } else if (right && boatX < screenW - BOAT_WIDTH) {
            boatDx = 2;
        }
        boatX += boatDx;
        // The hook stops 10 px above the seabed; with the boat at y 28 the line can reach 164 px.
        int lineMax = seabedY() - boatY - 10;
        if (down && lineLength < lineMax) {
            lineLength = Math.min(lineMax, lineLength + 3);
        } else if (up && lineLength > LINE_MIN) {
            lineLength = Math.max(LINE_MIN, lineLength - 3);
        }
        // Reeling in to the shortest line with a catch on the hook tells the sprites, through
        // reeledIn, that the catch reached the boat.
        if (hookBusy && lineLength <= LINE_MIN) {
            reeledIn = true;
        }
        // With an angle of 0, the sine is 0 and the cosine 1, so the hook hangs straight below the
        // attachment point at (boatX + 38, boatY + lineLength).
        int length = FixedPoint.fromInt(lineLength);
        hookX = boatX + 38 + FixedPoint.toInt(FixedPoint.multiply(length, FixedPoint.sine(swingAngle)));
        hookY = boatY + FixedPoint.toInt(FixedPoint.multiply(length, FixedPoint.cosine(swingAngle)));
    }

    /**
     * The hook's box is 5 by 8 px, from 2 px left of hookX and down from hookY.
     */
    private static boolean touchesHook(int x, int y, int w, int h) {
        return rectsOverlap(hookX - 2, hookY, 5, 8, x, y, w, h);
    }

    // The hook takes one swimming fish, drifter, bonus or resting loot that it touches
    private static void tryHook() {
        for (int i = 0; i < lists.length; i++) {
            if (i == 3 || i == 4 || i == 5) {
                continue;
            }
            for (int j = 0; j < listSize[i]; j++) {
                FishingSprite s = lists[i][j];
                if (!FishingSprite.isActive(s)) {
                    continue;
                }
                int kind = FishingSprite.getKind(s);
                int state = FishingSprite.getState(s);
                int x = FishingSprite.getX(s);
                int y = FishingSprite.getY(s);
                int w = s.getWidth(kind);
                int h = s.getHeight(kind);
                boolean hit;
                if (kind <= 3) {
                    int hw = s.getHitWidth(kind);
                    hit = state <= 1 && touchesHook(state == 0 ? x + w - hw - 2 : x, y + (kind == 3 ? 6 : 5), hw, s.getHitHeight(kind));
                } else if (kind >= 10 && kind <= 12) {
                    hit = state <= 1 && touchesHook(x, y, w, h);
                } else if (kind >= 6 && kind <= 8) {
                    hit = state <= 1 && touchesHook(x - w / 2, y, w, h);
                } else {
                    hit = state == 7 && touchesHook(x - w / 2, y, w, h);
                }
                if (hit) {
                    FishingSprite.setPrevState(s, state);
                    FishingSprite.setState(s, kind >= 10 && kind <= 12 ? 8 : 2);
                    hookBusy = true;
                    if (kind == 10 || kind == 11) {
                        bombMessage = kind == 10;
                        netReadyMessage = kind == 11;
                        messageTimer = MESSAGE_TIME;
                    }
                    return;
                }
            }
        }
    }

    // An eel or a shark that touches the hook cuts the line
    private static void checkLineCut() {
        for (int i = 4; i <= 5; i++) {
            for (int j = 0; j < listSize[i]; j++) {
                FishingSprite s = lists[i][j];
                int kind = FishingSprite.getKind(s);
                int state = FishingSprite.getState(s);
                int x = FishingSprite.getX(s);
                if (FishingSprite.isActive(s) && state <= 1
                        && touchesHook(kind == 1 && state == 0 ? x + 37 : x, FishingSprite.getY(s) + (kind == 1 ? 9 : 4),
                        s.getHitWidth(kind), s.getHitHeight(kind))) {
                    cutLine();
                    return;
                }
            }
        }
    }

    /**
     * Every sprite hanging on the line (state 2) is set loose: loot goes to state 10, and fish
     * swim off in a random direction, state 0 or 1. Bonuses in state 8 are left as they are. The
     * line is then reset and a life lost, and this may end the round.
     */
    private static void cutLine() {
        for (int i = 0; i < lists.length; i++) {
            for (int j = 0; j < listSize[i]; j++) {
                FishingSprite s = lists[i][j];
                if (FishingSprite.isActive(s) && FishingSprite.getState(s) == 2) {
                    int kind = FishingSprite.getKind(s);
                    FishingSprite.setState(s, isLoot(kind) ? 10 : Math.abs(random.nextInt()) % 2);
                    FishingSprite.setArmed(s, true);
                }
            }
        }
        FishingSprite.setActive(bombSprite, false);
        hookBusy = false;
        lineLength = LINE_MIN;
        swingSpeed = 0;
        lineCutMessage = true;
        messageTimer = MESSAGE_TIME;
        loseLife();
    }

    /**
     * At 0 lives the round ends at once through gameOver.
     */
    private static void loseLife() {
        lives--;
        if (lives <= 0) {
            gameOver();
        }
    }

    // Now and then a swimming jumper is sent up to leap out of the water
    private static void launchJumper() {
        if (--jumperLaunchTimer > 0) {
            return;
        }
        jumperLaunchTimer = jumperLaunchRate;
        for (int i = 0; i < listSize[2]; i++) {
            int index = (launchIndex + i) % listSize[2];
            FishingSprite j = lists[2][index];
            int state = FishingSprite.getState(j);
            int x = FishingSprite.getX(j);
            if (FishingSprite.isActive(j) && state <= 1 && x > 0 && x < screenW - 22) {
                FishingSprite.setLimitY(j, FishingSprite.getY(j));
                FishingSprite.setState(j, state == 0 ? 15 : 14);
                FishingSprite.setAnimFrame(j, 0);
                FishingSprite.setFrameIndex(j, 0);
                FishingSprite.setVelocity(j, -7);
                // The next search starts after this jumper; the modulo above wraps the index,
                // including when a new level has fewer jumpers.
                launchIndex = index + 1;
                return;
            }
        }
    }

    /**
     * Shots rise until they reach boatY + 14, about y 42, and are removed there, so a live shot's
     * y never reaches the 0 that marks a free slot. A shot inside the boat's x span at that height
     * clears all shots, pauses firing for 75 frames and costs a life.
     */
    private static void moveShots() {
        for (int i = 0; i < shotY.length; i++) {
            if (shotY[i] == 0) {
                continue;
            }
            shotY[i] -= shotSpeed;
            if (shotY[i] <= boatY + 14) {
                boolean hit = shotX[i] >= boatX && shotX[i] <= boatX + BOAT_WIDTH;
                shotY[i] = 0;
                if (hit) {
                    for (int j = 0; j < shotY.length; j++) {
                        shotY[j] = 0;
                    }
                    firingPauseTimer = 75;
                    shotHitMessage = true;
                    messageTimer = MESSAGE_TIME;
                    loseLife();
                    return;
                }
            }
        }
    }

    // ---- Rounds and levels ----

    static void newRound() {
        score = 0;
        shownScore = 0;
        lives = 3;
        level = 1;
        roundDifficulty = settings.difficulty + 1;
        boatX = (screenW - BOAT_WIDTH) / 2;
        boatY = 28;
        cloudX = 20;
        cloud2X = 110;
        frameCounter = 0;
        setupLevel();
        gameInProgress = true;
        resetGame = false;
    }

    /**
     * Level values tighten with the level, within set bounds. At level 1 with difficulty setting 1
     * (roundDifficulty 2): speed 1, margin 36, jumper depth range 73, big fish range 70, fire rate
     * 280, spawn rates 290, 750, 560, 525, 725 and 825, launch rate 185 and shot speed 2. At level
     * 10 the margin is down to 10, the speed is 4 and the shot speed 5.
     */
    static void setupLevel() {
        int speed = 1 + (level - 1) / 3;
        int margin = Math.max(10, 40 - 4 * level);
        smallFishMinX = 0;
        smallFishMaxX = screenW;
        bottomFishMinX = -margin;
        bottomFishMaxX = screenW + margin;
        jumperMinX = -margin;
        jumperMaxX = screenW + margin;
        bigFishMinX = -2 * margin - 20;
        bigFishMaxX = screenW + 2 * margin + 20;
        drifterMinX = -margin;
        drifterMaxX = screenW + margin;
        bonusMinX = -margin;
        bonusMaxX = screenW + margin;
        jumperDepthRange = Math.min(105, 65 + 8 * level);
        bigFishDepthRange = Math.min(110, 60 + 10 * level);
        jumperFireRate = Math.max(60, 600 / roundDifficulty - 20 * level);
        spawnRates[0] = Math.max(60, 320 - 30 * level);
        spawnRates[1] = Math.max(300, 800 - 50 * level);
        spawnRates[2] = Math.max(200, 600 - 40 * level);
        spawnRates[3] = Math.min(1000, 500 + 25 * level);
        spawnRates[4] = Math.min(1000, 700 + 25 * level);
        spawnRates[5] = Math.min(1000, 800 + 25 * level);
        jumperLaunchRate = Math.max(60, 200 - 15 * level);
        shotSpeed = Math.min(5, 2 + level / 3);

        // Level 1 gets 4 small fish, 2 bottom fish, 1 jumper, 1 mine, 1 eel, no shark, 3 drifters,
        // 3 bonuses, 4 and 6 loot slots, and 1 seabed loot. Each count is capped at its list's
        // capacity.
        int mines = Math.min(4, level);
        int clusters = Math.min(2, level / 2);
        int[] counts = {Math.min(12, 3 + level), 2, Math.min(4, 1 + level / 2), mines + clusters,
                Math.min(2, (level + 1) / 2), Math.min(2, level / 2), 3, 3, 4, 6, Math.min(3, level)};
        for (int i = 0; i < lists.length; i++) {
            listSize[i] = counts[i];
            for (int j = 0; j < counts[i]; j++) {
                FishingSprite s = lists[i][j];
                // With the default width of 176 the x falls between 10 and 149.
                int x = Math.abs(random.nextInt()) % (screenW - 36) + 10;
                int dir = Math.abs(random.nextInt()) % 2;
                int loot = LOOT_KINDS[Math.abs(random.nextInt()) % LOOT_KINDS.length];
                // Small fish, mines, eels, sharks and seabed loot start active at random places.
                // Bottom fish, jumpers, drifters, bonuses and the mine and cluster loot start
                // inactive. In the hazard list the first entries are mines (kind 4) and the rest
                // cluster mines (kind 9). Drifters take kinds 6 to 8 and bonuses kinds 10 to 12 by
                // slot.
                switch (i) {
                    case 0:
                        s.setup(x, 50 + Math.abs(random.nextInt()) % 128, 0, dir, true, speed);
                        break;
                    case 1:
                        s.setup(0, 0, 3, 0, false, speed);
                        break;
                    case 2:
                        s.setup(0, 0, 2, 0, false, speed);
                        break;
                    case 3:
                        s.setup(x, 70 + Math.abs(random.nextInt()) % 100, j < mines ? 4 : 9, 7, true, 1);
                        break;
                    case 4:
                    case 5:
                        s.setup(x, 71 + Math.abs(random.nextInt()) % bigFishDepthRange, i == 4 ? 1 : 16, dir, true, speed);
                        break;
                    case 6:
                    case 7:
                        s.setup(0, 0, (i == 6 ? 6 : 10) + j, 0, false, 1);
                        break;
                    case 10:
                        // Seabed loot is placed so that its bottom rests on the seabed line.
                        s.setup(x, seabedY() - s.getHeight(loot), loot, 7, true, 1);
                        break;
                    default:
                        s.setup(0, 0, loot, 10, false, 1);
                        break;
                }
                s.reset();
            }
        }
        bombSprite.setup(0, 0, 17, 7, false, 1);
        netSprite.setup(0, 0, 18, 7, false, 1);
        // One bomb for each mine or cluster mine placed in the level.
        bombStock = mines + clusters;
        smallFishCaught = 0;
        jumpersCaught = 0;
        bottomFishSpawned = 0;
        netBonusActive = false;
        lifeBonusActive = false;
        hookBusy = false;
        lineLength = LINE_MIN;
        swingAngle = 0;
        swingSpeed = 0;
        // The hook is put at rest under the boat, which is where paint draws it until the first
        // step runs.
        hookX = boatX + 38;
        hookY = boatY + LINE_MIN;
        for (int i = 0; i < shotY.length; i++) {
            shotY[i] = 0;
        }
        firingPauseTimer = 0;
        shotCooldown = 0;
        jumperLaunchTimer = jumperLaunchRate;
        explosionShowing = false;
        levelCleared = false;
        // Points from here on count toward the level-cleared message.
        levelScore = score;
    }

    /**
     * autosaveAvailable is cleared before saveGame runs, so the save is made with that flag
     * already false, and resetGame makes the next play start a new round.
     */
    static void gameOver() {
        running = false;
        gameInProgress = false;
        autosaveAvailable = false;
        resetGame = true;
        AutoSaveStore.saveGame();
        stopMusic();
        screen = GAME_OVER;
    }

    /**
     * Play opens paused, waiting for a key, with all held keys cleared so that a key held from the
     * menu does not move the boat. Tune 2 loops, since a loop count of -1 repeats without end.
     */
    static void enterPlay() {
        if (resetGame) {
            newRound();
        }
        screen = PLAY;
        running = false;
        left = right = up = down = false;
        playSound(2, -1);
    }

    /**
     * The highlight starts on item 0, continue, only when an autosave exists; otherwise on item 1.
     */
    static void showMenu() {
        screen = MENU;
        running = false;
        menuIndex = autosaveAvailable ? 0 : 1;
        playSound(1, -1);
    }

    // pauseApp, and the pause key
    synchronized void pause() {
        if (screen == PLAY) {
            running = false;
            AutoSaveStore.saveGame();
        }
    }

    // ---- Keys ----

    // Fire and the arrows, or the number keys 2, 8, 4, 6 and 5
    private int action(int keyCode) {
        int[] keys = {KEY_NUM2, KEY_NUM8, KEY_NUM4, KEY_NUM6, KEY_NUM5};
        int[] actions = {UP, DOWN, LEFT, RIGHT, FIRE};
        for (int i = 0; i < keys.length; i++) {
            if (keyCode == keys[i]) {
                return actions[i];
            }
        }
        try {
            return getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    // The action of a key in play: fire or 5, and the arrows (negative key codes) or the number keys by the
    // control mode, with up and down swapped for the line in modes 2 and 3
    private int playAction(int keyCode) {
        int a = action(keyCode);
        if (a != FIRE && (keyCode < 0) != (settings.controlMode % 2 == 0)) {
            a = 0;
        }
        if (settings.controlMode >= 2 && (a == UP || a == DOWN)) {
            a = a == UP ? DOWN : UP;
        }
        return a;
    }

    /**
     * In play, the first key only unpauses. After that, star saves and goes to the menu without
     * ending the round, pound pauses and saves, and other keys are held or released as directions.
     * Fire launches a net waiting in state 7 and zeroes netPoints, so the net's catch is counted
     * from that moment.
     */
    protected synchronized void keyPressed(int keyCode) {
        int a = action(keyCode);
        switch (screen) {
            case MENU: {
                int first = autosaveAvailable ? 0 : 1;
                if (a == UP) {
                    // The menu wraps: without an autosave, up from item 1 goes to 5, and down from
                    // 5 goes back to 1.
                    menuIndex = menuIndex > first ? menuIndex - 1 : 5;
                } else if (a == DOWN) {
                    menuIndex = menuIndex < 5 ? menuIndex + 1 : first;
                } else if (a == FIRE) {
                    selectMenu(menuIndex);
                }
                break;
            }
            case PLAY:
                if (!running) {
                    running = true;
                } else if (keyCode == KEY_STAR) {
                    AutoSaveStore.saveGame();
                    showMenu();
                } else if (keyCode == KEY_POUND) {
                    pause();
                } else {
                    int p = playAction(keyCode);
                    setHeld(p, true);
                    if (p == FIRE && FishingSprite.isActive(netSprite) && FishingSprite.getState(netSprite) == 7) {
                        FishingSprite.setState(netSprite, 11);
                        netPoints = 0;
                    }
                }
                break;
            case GAME_OVER:
                // A score that earns a table slot goes to name entry with the cursor on the first
                // letter; otherwise straight to the table.
                if (highScores.findSlot(score) >= 0) {
                    nameCursor = 0;
                    screen = NAME_ENTRY;
                } else {
                    screen = SCORES;
                }
                break;
            case NAME_ENTRY: {
                int letter = LETTERS.indexOf(playerName[nameCursor]);
                if (a == UP || a == DOWN) {
                    // Up steps forward through LETTERS and down steps back with wrapping, since
                    // adding length - 1 modulo length subtracts one; down from '.' gives 'Z'.
                    letter = (letter + (a == UP ? 1 : LETTERS.length() - 1)) % LETTERS.length();
                    playerName[nameCursor] = LETTERS.charAt(letter);
                } else if (a == LEFT && nameCursor > 0) {
                    nameCursor--;
                } else if (a == RIGHT && nameCursor < playerName.length - 1) {
                    nameCursor++;
                } else if (a == FIRE) {
                    highScores.addScore(score, new String(playerName).replace('.', ' '));
                    screen = SCORES;
                }
                break;
            }
            case SETTINGS:
                if (a == UP || a == DOWN) {
                    // Adding 4 modulo 5 moves the highlight up one row with wrapping.
                    settingsIndex = (settingsIndex + (a == UP ? 4 : 1)) % 5;
                } else if (keyCode == KEY_STAR || a == FIRE && settingsIndex == 4) {
                    settings.save();
                    showMenu();
                } else if (a == FIRE || a == LEFT || a == RIGHT) {
                    changeSetting(a == LEFT ? -1 : 1);
                }
                break;
            case HELP:
                // At either end of the list, up or down does nothing; any other key returns to the
                // menu.
                if (a == UP && helpScroll > 0) {
                    helpScroll--;
                } else if (a == DOWN && helpScroll < helpSprites.length - 1) {
                    helpScroll++;
                } else if (a != UP && a != DOWN) {
                    showMenu();
                }
                break;
            default:
                showMenu();
                break;
        }
    }

    /**
     * Uses the same filter as the press, so a key that was held is released as the same action.
     */
    protected synchronized void keyReleased(int keyCode) {
        if (screen == PLAY) {
            setHeld(playAction(keyCode), false);
        }
    }

    /**
     * Fire and 0 change nothing.
     */
    private static void setHeld(int a, boolean held) {
        if (a == LEFT) {
            left = held;
        } else if (a == RIGHT) {
            right = held;
        } else if (a == UP) {
            up = held;
        } else if (a == DOWN) {
            down = held;
        }
    }

    /**
     * Item 0 keeps the current round and opens paused; item 1 starts a new round and runs at once.
     * The last item saves, stops the music, ends the frame loop by clearing thread and tells the
     * MIDlet it is done.
     */
    private void selectMenu(int item) {
        switch (item) {
            case 0:
                enterPlay();
                break;
            case 1:
                resetGame = true;
                enterPlay();
                running = true;
                break;
            case 2:
                settingsIndex = 0;
                screen = SETTINGS;
                break;
            case 3:
                screen = SCORES;
                break;
            case 4:
                helpScroll = 0;
                screen = HELP;
                break;
            default:
                AutoSaveStore.saveGame();
                stopMusic();
                thread = null;
                midlet.notifyDestroyed();
                break;
        }
    }

    /**
     * Music and sound flip between 0 and 1 whatever the direction. Difficulty and control mode
     * cycle through 0 to 3, with 4 added first so that a step down stays non-negative: difficulty
     * 0 with -1 gives 3. Turning music on starts tune 1.
     */
    private static void changeSetting(int delta) {
        switch (settingsIndex) {
            case 0:
                settings.musicOn = 1 - settings.musicOn;
                if (settings.musicOn == 0) {
                    stopMusic();
                } else {
                    playSound(1, -1);
                }
                break;
            case 1:
                settings.soundOn = 1 - settings.soundOn;
                break;
            case 2:
                settings.difficulty = (settings.difficulty + 4 + delta) % 4;
                break;
            case 3:
                settings.controlMode = (settings.controlMode + 4 + delta) % 4;
                break;
        }
    }

    // ---- Sound: tunes are ids below 8, effects the others ----

    public static void playSound(int id, int loops) {
        if ((id < 8 ? settings.musicOn : settings.soundOn) == 1) {
            soundLoops[id] = loops;
            timer.schedule(new DelayedCall(id), 0);
        }
    }

    /**
     * Builds and starts a MIDI player from "/sound" + code + ".mid" with the loop count playSound
     * stored. A tune stops every tune first, so only one plays at a time; an effect only replaces
     * its own earlier player. Any exception leaves the sound silent.
     */
    public static void onDelayedCall(int code) {
        try {
            if (code < 8) {
                stopMusic();
            } else if (players[code] != null) {
                players[code].close();
            }
            players[code] = Manager.createPlayer(ArcadeFishing.class.getResourceAsStream("/sound" + code + ".mid"), "audio/midi");
            players[code].setLoopCount(soundLoops[code]);
            players[code].start();
        } catch (Exception e) {
        }
    }

    /**
     * Closes and clears the tune slots only, 0 to 7; effect players stay.
     */
    static void stopMusic() {
        for (int i = 0; i < 8; i++) {
            if (players[i] != null) {
                players[i].close();
                players[i] = null;
            }
        }
    }

    // ---- Queries and actions for the sprites ----

    public static Random random() {
        return random;
    }

    public static int frameCount() {
        return frameCounter;
    }

    public static boolean showHitboxes() {
        return hitboxes;
    }

    public static int screenWidth() {
        return screenW;
    }

    /**
     * A fixed y, whatever the screen height; it bounds the line, places seabed loot and splits
     * water from sand in the drawing.
     */
    public static int seabedY() {
        return 202;
    }

    /**
     * Set by newRound to settings.difficulty + 1, or restored through setDifficulty.
     */
    public static int difficulty() {
        return roundDifficulty;
    }

    public static int lives() {
        return lives;
    }

    public static int hookX() {
        return hookX;
    }

    public static int hookY() {
        return hookY;
    }

    public static int bombStock() {
        return bombStock;
    }

    public static boolean isFiringPaused() {
        return firingPauseTimer > 0;
    }

    public static boolean isCaught() {
        return caught;
    }

    public static boolean isGameInProgress() {
        return gameInProgress;
    }

    public static boolean isAutosaveAvailable() {
        return autosaveAvailable;
    }

    public static int getDefaultDifficulty() {
        return 1;
    }

    /**
     * Returns the name array itself, so changes made through it change the name that name entry
     * edits.
     */
    public static char[] playerName() {
        return playerName;
    }

    /**
     * The comparisons are strict, so boxes that only share an edge do not overlap: a box from x 0
     * with width 5 does not touch one starting at x 5.
     */
    public static boolean rectsOverlap(int x, int y, int w, int h, int x2, int y2, int w2, int h2) {
        return x < x2 + w2 && x2 < x + w && y < y2 + h2 && y2 < y + h;
    }

    public static int bottomFishSpawned() {
        return bottomFishSpawned;
    }

    /**
     * The points are remembered for the catch message, and while the net sprite is active they
     * also add up in netPoints for the net-catch message.
     */
    public static void addScore(int n) {
        score += n;
        lastCatchPoints = n;
        if (FishingSprite.isActive(netSprite)) {
            netPoints += n;
        }
    }

    public static void addLife() {
        if (lives < 9) {
            lives++;
        }
    }

    /**
     * The caller sets blastX and blastY; the explosion then lasts six times n frames, or six
     * frames when n is 0.
     */
    public static void startExplosion(int n) {
        explosionShowing = true;
        explosionFrame = 0;
        explosionTimer = 0;
        explosionDelay = n;
    }

    /**
     * The cooldown test in the loop condition stops the search as soon as one free slot is filled,
     * so a call spawns at most one shot. The shot starts 11 px right of the jumper's x, the middle
     * of its 22 px frame. With no free slot or an active cooldown, nothing happens and the jumper
     * is not blocked.
     */
    public static void spawnShot(FishingSprite jumper) {
        for (int i = 0; i < shotY.length && shotCooldown == 0; i++) {
            if (shotY[i] == 0) {
                shotX[i] = FishingSprite.getX(jumper) + 11;
                shotY[i] = FishingSprite.getY(jumper);
                shotCooldown = 15;
                FishingSprite.setFireBlocked(jumper, true);
            }
        }
    }

    public static void hazardDetonated() {
        bombStock--;
    }

    public static void countSmallFishCatch() {
        smallFishCaught++;
    }

    public static void countBottomFishSpawn() {
        bottomFishSpawned++;
    }

    /**
     * Setting the flag restarts the shared message timer; clearing it leaves the timer as it is.
     */
    public static void setCaught(boolean b) {
        caught = b;
        if (b) {
            messageTimer = MESSAGE_TIME;
        }
    }

    /**
     * Works like setCaught, for the net-catch message.
     */
    public static void setNetCatch(boolean b) {
        netCatchMessage = b;
        if (b) {
            messageTimer = MESSAGE_TIME;
        }
    }

    public static void setAutosaveAvailable(boolean b) {
        autosaveAvailable = b;
    }

    /**
     * While set, the frame loop skips step, so a restore is not mixed with a frame update.
     */
    public static void setLoadingAutosave(boolean b) {
        loadingAutosave = b;
    }

    public static void setResetGame(boolean b) {
        resetGame = b;
    }

    // ---- Sprites and level values ----

    public static FishingSprite[] smallFish() { return lists[0]; }
    public static int smallFishCount() { return listSize[0]; }
    public static FishingSprite[] bottomFish() { return lists[1]; }
    public static int bottomFishCount() { return listSize[1]; }
    public static FishingSprite[] jumpers() { return lists[2]; }
    public static int jumperCount() { return listSize[2]; }
    public static FishingSprite[] hazards() { return lists[3]; }
    public static int hazardCount() { return listSize[3]; }
    public static FishingSprite[] mineLoot() { return lists[8]; }
    public static FishingSprite[] clusterLoot() { return lists[9]; }
    public static FishingSprite bomb() { return bombSprite; }
    public static FishingSprite net() { return netSprite; }

    public static int smallFishMinX() { return smallFishMinX; }
    public static int smallFishMaxX() { return smallFishMaxX; }
    public static int bottomFishMinX() { return bottomFishMinX; }
    public static int bottomFishMaxX() { return bottomFishMaxX; }
    public static int jumperMinX() { return jumperMinX; }
    public static int jumperMaxX() { return jumperMaxX; }
    public static int bigFishMinX() { return bigFishMinX; }
    public static int bigFishMaxX() { return bigFishMaxX; }
    public static int drifterMinX() { return drifterMinX; }
    public static int drifterMaxX() { return drifterMaxX; }
    public static int bonusMinX() { return bonusMinX; }
    public static int bonusMaxX() { return bonusMaxX; }
    public static int jumperDepthRange() { return jumperDepthRange; }
    public static int bigFishDepthRange() { return bigFishDepthRange; }
    public static int jumperFireRate() { return jumperFireRate; }
    public static int jumperSpawnRate() { return spawnRates[0]; }
    public static int bottomFishSpawnRate() { return spawnRates[1]; }
    public static int drifterSpawnRate() { return spawnRates[2]; }
    public static int bombBonusSpawnRate() { return spawnRates[3]; }
    public static int netBonusSpawnRate() { return spawnRates[4]; }
    public static int lifeBonusSpawnRate() { return spawnRates[5]; }

    /**
     * The tables themselves are returned, so all sprites share them.
     */
    public static int[] jumperFrames() { return JUMPER_FRAMES; }
    public static int[] splashFrames() { return SPLASH_FRAMES; }
    public static int[] leapRiseFrames() { return LEAP_RISE_FRAMES; }
    public static int[] leapTurnFrames() { return LEAP_TURN_FRAMES; }
    public static int[] leapFallFrames() { return LEAP_FALL_FRAMES; }
    public static int[] ascendFrames() { return ASCEND_FRAMES; }
    public static int[] descendFrames() { return DESCEND_FRAMES; }
    public static int[] explosionFrames() { return EXPLOSION_FRAMES; }
    public static int[] smallFishFrames(ArcadeFishing owner) { return owner.smallFishAnim; }
    public static int[] eelFrames(ArcadeFishing owner) { return owner.eelAnim; }
    public static int[] sharkFrames(ArcadeFishing owner) { return owner.sharkAnim; }
    public static int[] bottomFishFrames(ArcadeFishing owner) { return owner.bottomFishAnim; }

    // ---- Autosaved state, read and restored by AutoSaveStore ----

    public static int score() { return score; }
    public static void setScore(int v) { score = v; }
    public static void setLives(int v) { lives = v; }
    public static int level() { return level; }
    public static void setLevel(int v) { level = v; }
    public static int boatX() { return boatX; }
    public static void setBoatX(int v) { boatX = v; }
    public static int boatY() { return boatY; }
    public static void setBoatY(int v) { boatY = v; }
    public static int lineLength() { return lineLength; }
    public static void setLineLength(int v) { lineLength = v; }
    public static int swingAngle() { return swingAngle; }
    public static void setSwingAngle(int v) { swingAngle = v; }
    public static boolean isHookBusy() { return hookBusy; }
    public static void setHookBusy(boolean v) { hookBusy = v; }
    public static boolean isNetBonusActive() { return netBonusActive; }
    public static void setNetBonusActive(boolean v) { netBonusActive = v; }
    public static int swingSpeed() { return swingSpeed; }
    public static void setSwingSpeed(int v) { swingSpeed = v; }
    public static int boatDx() { return boatDx; }
    public static void setBoatDx(int v) { boatDx = v; }
    public static void setFrameCount(int v) { frameCounter = v; }
    public static int smallFishCaught() { return smallFishCaught; }
    public static void setSmallFishCaught(int v) { smallFishCaught = v; }
    public static int jumpersCaught() { return jumpersCaught; }
    public static void setJumpersCaught(int v) { jumpersCaught = v; }
    public static void setBottomFishSpawned(int v) { bottomFishSpawned = v; }
    public static void setBombStock(int v) { bombStock = v; }
    public static void setHookX(int v) { hookX = v; }
    public static void setHookY(int v) { hookY = v; }
    public static int blastX() { return blastX; }
    public static void setBlastX(int v) { blastX = v; }
    public static int blastY() { return blastY; }
    public static void setBlastY(int v) { blastY = v; }
    public static int explosionFrame() { return explosionFrame; }
    public static void setExplosionFrame(int v) { explosionFrame = v; }
    public static int explosionDelay() { return explosionDelay; }
    public static void setExplosionDelay(int v) { explosionDelay = v; }
    public static int explosionTimer() { return explosionTimer; }
    public static void setExplosionTimer(int v) { explosionTimer = v; }
    public static int messageTimer() { return messageTimer; }
    public static void setMessageTimer(int v) { messageTimer = v; }
    public static int launchIndex() { return launchIndex; }
    public static void setLaunchIndex(int v) { launchIndex = v; }
    public static int firingPauseTimer() { return firingPauseTimer; }
    public static void setFiringPauseTimer(int v) { firingPauseTimer = v; }
    public static int jumperLaunchTimer() { return jumperLaunchTimer; }
    public static void setJumperLaunchTimer(int v) { jumperLaunchTimer = v; }
    /**
     * The numbered shot accessors map shots 1 to 4 onto indices 0 to 3.
     */
    public static int shot1X() { return shotX[0]; }
    public static void setShot1X(int v) { shotX[0] = v; }
    public static int shot1Y() { return shotY[0]; }
    public static void setShot1Y(int v) { shotY[0] = v; }
    public static int shot2X() { return shotX[1]; }
    public static void setShot2X(int v) { shotX[1] = v; }
    public static int shot2Y() { return shotY[1]; }
    public static void setShot2Y(int v) { shotY[1] = v; }
    public static int shot3X() { return shotX[2]; }
    public static void setShot3X(int v) { shotX[2] = v; }
    public static int shot3Y() { return shotY[2]; }
    public static void setShot3Y(int v) { shotY[2] = v; }
    public static int shot4X() { return shotX[3]; }
    public static void setShot4X(int v) { shotX[3] = v; }
    public static int shot4Y() { return shotY[3]; }
    public static void setShot4Y(int v) { shotY[3] = v; }
    public static int shotSpeed() { return shotSpeed; }
    public static void setShotSpeed(int v) { shotSpeed = v; }
    public static int cloudX() { return cloudX; }
    public static void setCloudX(int v) { cloudX = v; }
    public static int waveFrame() { return waveFrame; }
    public static void setWaveFrame(int v) { waveFrame = v; }
    public static int cloud2X() { return cloud2X; }
    public static void setCloud2X(int v) { cloud2X = v; }
    public static int levelScore() { return levelScore; }
    public static void setLevelScore(int v) { levelScore = v; }
    public static void setJumperSpawnRate(int v) { spawnRates[0] = v; }
    public static void setBottomFishSpawnRate(int v) { spawnRates[1] = v; }
    public static void setDrifterSpawnRate(int v) { spawnRates[2] = v; }
    public static void setBombBonusSpawnRate(int v) { spawnRates[3] = v; }
    public static void setNetBonusSpawnRate(int v) { spawnRates[4] = v; }
    public static void setLifeBonusSpawnRate(int v) { spawnRates[5] = v; }
    public static int jumperLaunchRate() { return jumperLaunchRate; }
    public static void setJumperLaunchRate(int v) { jumperLaunchRate = v; }
    /**
     * Sets the round's difficulty only, not the settings value.
     */
    public static void setDifficulty(int v) { roundDifficulty = v; }
    public static boolean isLifeBonusActive() { return lifeBonusActive; }
    public static void setLifeBonusActive(boolean v) { lifeBonusActive = v; }
    // The catch message, without restarting its timer as setCaught does
    public static void restoreCaught(boolean v) { caught = v; }
    public static int shownScore() { return shownScore; }
    public static void setShownScore(int v) { shownScore = v; }
    public static int netPoints() { return netPoints; }
    public static void setNetPoints(int v) { netPoints = v; }
    public static int shotCooldown() { return shotCooldown; }
    public static void setShotCooldown(int v) { shotCooldown = v; }

    /**
     * A restored count must not exceed the list's capacity in LIST_SIZES, or the loops in step
     * would run past the array.
     */
    public static void setSmallFishCount(int v) { listSize[0] = v; }
    public static void setBottomFishCount(int v) { listSize[1] = v; }
    public static void setJumperCount(int v) { listSize[2] = v; }
    public static void setHazardCount(int v) { listSize[3] = v; }
    public static int eelCount() { return listSize[4]; }
    public static void setEelCount(int v) { listSize[4] = v; }
    public static int sharkCount() { return listSize[5]; }
    public static void setSharkCount(int v) { listSize[5] = v; }
    public static int drifterCount() { return listSize[6]; }
    public static void setDrifterCount(int v) { listSize[6] = v; }
    public static int bonusCount() { return listSize[7]; }
    public static void setBonusCount(int v) { listSize[7] = v; }
    public static int mineLootCount() { return listSize[8]; }
    public static void setMineLootCount(int v) { listSize[8] = v; }
    public static int clusterLootCount() { return listSize[9]; }
    public static void setClusterLootCount(int v) { listSize[9] = v; }
    public static int seabedLootCount() { return listSize[10]; }
    public static void setSeabedLootCount(int v) { listSize[10] = v; }
    public static FishingSprite[] eels() { return lists[4]; }
    public static FishingSprite[] sharks() { return lists[5]; }
    public static FishingSprite[] drifters() { return lists[6]; }
    public static FishingSprite[] bonuses() { return lists[7]; }
    public static FishingSprite[] seabedLoot() { return lists[10]; }

    // ---- Drawing ----

    private static void draw(Graphics g, Image img, int frameWidth, int frame, int dir, int x, int y, boolean centred) {
        g.drawRegion(img, frame * frameWidth, 0, frameWidth, img.getHeight(),
                dir == 1 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, x, y, Graphics.TOP | (centred ? Graphics.HCENTER : Graphics.LEFT));
    }

    /**
     * The numbers are the frame widths of the strips. Hooked catches, drifters, loot and the bomb
     * are drawn centred on x; the rest from x.
     */
    public static void drawSmallFish(Graphics g, int x, int y, int dir, int frame) { draw(g, smallFishImage, 21, frame, dir, x, y, false); }
    public static void drawHookedSmallFish(Graphics g, int x, int y, int dir) { draw(g, hookedSmallFishImage, 15, 0, dir, x, y, true); }
    public static void drawEel(Graphics g, int x, int y, int dir, int frame) { draw(g, eelImage, 48, frame, dir, x, y, false); }
    public static void drawJumper(Graphics g, int x, int y, int dir, int frame) { draw(g, jumperImage, 22, frame, dir, x, y, false); }
    public static void drawHookedJumper(Graphics g, int x, int y, int dir) { draw(g, hookedJumperImage, 10, 0, dir, x, y, true); }
    public static void drawJumperLeap(Graphics g, int x, int y, int dir, int frame) { draw(g, leapImage, 22, frame, dir, x, y, false); }
    public static void drawSplash(Graphics g, int x, int y, int frame) { draw(g, splashImage, 22, frame, 0, x, y, false); }
    public static void drawBottomFish(Graphics g, int x, int y, int dir, int frame) { draw(g, bottomFishImage, 25, frame, dir, x, y, false); }
    public static void drawHookedBottomFish(Graphics g, int x, int y) { draw(g, hookedBottomFishImage, 9, 0, 0, x, y, true); }
    public static void drawShark(Graphics g, int x, int y, int dir, int frame) { draw(g, sharkImage, 33, frame, dir, x, y, false); }
    public static void drawDrifter(Graphics g, int x, int y, int dir) { draw(g, drifterImage, 23, 0, dir, x, y, true); }
    public static void drawSmallDrifter(Graphics g, int x, int y) { draw(g, smallDrifterImage, 17, 0, 0, x, y, true); }
    public static void drawLargeDrifter(Graphics g, int x, int y) { draw(g, largeDrifterImage, 19, 0, 0, x, y, true); }
    public static void drawMine(Graphics g, int x, int y) { draw(g, mineImage, 16, 0, 0, x, y, false); }
    public static void drawClusterMine(Graphics g, int x, int y) { draw(g, clusterMineImage, 16, 0, 0, x, y, false); }
    public static void drawExplosion(Graphics g, int x, int y, int frame) { draw(g, explosionImage, 16, frame, 0, x, y, false); }
    public static void drawBombBonus(Graphics g, int x, int y) { draw(g, bombBonusImage, 14, 0, 0, x, y, false); }
    public static void drawNetBonus(Graphics g, int x, int y) { draw(g, netBonusImage, 14, 0, 0, x, y, false); }
    public static void drawLifeBonus(Graphics g, int x, int y) { draw(g, lifeBonusImage, 14, 0, 0, x, y, false); }
    public static void drawBonusBlink(Graphics g, int x, int y) { draw(g, blinkImage, 14, 0, 0, x, y, false); }
    public static void drawBonusCollected(Graphics g, int x, int y) { draw(g, collectedImage, 14, 0, 0, x, y, false); }
    public static void drawJunk(Graphics g, int x, int y, int frame) { draw(g, junkImage, 10, frame, 0, x, y, true); }
    public static void drawBlinkingJunk(Graphics g, int x, int y, int frame) { draw(g, blinkingJunkImage, 7, frame, 0, x, y, true); }
    public static void drawChest(Graphics g, int x, int y, int frame) { draw(g, chestImage, 12, frame, 0, x, y, true); }
    public static void drawTreasure(Graphics g, int x, int y, int frame) { draw(g, treasureImage, 16, frame, 0, x, y, true); }
    public static void drawBomb(Graphics g, int x, int y) { draw(g, bombImage, 13, 0, 0, x, y, true); }
    public static void drawNet(Graphics g, int x, int y, int frame) { draw(g, netImage, 28, frame, 0, x, y, false); }

    // The net's rope from the boat
    public static void drawNetLine(Graphics g, int y) {
        g.setColor(0xf5deb3);
        g.drawLine(boatX + 38, boatY, boatX + 38, y);
    }

    /**
     * Draws a localized string by id.
     */
    private static void text(Graphics g, int id, int x, int y, int anchor) {
        char[] s = lang.getString(id);
        g.drawChars(s, 0, s.length, x, y, anchor);
    }

    /**
     * Draws one variant of a localized string, such as on or off, or a difficulty name.
     */
    private static void variant(Graphics g, int id, int v, int x, int y, int anchor) {
        char[] s = lang.getVariant(id, v);
        g.drawChars(s, 0, s.length, x, y, anchor);
    }

    private static final int TOP_LEFT = Graphics.TOP | Graphics.LEFT;
    private static final int TOP_CENTRE = Graphics.TOP | Graphics.HCENTER;
    private static final int TOP_RIGHT = Graphics.TOP | Graphics.RIGHT;

    /**
     * Each screen is drawn over a full dark fill, with rows spaced by the font height plus 2. Any
     * screen not listed, in practice help, falls to paintHelp.
     */
    protected synchronized void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int lineHeight = g.getFont().getHeight() + 2;
        g.setColor(0x103060);
        g.fillRect(0, 0, w, h);
        g.setColor(0xffffff);
        switch (screen) {
            case MENU:
                g.setColor(0xffd700);
                text(g, 0, w / 2, 12, TOP_CENTRE);
                // Item 0 is drawn only with an autosave; item i uses string 1 + i.
                for (int i = autosaveAvailable ? 0 : 1; i < 6; i++) {
                    g.setColor(i == menuIndex ? 0xffff00 : 0xffffff);
                    text(g, 1 + i, w / 2, 44 + i * lineHeight, TOP_CENTRE);
                }
                break;
            case PLAY:
                paintRound(g, w, h, lineHeight);
                break;
            case GAME_OVER:
                text(g, 20, w / 2, 40, TOP_CENTRE);
                // The label ends 4 px left of centre and the score starts 4 px right of it.
                text(g, 15, w / 2 - 4, 40 + 2 * lineHeight, TOP_RIGHT);
                g.drawString(String.valueOf(score), w / 2 + 4, 40 + 2 * lineHeight, TOP_LEFT);
                text(g, 19, w / 2, h - 2 * lineHeight, TOP_CENTRE);
                break;
            case NAME_ENTRY:
                text(g, 36, w / 2, 20, TOP_CENTRE);
                text(g, 21, w / 2, 20 + lineHeight, TOP_CENTRE);
                for (int i = 0; i < playerName.length; i++) {
                    g.setColor(i == nameCursor ? 0xffff00 : 0xffffff);
                    // Eight 14 px cells starting 56 px left of centre, so the name spans 112 px
                    // centred on the screen.
                    g.drawChar(playerName[i], w / 2 - 56 + i * 14, 80, TOP_LEFT);
                }
                g.setColor(0xffffff);
                text(g, 35, w / 2, h - 2 * lineHeight, TOP_CENTRE);
                break;
            case SCORES:
                text(g, 4, w / 2, 12, TOP_CENTRE);
                for (int i = 0; i < highScores.names.length; i++) {
                    g.drawString(highScores.names[i], 20, 44 + i * lineHeight, TOP_LEFT);
                    g.drawString(String.valueOf(highScores.scores[i]), w - 20, 44 + i * lineHeight, TOP_RIGHT);
                }
                text(g, 19, w / 2, h - 2 * lineHeight, TOP_CENTRE);
                break;
            case SETTINGS:
                text(g, 3, w / 2, 12, TOP_CENTRE);
                // Music and sound show variant 0 when on and 1 when off.
                int[] values = {settings.musicOn == 1 ? 0 : 1, settings.soundOn == 1 ? 0 : 1, settings.difficulty, settings.controlMode};
                for (int i = 0; i < 5; i++) {
                    int y = 40 + i * 2 * lineHeight;
                    g.setColor(i == settingsIndex ? 0xffff00 : 0xffffff);
                    // Each row takes two lines: the label, strings 7 to 10 or 14 for the exit row,
                    // and below it the value, right-aligned. On and off use string 11; difficulty
                    // and control mode use strings 12 and 13.
                    text(g, i < 4 ? 7 + i : 14, 8, y, TOP_LEFT);
                    if (i < 4) {
                        variant(g, i < 2 ? 11 : 10 + i, values[i], w - 8, y + lineHeight, TOP_RIGHT);
                    }
                }
                break;
            default:
                paintHelp(g, w, h);
                break;
        }
    }

    /**
     * Sky down to y 42, water down to the seabed, then sand. The hook is drawn as a 6 px shank
     * with a small barb.
     */
    private void paintRound(Graphics g, int w, int h, int lineHeight) {
        g.setColor(0x87ceeb);
        g.fillRect(0, 0, w, 42);
        g.setColor(0xffffff);
        g.fillRect(cloudX - 40, 16, 30, 8);
        g.fillRect(cloud2X - 40, 22, 24, 6);
        g.setColor(0x1e5aa0);
        g.fillRect(0, 42, w, seabedY() - 42);
        g.setColor(0x6fa8dc);
        // The wave marks repeat every 8 px and shift left by waveFrame / 4, so they scroll one
        // pixel every four frames and the pattern repeats with the 32-frame wave cycle.
        for (int x = -(waveFrame / 4); x < w; x += 8) {
            g.drawLine(x, 42, x + 4, 41);
        }
        g.setColor(0xc2b280);
        g.fillRect(0, seabedY(), w, h - seabedY());
        draw(g, boatImage, BOAT_WIDTH, 0, 0, boatX, boatY, false);
        g.setColor(0xdddddd);
        g.drawLine(boatX + 38, boatY, hookX, hookY);
        g.drawLine(hookX, hookY, hookX, hookY + 6);
        g.drawLine(hookX, hookY + 6, hookX + 2, hookY + 4);
        // Later lists are drawn on top: seabed loot, mine loot, cluster loot, hazards, drifters,
        // bottom fish, small fish, jumpers, eels, sharks, then bonuses.
        int[] order = {10, 8, 9, 3, 6, 1, 0, 2, 4, 5, 7};
        for (int i = 0; i < order.length; i++) {
            for (int j = 0; j < listSize[order[i]]; j++) {
                lists[order[i]][j].paint(g);
            }
        }
        bombSprite.paint(g);
        netSprite.paint(g);
        g.setColor(0xff4040);
        for (int i = 0; i < shotY.length; i++) {
            if (shotY[i] != 0) {
                g.fillRect(shotX[i] - 1, shotY[i], 2, 4);
            }
        }
        if (explosionShowing) {
            drawExplosion(g, blastX, blastY, EXPLOSION_FRAMES[Math.min(explosionFrame, EXPLOSION_FRAMES.length - 1)]);
        }
        g.setColor(0x000000);
        int[] values = {shownScore, lives, level};
        for (int i = 0; i < 3; i++) {
            // Three columns for score, lives and level; each value follows its label's width. With
            // a width of 176 the columns start at x 2, 73 and 130.
            int x = 2 + i * (w - 4) / 3 + (i == 0 ? 0 : 14);
            text(g, 15 + i, x, 1, TOP_LEFT);
            g.drawString(" " + values[i], x + g.getFont().charsWidth(lang.getString(15 + i), 0, lang.getString(15 + i).length), 1, TOP_LEFT);
        }
        g.setColor(0xffff00);
        int y = 90;
        // Only one message is shown, in this order of priority: level cleared, line cut or shot,
        // bomb or net ready, then net catch or catch.
        if (levelCleared) {
            text(g, 22, w / 2, y, TOP_CENTRE);
            g.drawString("+" + (score - levelScore), w / 2, y + lineHeight, TOP_CENTRE);
        } else if (lineCutMessage || shotHitMessage) {
            text(g, lineCutMessage ? 25 : 26, w / 2, y, TOP_CENTRE);
        } else if (bombMessage || netReadyMessage) {
            text(g, bombMessage ? 27 : 28, w / 2, y, TOP_CENTRE);
        } else if (netCatchMessage || caught) {
            text(g, netCatchMessage ? 24 : 23, w / 2, y, TOP_CENTRE);
            g.drawString("+" + (netCatchMessage ? netPoints : lastCatchPoints), w / 2, y + lineHeight, TOP_CENTRE);
        }
        // The paused prompt is drawn over the scene whenever play waits for a key.
        if (!running) {
            g.setColor(0xffffff);
            text(g, 18, w / 2, 60, TOP_CENTRE);
            text(g, 19, w / 2, 60 + lineHeight, TOP_CENTRE);
        }
    }

    // Each creature and item, still and animated, beside its points or what it does
    private void paintHelp(Graphics g, int w, int h) {
        text(g, 5, w / 2, 2, TOP_CENTRE);
        for (int i = helpScroll; i < helpSprites.length; i++) {
            int y = 20 + (i - helpScroll) * 28;
            if (y > h - 26) {
                break;
            }
            FishingSprite s = helpSprites[i];
            int kind = HELP_KINDS[i];
            boolean centred = kind >= 6 && kind <= 8 || isLoot(kind);
            s.setPosition(centred ? 4 + s.getWidth(kind) / 2 : 4, y);
            if (kind == 4) {
                s.paint(g);
            } else {
                s.paintFrame(g);
            }
            g.setColor(0xffffff);
            // A positive value shows as, for example, "100 " followed by string 37; a negative one
            // shows the string whose id is its absolute value.
            if (HELP_POINTS[i] > 0) {
                g.drawString(HELP_POINTS[i] + " ", 56, y + 4, TOP_LEFT);
                text(g, 37, 56 + g.getFont().stringWidth(HELP_POINTS[i] + " "), y + 4, TOP_LEFT);
            } else {
                text(g, HELP_POINTS[i] < 0 ? -HELP_POINTS[i] : 34, 56, y + 4, TOP_LEFT);
            }
        }
    }
}
