/*
 * Models one entity of a fishing arcade game as a kind code plus a state code: fish, drifters,
 * mines, bonuses, sinking loot, the bomb and the net. update() advances the sprite one tick and
 * paint() draws it; both switch on kind and pass control to a per-kind method that then switches
 * on state, so each kind is a small state machine. Sprites affect each other mostly through static
 * values on ArcadeFishing: the hook position and hookBusy flag, the reeledIn flag, the hazard and
 * loot arrays, score, sounds and blast coordinates. Some transitions span both paths: a collected
 * bonus's frameTimer is advanced in paint and read in update, and a netted fish copies the net's
 * position on every tick. setup records a start position and state that reset restores, and
 * save/load stream every field except owner in one fixed order.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Graphics;

final class FishingSprite {
    /**
     * Index into splashFrames() for the splash drawn at splashX/splashY. advanceSplash steps it
     * and clears splashing once the last frame has been shown.
     */
    private int splashFrame;
    /**
     * When true, a jumper does not fire. updateJumper clears it at the start of every update in
     * states 0 and 1, before the fire check, so setting it through setFireBlocked only has an
     * effect while the jumper is in another state.
     */
    private boolean fireBlocked;
    private int splashX;
    private int splashY;
    private boolean splashing;
    /**
     * Leap stage for jumper states 4 and 5: 1 draws leapRiseFrames, 2 draws leapTurnFrames and 3
     * draws leapFallFrames, each indexed by frameIndex. The fall stage and reset() both set it
     * back to 1.
     */
    private int phase;
    /**
     * Movement multiplier set by setup. Jumpers and small fish multiply it by a per-frame step,
     * most other movers add it directly, and vertical climbs and descents use 4 + (speed - 1), so
     * speed 1 gives 4 px and speed 3 gives 6 px.
     */
    private int speed;
    /**
     * Vertical speed during a leap. Each leap update adds 1 to it and then adds it to y, so the
     * step grows by one pixel per tick. The fall stage resets it to 0, and setVelocity can preset
     * it.
     */
    private int velocity;
    /**
     * Gate on jumper firing. It is cleared while the jumper is hooked or netted, and set again on
     * spawn, on setup, on breaking free of the hook, and during descent back into the water.
     */
    private boolean armed;
    /**
     * Horizontal offset from the net's x at which a netted fish rides while the net is lowering.
     * updateNet chooses it at the moment of capture.
     */
    private int netOffset;
    /**
     * Flag on loot pieces. It is false when a mine releases the piece, set true every 10 sinking
     * updates for blinking junk, and set true once blinking junk lands in state 7. Other classes
     * read it through isReady.
     */
    private boolean ready;
    /**
     * Counts sinking updates of blinking junk toward the next ready pulse, returning to 0 on
     * reaching 10.
     */
    private int timer;
    /**
     * Earlier state recorded when the net captures a fish, and recorded by drifters on every
     * swimming update. paint reads it to choose the facing of netted (state 13) and hooked (state
     * 2) sprites.
     */
    private int prevState;
    /**
     * Frame index with several uses: an index into a per-kind frame array while swimming,
     * ascending or descending; an index into explosionFrames while a mine is in state 9; or a 0/1
     * random flicker frame for loot.
     */
    private int animFrame;
    /**
     * Index into the leap frame table chosen by phase. It restarts at 0 whenever the phase
     * changes.
     */
    private int frameIndex;
    /**
     * Counter with two uses. For swim animations it counts 0 to 3 so animFrame moves on every
     * fourth tick. For a collected bonus in state 8, paint increments it and update finishes the
     * collection once it reaches 3.
     */
    private int frameTimer;
    /**
     * Entity type that selects the paint and update branches. Kinds with no case in a switch, such
     * as 5, do nothing in that switch.
     */
    private int kind;
    private int x;
    /**
     * Depth at which a descending jumper (state 16 or 17) stops and swims again. Only setLimitY
     * and load write it.
     */
    private int limitY;
    private int y;
    /**
     * Inactive sprites are neither drawn by paint nor moved by update; instead, update gives some
     * inactive kinds a chance to spawn.
     */
    private boolean active;
    /**
     * Current state of the per-kind machine. Movers use 0 and 1 for the two facings, 2 while on
     * the hook, 3 for removal, 7 at rest, 8 for a collected bonus, 9 for an exploding hazard, 10
     * for sinking and 13 while in the net.
     */
    private int state;
    /**
     * startX, startY and startState are captured by setup and restored by reset.
     */
    private int startX;
    private int startY;
    private int startState;
    /**
     * Game instance passed to the frame-table lookups that take it. save does not write it, so it
     * survives load unchanged.
     */
    private final ArcadeFishing owner;

    /**
     * Moves the sprite without touching its state or the start position that reset returns to.
     */
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Draws only active sprites, dispatching on kind; kind 5 and unknown kinds draw nothing.
     * Several painters also change fields such as frameTimer and hookBusy, so skipping paint
     * changes game behaviour and not only the picture.
     */
    public final void paint(Graphics graphics) {
        if (active) {
            switch (kind) {
                case 0:
                    paintSmallFish(graphics);
                    return;
                case 1:
                    paintEel(graphics);
                    return;
                case 2:
                    paintJumper(graphics);
                    return;
                case 3:
                    paintBottomFish(graphics);
                    return;
                case 4:
                    paintMine(graphics);
                    return;
                case 6:
                    paintSmallDrifter(graphics);
                    return;
                case 7:
                    paintLargeDrifter(graphics);
                    return;
                case 8:
                    paintDrifter(graphics);
                    return;
                case 9:
                    paintClusterMine(graphics);
                    return;
                case 10:
                    paintBombBonus(graphics);
                    return;
                case 11:
                    paintNetBonus(graphics);
                    return;
                case 12:
                    paintLifeBonus(graphics);
                    return;
                case 13:
                    paintJunk(graphics);
                    return;
                case 14:
                    paintChest(graphics);
                    return;
                case 15:
                    paintTreasure(graphics);
                    return;
                case 16:
                    paintShark(graphics);
                    return;
                case 17:
                    paintBomb(graphics);
                    return;
                case 18:
                    paintNet(graphics);
                    return;
                case 19:
                    paintBlinkingJunk(graphics);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Draws a sprite by kind without checking active, unlike paint. Kinds 4, 9, 17 and 18 draw
     * nothing here. The swimming kinds advance their own animation counters in these methods, and
     * the net and life bonus variants increment frameTimer in state 8.
     */
    public final void paintFrame(Graphics graphics) {
        switch (kind) {
            case 0:
                paintSmallFishFrame(graphics);
                return;
            case 1:
                paintEelFrame(graphics);
                return;
            case 2:
                paintJumperFrame(graphics);
                return;
            case 3:
                paintBottomFishFrame(graphics);
                return;
            case 6:
                paintSmallDrifterFrame(graphics);
                return;
            case 7:
                paintLargeDrifterFrame(graphics);
                return;
            case 8:
                paintDrifterFrame(graphics);
                return;
            case 9:
            case 17:
            case 18:
            default:
                return;
            case 10:
                paintBombBonusFrame(graphics);
                return;
            case 11:
                paintNetBonusFrame(graphics);
                return;
            case 12:
                paintLifeBonusFrame(graphics);
                return;
            case 13:
                paintJunkFrame(graphics);
                return;
            case 14:
                paintChestFrame(graphics);
                return;
            case 15:
                paintTreasureFrame(graphics);
                return;
            case 16:
                paintSharkFrame(graphics);
                return;
            case 19:
                paintBlinkingJunkFrame(graphics);
                return;
        }
    }

    /**
     * Draws the facing-1 drifter image whatever the sprite's state.
     */
    private void paintDrifterFrame(Graphics graphics) {
        ArcadeFishing.drawDrifter(graphics, x, y, 1);
    }

    private void paintSmallDrifterFrame(Graphics graphics) {
        ArcadeFishing.drawSmallDrifter(graphics, x, y);
    }

    private void paintLargeDrifterFrame(Graphics graphics) {
        ArcadeFishing.drawLargeDrifter(graphics, x, y);
    }

    /**
     * Draws only in states 2, 7 and 10. It uses frame 1 when a random value in 0..89 equals 3, a
     * one-in-90 chance per call, and frame 0 otherwise.
     */
    private void paintBlinkingJunkFrame(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                if (3 == Math.abs(ArcadeFishing.random().nextInt()) % 90) {
                    ArcadeFishing.drawTreasure(graphics, x, y, 1);
                    return;
                }

                ArcadeFishing.drawTreasure(graphics, x, y, 0);
                return;
            default:
        }
    }

    /**
     * Same one-in-90 random frame choice as the other loot frames, limited to states 2, 7 and 10.
     */
    private void paintTreasureFrame(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                if (3 == Math.abs(ArcadeFishing.random().nextInt()) % 90) {
                    ArcadeFishing.drawTreasure(graphics, x, y, 1);
                    return;
                }

                ArcadeFishing.drawTreasure(graphics, x, y, 0);
                return;
            default:
        }
    }

    /**
     * Chest frame drawn only in states 2, 7 and 10, with frame 1 on the one-in-90 random roll.
     */
    private void paintChestFrame(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                if (3 == Math.abs(ArcadeFishing.random().nextInt()) % 90) {
                    ArcadeFishing.drawChest(graphics, x, y, 1);
                    return;
                }

                ArcadeFishing.drawChest(graphics, x, y, 0);
                return;
            default:
        }
    }

    /**
     * Junk frame drawn only in states 2, 7 and 10, with frame 1 on the one-in-90 random roll.
     */
    private void paintJunkFrame(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                if (3 == Math.abs(ArcadeFishing.random().nextInt()) % 90) {
                    ArcadeFishing.drawJunk(graphics, x, y, 1);
                    return;
                }

                ArcadeFishing.drawJunk(graphics, x, y, 0);
                return;
            default:
        }
    }

    /**
     * In states 0, 1 and 7 it swaps to the blink image on nonzero frame counts divisible by 87 or
     * 88, for example 87, 88, 174 and 176. In state 8 it increments frameTimer, the counter
     * updateNetBonus waits on.
     */
    private void paintNetBonusFrame(Graphics graphics) {
        switch (state) {
            case 0:
            case 1:
            case 7:
                // The nonzero test keeps frame 0, which every modulus divides, from blinking.
                if (ArcadeFishing.frameCount() != 0 && (ArcadeFishing.frameCount() % 87 == 0 || ArcadeFishing.frameCount() % 88 == 0)) {
                    ArcadeFishing.drawBonusBlink(graphics, x, y);
                    return;
                }

                ArcadeFishing.drawNetBonus(graphics, x, y);
                return;
            case 8:
                ++frameTimer;
                ArcadeFishing.drawBonusCollected(graphics, x, y);
            default:
        }
    }

    /**
     * Blinks on nonzero frame counts divisible by 110, 111 or 112, for example 110, 111, 112 and
     * then 220, 222, 224. In state 8 it feeds frameTimer to updateLifeBonus.
     */
    private void paintLifeBonusFrame(Graphics graphics) {
        switch (state) {
            case 0:
            case 1:
            case 7:
                if (ArcadeFishing.frameCount() != 0 && (ArcadeFishing.frameCount() % 110 == 0 || ArcadeFishing.frameCount() % 111 == 0 || ArcadeFishing.frameCount() % 112 == 0)) {
                    ArcadeFishing.drawBonusBlink(graphics, x, y);
                    return;
                }

                ArcadeFishing.drawLifeBonus(graphics, x, y);
                return;
            case 8:
                ++frameTimer;
                ArcadeFishing.drawBonusCollected(graphics, x, y);
            default:
        }
    }

    /**
     * Blinks on nonzero counts divisible by 98 or 99. It has no state 8 branch, so this variant
     * never advances the bomb bonus's frameTimer.
     */
    private void paintBombBonusFrame(Graphics graphics) {
        switch (state) {
            case 0:
            case 1:
            case 7:
                if (ArcadeFishing.frameCount() != 0 && (ArcadeFishing.frameCount() % 98 == 0 || ArcadeFishing.frameCount() % 99 == 0)) {
                    ArcadeFishing.drawBonusBlink(graphics, x, y);
                    return;
                }

                ArcadeFishing.drawBombBonus(graphics, x, y);
            default:
        }
    }

    /**
     * Draws the bottom fish in the facing given by state, then advances its animation. frameTimer
     * runs 0, 1, 2, 3; on the next call it resets and animFrame steps, returning to 0 after the
     * last entry of bottomFishFrames. The result is four calls per frame.
     */
    private void paintBottomFishFrame(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawBottomFish(graphics, x, y, 0, ArcadeFishing.bottomFishFrames(owner)[animFrame]);
                break;
            case 1:
                ArcadeFishing.drawBottomFish(graphics, x, y, 1, ArcadeFishing.bottomFishFrames(owner)[animFrame]);
        }

        if (frameTimer < 3) {
            ++frameTimer;
        } else {
            frameTimer = 0;
            if (animFrame < ArcadeFishing.bottomFishFrames(owner).length - 1) {
                ++animFrame;
            } else {
                animFrame = 0;
            }
        }
    }

    /**
     * Same four-call frame advance as the bottom fish, over sharkFrames.
     */
    private void paintSharkFrame(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawShark(graphics, x, y, 0, ArcadeFishing.sharkFrames(owner)[animFrame]);
                break;
            case 1:
                ArcadeFishing.drawShark(graphics, x, y, 1, ArcadeFishing.sharkFrames(owner)[animFrame]);
        }

        if (frameTimer < 3) {
            ++frameTimer;
        } else {
            frameTimer = 0;
            if (animFrame < ArcadeFishing.sharkFrames(owner).length - 1) {
                ++animFrame;
            } else {
                animFrame = 0;
            }
        }
    }

    /**
     * Same four-call frame advance, over jumperFrames, which needs no owner argument.
     */
    private void paintJumperFrame(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawJumper(graphics, x, y, 0, ArcadeFishing.jumperFrames()[animFrame]);
                break;
            case 1:
                ArcadeFishing.drawJumper(graphics, x, y, 1, ArcadeFishing.jumperFrames()[animFrame]);
        }

        if (frameTimer < 3) {
            ++frameTimer;
        } else {
            frameTimer = 0;
            if (animFrame < ArcadeFishing.jumperFrames().length - 1) {
                ++animFrame;
            } else {
                animFrame = 0;
            }
        }
    }

    /**
     * Same four-call frame advance, over eelFrames.
     */
    private void paintEelFrame(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawEel(graphics, x, y, 0, ArcadeFishing.eelFrames(owner)[animFrame]);
                break;
            case 1:
                ArcadeFishing.drawEel(graphics, x, y, 1, ArcadeFishing.eelFrames(owner)[animFrame]);
        }

        if (frameTimer < 3) {
            ++frameTimer;
        } else {
            frameTimer = 0;
            if (animFrame < ArcadeFishing.eelFrames(owner).length - 1) {
                ++animFrame;
            } else {
                animFrame = 0;
            }
        }
    }

    /**
     * Same four-call frame advance, over smallFishFrames.
     */
    private void paintSmallFishFrame(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawSmallFish(graphics, x, y, 0, ArcadeFishing.smallFishFrames(owner)[animFrame]);
                break;
            case 1:
                ArcadeFishing.drawSmallFish(graphics, x, y, 1, ArcadeFishing.smallFishFrames(owner)[animFrame]);
        }

        if (frameTimer < 3) {
            ++frameTimer;
        } else {
            frameTimer = 0;
            if (animFrame < ArcadeFishing.smallFishFrames(owner).length - 1) {
                ++animFrame;
            } else {
                animFrame = 0;
            }
        }
    }

    /**
     * Only state 7 is drawn. Drawing it also sets hookBusy, so the hook stays reserved for as long
     * as the bomb is painted, alongside updateBomb doing the same.
     */
    private void paintBomb(Graphics graphics) {
        switch (state) {
            case 7:
                ArcadeFishing.drawBomb(graphics, x, y);
                ArcadeFishing.hookBusy = true;
            default:
        }
    }

    /**
     * State 7 draws the parked net. States 11 and 12 add the line down to the net's y, and state
     * 12 draws net image 1.
     */
    private void paintNet(Graphics graphics) {
        switch (state) {
            case 7:
                ArcadeFishing.drawNet(graphics, x, y, 0);
                break;
            case 11:
                ArcadeFishing.drawNetLine(graphics, y);
                ArcadeFishing.drawNet(graphics, x, y, 0);
                return;
            case 12:
                ArcadeFishing.drawNetLine(graphics, y);
                ArcadeFishing.drawNet(graphics, x, y, 1);
            default:
        }
    }

    /**
     * While running, states 0, 1 and 7 blink on counts divisible by 87 or 88, and may overlay a
     * box of getWidth by getHeight from the top-left corner. State 8 increments frameTimer, so
     * updateNetBonus completes the collection after three paints.
     */
    private void paintNetBonus(Graphics graphics) {
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                case 7:
                    if (ArcadeFishing.frameCount() != 0 && (ArcadeFishing.frameCount() % 87 == 0 || ArcadeFishing.frameCount() % 88 == 0)) {
                        ArcadeFishing.drawBonusBlink(graphics, x, y);
                    } else {
                        ArcadeFishing.drawNetBonus(graphics, x, y);
                    }

                    if (ArcadeFishing.showHitboxes()) {
                        graphics.setColor(0, 255, 2);
                        graphics.drawRect(x, y, getWidth(kind), getHeight(kind));
                    }
                    break;
                case 8:
                    ++frameTimer;
                    ArcadeFishing.drawBonusCollected(graphics, x, y);
                default:
            }
        } else {
            // When not running, state 8 draws without incrementing frameTimer, so a collection in
            // progress pauses until the game resumes.
            switch (state) {
                case 0:
                case 1:
                case 7:
                    ArcadeFishing.drawNetBonus(graphics, x, y);
                    return;
                case 8:
                    ArcadeFishing.drawBonusCollected(graphics, x, y);
                default:
            }
        }
    }

    /**
     * Same structure as paintNetBonus, using the 110/111/112 blink schedule. Counting in state 8
     * again happens only while running.
     */
    private void paintLifeBonus(Graphics graphics) {
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                case 7:
                    if (ArcadeFishing.frameCount() != 0 && (ArcadeFishing.frameCount() % 110 == 0 || ArcadeFishing.frameCount() % 111 == 0 || ArcadeFishing.frameCount() % 112 == 0)) {
                        ArcadeFishing.drawBonusBlink(graphics, x, y);
                    } else {
                        ArcadeFishing.drawLifeBonus(graphics, x, y);
                    }

                    if (ArcadeFishing.showHitboxes()) {
                        graphics.setColor(0, 255, 2);
                        graphics.drawRect(x, y, getWidth(kind), getHeight(kind));
                    }
                    break;
                case 8:
                    ++frameTimer;
                    ArcadeFishing.drawBonusCollected(graphics, x, y);
                default:
            }
        } else {
            switch (state) {
                case 0:
                case 1:
                case 7:
                    ArcadeFishing.drawLifeBonus(graphics, x, y);
                    return;
                case 8:
                    ArcadeFishing.drawBonusCollected(graphics, x, y);
                default:
            }
        }
    }

    /**
     * Same structure as the other bonuses with the 98/99 blink schedule. Its state 8 branch also
     * sets hookBusy, keeping the hook reserved until updateBombBonus hands the bomb over.
     */
    private void paintBombBonus(Graphics graphics) {
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                case 7:
                    if (ArcadeFishing.frameCount() != 0 && (ArcadeFishing.frameCount() % 98 == 0 || ArcadeFishing.frameCount() % 99 == 0)) {
                        ArcadeFishing.drawBonusBlink(graphics, x, y);
                    } else {
                        ArcadeFishing.drawBombBonus(graphics, x, y);
                    }

                    if (ArcadeFishing.showHitboxes()) {
                        graphics.setColor(0, 255, 2);
                        graphics.drawRect(x, y, getWidth(kind), getHeight(kind));
                    }
                    break;
                case 8:
                    ArcadeFishing.hookBusy = true;
                    ++frameTimer;
                    ArcadeFishing.drawBonusCollected(graphics, x, y);
                default:
            }
        } else {
            switch (state) {
                case 0:
                case 1:
                case 7:
                    ArcadeFishing.drawBombBonus(graphics, x, y);
                    return;
                case 8:
                    ArcadeFishing.hookBusy = true;
                    ArcadeFishing.drawBonusCollected(graphics, x, y);
                default:
            }
        }
    }

    /**
     * State 2 takes its facing from prevState, which updateDrifter records on every swimming
     * update. The overlay box is centred on x, the same way collidesWith positions this sprite.
     */
    private void paintDrifter(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawDrifter(graphics, x, y, 0);
                break;
            case 1:
                ArcadeFishing.drawDrifter(graphics, x, y, 1);
                break;
            case 2:
                if (prevState == 1) {
                    ArcadeFishing.drawDrifter(graphics, x, y, 1);
                } else {
                    ArcadeFishing.drawDrifter(graphics, x, y, 0);
                }
        }

        if (ArcadeFishing.showHitboxes()) {
            graphics.setColor(0, 255, 2);
            graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
        }

    }

    /**
     * States 0 to 2 share one image, so the small drifter looks the same moving in either
     * direction or hooked.
     */
    private void paintSmallDrifter(Graphics graphics) {
        switch (state) {
            case 0:
            case 1:
            case 2:
                ArcadeFishing.drawSmallDrifter(graphics, x, y);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
                }
            default:
        }
    }

    /**
     * States 0 to 2 share one image, and the box is centred on x like the other drifters.
     */
    private void paintLargeDrifter(Graphics graphics) {
        switch (state) {
            case 0:
            case 1:
            case 2:
                ArcadeFishing.drawLargeDrifter(graphics, x, y);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
                }
            default:
        }
    }

    /**
     * Drawn only in states 2, 7 and 10. animFrame, set randomly to 0 or 1 by updateChest, selects
     * the frame.
     */
    private void paintChest(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                ArcadeFishing.drawChest(graphics, x, y, animFrame);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
                }
            default:
        }
    }

    /**
     * Drawn in states 2, 7 and 10, with animFrame from updateTreasure's one-in-90 roll.
     */
    private void paintTreasure(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                ArcadeFishing.drawTreasure(graphics, x, y, animFrame);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
                }
            default:
        }
    }

    /**
     * Drawn in states 2, 7 and 10, with animFrame from updateJunk's one-in-90 roll.
     */
    private void paintJunk(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                ArcadeFishing.drawJunk(graphics, x, y, animFrame);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
                }
            default:
        }
    }

    /**
     * Drawn in states 2, 7 and 10, with animFrame from updateBlinkingJunk's one-in-90 roll.
     */
    private void paintBlinkingJunk(Graphics graphics) {
        switch (state) {
            case 2:
            case 7:
            case 10:
                ArcadeFishing.drawBlinkingJunk(graphics, x, y, animFrame);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getHeight(kind));
                }
            default:
        }
    }

    /**
     * The overlay is a box of getHitWidth by getHitHeight (6 by 10) at the fish's front. Facing 0
     * places it at x + 13, which is the 21-pixel body minus 6 minus a 2-pixel margin; facing 1
     * places it at x.
     */
    private void paintSmallFish(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawSmallFish(graphics, x, y, 0, ArcadeFishing.smallFishFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 21 - 6 - 2, y + 5, 6, 10);
                }
                break;
            case 1:
                ArcadeFishing.drawSmallFish(graphics, x, y, 1, ArcadeFishing.smallFishFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y + 5, 6, 10);
                }
                break;
            case 2:
                ArcadeFishing.drawHookedSmallFish(graphics, x, y, 0);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getWidth(kind));
                }
                break;
            case 3:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            default:
                break;
            // A netted fish is drawn with frame 0, facing the way prevState recorded at capture.
            case 13:
                if (prevState == 1) {
                    ArcadeFishing.drawSmallFish(graphics, x, y, 1, 0);
                } else {
                    ArcadeFishing.drawSmallFish(graphics, x, y, 0, 0);
                }
        }

    }

    /**
     * The jumper overlay is 8 by 11, matching getHitWidth/getHitHeight. Facing 0 puts it at x + 12
     * (22 - 8 - 2), and facing 1 puts it at x.
     */
    private void paintJumper(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawJumper(graphics, x, y, 0, ArcadeFishing.jumperFrames()[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 22 - 8 - 2, y + 5, 8, 11);
                }
                break;
            case 1:
                ArcadeFishing.drawJumper(graphics, x, y, 1, ArcadeFishing.jumperFrames()[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y + 5, 8, 11);
                }
                break;
            case 2:
                // The hooked image follows the facing held before the hook: prevState 0 or 15
                // selects image 0, anything else selects image 1.
                if (prevState == 0 || prevState == 15) {
                    ArcadeFishing.drawHookedJumper(graphics, x, y, 0);
                } else {
                    ArcadeFishing.drawHookedJumper(graphics, x, y, 1);
                }

                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getWidth(kind));
                }
                break;
            case 3:
            case 6:
            case 9:
            default:
                break;
            // Leaping left (updateJumper decreases x in state 4). phase selects the rise, turn or
            // fall table, indexed by frameIndex, and the splash is drawn only during the rise.
            case 4:
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 1, y + 7, 10, 8);
                }

                switch (phase) {
                    case 1:
                        ArcadeFishing.drawJumperLeap(graphics, x, y, 1, ArcadeFishing.leapRiseFrames()[frameIndex]);
                        if (splashing) {
                            ArcadeFishing.drawSplash(graphics, splashX, splashY, ArcadeFishing.splashFrames()[splashFrame]);
                        }
                        break;
                    case 2:
                        ArcadeFishing.drawJumperLeap(graphics, x, y, 1, ArcadeFishing.leapTurnFrames()[frameIndex]);
                        break;
                    case 3:
                        ArcadeFishing.drawJumperLeap(graphics, x, y, 1, ArcadeFishing.leapFallFrames()[frameIndex]);
                }
                break;
            // The right-moving mirror of state 4, using image 0 and a hit box offset to x + 11.
            case 5:
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 11, y + 7, 11, 8);
                }

                switch (phase) {
                    case 1:
                        ArcadeFishing.drawJumperLeap(graphics, x, y, 0, ArcadeFishing.leapRiseFrames()[frameIndex]);
                        if (splashing) {
                            ArcadeFishing.drawSplash(graphics, splashX, splashY, ArcadeFishing.splashFrames()[splashFrame]);
                        }
                        break;
                    case 2:
                        ArcadeFishing.drawJumperLeap(graphics, x, y, 0, ArcadeFishing.leapTurnFrames()[frameIndex]);
                        break;
                    case 3:
                        ArcadeFishing.drawJumperLeap(graphics, x, y, 0, ArcadeFishing.leapFallFrames()[frameIndex]);
                }
                break;
            case 7:
            case 8:
                break;
            case 13:
                if (prevState == 1) {
                    ArcadeFishing.drawJumper(graphics, x, y, 1, 0);
                } else {
                    ArcadeFishing.drawJumper(graphics, x, y, 0, 0);
                }
                break;
            // States 14 and 15 climb using ascendFrames indexed by animFrame, which updateJumper
            // advances every tick and returns to 1 rather than 0.
            case 14:
                ArcadeFishing.drawJumperLeap(graphics, x, y, 1, ArcadeFishing.ascendFrames()[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(10, 255, 100);
                    graphics.drawRect(x + 4, y + 1, 11, 5);
                }
                break;
            case 15:
                ArcadeFishing.drawJumperLeap(graphics, x, y, 0, ArcadeFishing.ascendFrames()[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 4, y + 1, 11, 5);
                }
                break;
            // States 16 and 17 descend using descendFrames and draw the entry splash for as long
            // as advanceSplash keeps it running.
            case 16:
                ArcadeFishing.drawJumperLeap(graphics, x, y, 1, ArcadeFishing.descendFrames()[animFrame]);
                if (splashing) {
                    ArcadeFishing.drawSplash(graphics, splashX, splashY, ArcadeFishing.splashFrames()[splashFrame]);
                }
                break;
            case 17:
                ArcadeFishing.drawJumperLeap(graphics, x, y, 0, ArcadeFishing.descendFrames()[animFrame]);
                if (splashing) {
                    ArcadeFishing.drawSplash(graphics, splashX, splashY, ArcadeFishing.splashFrames()[splashFrame]);
                }
        }

    }

    /**
     * The bottom fish's front box is 4 by 12, at x + 19 (25 - 4 - 2) when facing 0 and at x when
     * facing 1.
     */
    private void paintBottomFish(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawBottomFish(graphics, x, y, 0, ArcadeFishing.bottomFishFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 25 - 4 - 2, y + 6, 4, 12);
                }
                break;
            case 1:
                ArcadeFishing.drawBottomFish(graphics, x, y, 1, ArcadeFishing.bottomFishFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y + 6, 4, 12);
                }
                break;
            case 2:
                ArcadeFishing.drawHookedBottomFish(graphics, x, y);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x - getWidth(kind) / 2, y, getWidth(kind), getWidth(kind));
                }
                break;
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            default:
                break;
            case 13:
                if (prevState == 1) {
                    ArcadeFishing.drawBottomFish(graphics, x, y, 1, 0);
                } else {
                    ArcadeFishing.drawBottomFish(graphics, x, y, 0, 0);
                }
        }

    }

    /**
     * The eel's 8 by 2 box sits at y + 9, at x + 37 when facing 0 and at x when facing 1.
     */
    private void paintEel(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawEel(graphics, x, y, 0, ArcadeFishing.eelFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x + 37, y + 10 - 1, 8, 2);
                }
                break;
            case 1:
                ArcadeFishing.drawEel(graphics, x, y, 1, ArcadeFishing.eelFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y + 10 - 1, 8, 2);
                }
        }

    }

    /**
     * Both facings use the same 33 by 9 box at y + 4, since the box is as wide as the shark's full
     * width.
     */
    private void paintShark(Graphics graphics) {
        switch (state) {
            case 0:
                ArcadeFishing.drawShark(graphics, x, y, 0, ArcadeFishing.sharkFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y + 4, 33, 9);
                }
                break;
            case 1:
                ArcadeFishing.drawShark(graphics, x, y, 1, ArcadeFishing.sharkFrames(owner)[animFrame]);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y + 4, 33, 9);
                }
        }

    }

    /**
     * State 7 draws the resting mine with its 16 by 14 box. State 9 draws the explosion frame that
     * updateMine advances through animFrame.
     */
    private void paintMine(Graphics graphics) {
        switch (state) {
            case 7:
                ArcadeFishing.drawMine(graphics, x, y);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y, 16, 14);
                }
                break;
            case 9:
                ArcadeFishing.drawExplosion(graphics, x, y, ArcadeFishing.explosionFrames()[animFrame]);
        }

    }

    /**
     * Identical drawing rules to the single mine, but with the cluster image.
     */
    private void paintClusterMine(Graphics graphics) {
        switch (state) {
            case 7:
                ArcadeFishing.drawClusterMine(graphics, x, y);
                if (ArcadeFishing.showHitboxes()) {
                    graphics.setColor(0, 255, 2);
                    graphics.drawRect(x, y, 16, 14);
                }
                break;
            case 9:
                ArcadeFishing.drawExplosion(graphics, x, y, ArcadeFishing.explosionFrames()[animFrame]);
        }

    }

    /**
     * Active sprites advance by kind. Inactive sprites of kinds 2, 3, 6 to 8 and 10 to 12 may
     * spawn, and other inactive kinds stay idle.
     */
    public final void update() {
        if (active) {
            switch (kind) {
                case 0:
                    updateSmallFish();
                    return;
                case 1:
                    updateEel();
                    return;
                case 2:
                    updateJumper();
                    return;
                case 3:
                    updateBottomFish();
                    return;
                case 4:
                    updateMine();
                    return;
                case 6:
                    updateSmallDrifter();
                    return;
                case 7:
                    updateLargeDrifter();
                    return;
                case 8:
                    updateDrifter();
                    return;
                case 9:
                    updateClusterMine();
                    return;
                case 10:
                    updateBombBonus();
                    return;
                case 11:
                    updateNetBonus();
                    return;
                case 12:
                    updateLifeBonus();
                    return;
                case 13:
                    updateJunk();
                    return;
                case 14:
                    updateChest();
                    return;
                case 15:
                    updateTreasure();
                    return;
                case 16:
                    updateShark();
                    return;
                case 17:
                    updateBomb();
                    return;
                case 18:
                    updateNet();
                    return;
                case 19:
                    updateBlinkingJunk();
                    return;
                default:
                    return;
            }
        }

        // Inactive sprites get a random chance to spawn at one edge of their area
        switch (kind) {
            case 2:
                // A spawn happens only when frameCount() equals a fresh random value in 0..rate-1.
                // That is a one-in-rate chance per update while frameCount() is below rate, and no
                // chance at all once it reaches rate. For example, with rate 200 at frame 50 the
                // chance is 1 in 200.
                if (ArcadeFishing.frameCount() == Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.jumperSpawnRate()) {
                    active = true;
                    armed = true;
                    // A random facing picks the entry edge: moving left (1) starts 10 px inside
                    // the max edge and moving right (0) starts 10 px inside the min edge. Depth is
                    // 72 to 176.
                    state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                    y = 72 + Math.abs(ArcadeFishing.random().nextInt()) % 105;
                    if (state == 1) {
                        x = ArcadeFishing.jumperMaxX() - 10;
                    } else {
                        x = ArcadeFishing.jumperMinX() + 10;
                    }
                }
                return;
            case 3:
                if (ArcadeFishing.frameCount() == Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.bottomFishSpawnRate()
                        && ArcadeFishing.bottomFishSpawned() < 2) {
                    active = true;
                    state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                    // seabedY - 26 places the 26-pixel-tall body (getHeight for kind 3) exactly on
                    // the seabed.
                    y = ArcadeFishing.seabedY() - 26;
                    ArcadeFishing.countBottomFishSpawn();
                    if (state == 1) {
                        x = ArcadeFishing.bottomFishMaxX() - 10;
                    } else {
                        x = ArcadeFishing.bottomFishMinX() + 10;
                    }
                }
                return;
            case 6:
            case 7:
            case 8:
                if (ArcadeFishing.frameCount() == Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.drifterSpawnRate()) {
                    active = true;
                    state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                    // All three drifter kinds share one spawn rate and enter at depth 63 to 177.
                    y = 63 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                    if (state == 1) {
                        x = ArcadeFishing.drifterMaxX() - 10;
                    } else {
                        x = ArcadeFishing.drifterMinX() + 10;
                    }
                }
                return;
            case 10:
                if (ArcadeFishing.frameCount() == Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.bombBonusSpawnRate()
                        && ArcadeFishing.bombStock() > 0 && !ArcadeFishing.bomb().active) {
                    y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                    active = true;
                    state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                    if (state == 1) {
                        x = ArcadeFishing.bonusMaxX() - 10;
                    } else {
                        x = ArcadeFishing.bonusMinX() + 10;
                    }
                }
                return;
            case 11:
                if (ArcadeFishing.frameCount() == Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.netBonusSpawnRate()
                        && !ArcadeFishing.net().active && !ArcadeFishing.netBonusActive) {
                    y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                    state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                    active = true;
                    ArcadeFishing.netBonusActive = true;
                    if (state == 1) {
                        x = ArcadeFishing.bonusMaxX() - 10;
                    } else {
                        x = ArcadeFishing.bonusMinX() + 10;
                    }
                }
                return;
            case 12:
                if (ArcadeFishing.frameCount() == Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.lifeBonusSpawnRate()
                        && !ArcadeFishing.lifeBonusActive && ArcadeFishing.lives() < 9) {
                    y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                    active = true;
                    state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                    ArcadeFishing.lifeBonusActive = true;
                    if (state == 1) {
                        x = ArcadeFishing.bonusMaxX() - 10;
                    } else {
                        x = ArcadeFishing.bonusMinX() + 10;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * In state 7 the bomb rides the hook and keeps hookBusy set. It scans hazards in array order
     * and stops at the first overlap. That hazard is put into state 9, which its own update plays
     * out as an explosion. The hook is freed and the bomb is deactivated through bomb().
     */
    private void updateBomb() {
        switch (state) {
            case 7:
                x = ArcadeFishing.hookX();
                y = ArcadeFishing.hookY();
                ArcadeFishing.hookBusy = true;
                int i = 0;
                boolean hit = false;
                while (i < ArcadeFishing.hazardCount() && !hit) {
                    if (collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.hazards()[i].state = 9;
                        ArcadeFishing.hazardDetonated();
                        animFrame = 0;
                        ArcadeFishing.bomb().active = false;
                        ArcadeFishing.playSound(8, 1);
                    } else {
                        i++;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * State 7 parks the net at boatX + 24, boatY + 5. State 11 lowers it 2 px per update while y
     * <= seabedY - 29, sweeping a small probe over fish. After that depth it switches to 12, which
     * raises it 2 px per update until y is above boatY + 5 and then deactivates it.
     */
    private void updateNet() {
        switch (state) {
            case 7:
                x = ArcadeFishing.boatX + 38 - 14;
                y = ArcadeFishing.boatY + 5;
                return;
            case 11:
                if (y <= ArcadeFishing.seabedY() - 29) {
                    y += 2;
                    x = ArcadeFishing.boatX + 38 - 14 + 1;
                    // Hooked (2) and already-netted (13) fish are skipped. A small fish is caught
                    // when the 4 by 4 probe at x + 12, y + 4 touches its 13 by 21 box, which
                    // starts 11 px into its body.
                    for (int i = 0; i < ArcadeFishing.smallFishCount(); i++) {
                        if (ArcadeFishing.smallFish()[i].state != 2 && ArcadeFishing.smallFish()[i].state != 13 && ArcadeFishing.smallFish()[i].active
                                && ArcadeFishing.rectsOverlap(x + 12, y + 4, 4, 4, ArcadeFishing.smallFish()[i].x + 11,
                                ArcadeFishing.smallFish()[i].y, 13, 21)) {
                            // Saving the previous state before switching to 13 lets paint keep the
                            // fish's facing while it is in the net.
                            ArcadeFishing.smallFish()[i].prevState = ArcadeFishing.smallFish()[i].state;
                            ArcadeFishing.smallFish()[i].state = 13;
                            // The offset is clamped. A fish starting more than 14 px left of the
                            // net rides at -14, and one whose right edge passes net x + 14 rides
                            // at -5. Otherwise the fish keeps its current distance from the net's
                            // x. With net x 100, a fish at 80 gets -14 and a fish at 95, whose
                            // right edge is 116, gets -5.
                            if (ArcadeFishing.smallFish()[i].x < ArcadeFishing.net().x - 14) {
                                ArcadeFishing.smallFish()[i].netOffset = -14;
                            } else if (ArcadeFishing.smallFish()[i].x + 21 > ArcadeFishing.net().x + 14) {
                                ArcadeFishing.smallFish()[i].netOffset = -5;
                            } else {
                                ArcadeFishing.smallFish()[i].netOffset = ArcadeFishing.smallFish()[i].x - x;
                            }
                        }
                    }
                    for (int i = 0; i < ArcadeFishing.bottomFishCount(); i++) {
                        // Bottom fish use an 11 by 12 box starting 18 px in and 6 px down, and
                        // their 25-pixel width for the right-edge clamp.
                        if (ArcadeFishing.bottomFish()[i].state != 2 && ArcadeFishing.bottomFish()[i].state != 13 && ArcadeFishing.bottomFish()[i].active
                                && ArcadeFishing.rectsOverlap(x + 12, y + 4, 4, 4, ArcadeFishing.bottomFish()[i].x + 18,
                                ArcadeFishing.bottomFish()[i].y + 6, 11, 12)) {
                            ArcadeFishing.bottomFish()[i].prevState = ArcadeFishing.bottomFish()[i].state;
                            ArcadeFishing.bottomFish()[i].state = 13;
                            if (ArcadeFishing.bottomFish()[i].x < ArcadeFishing.net().x - 14) {
                                ArcadeFishing.bottomFish()[i].netOffset = -14;
                            } else if (ArcadeFishing.bottomFish()[i].x + 25 > ArcadeFishing.net().x + 14) {
                                ArcadeFishing.bottomFish()[i].netOffset = -5;
                            } else {
                                ArcadeFishing.bottomFish()[i].netOffset = ArcadeFishing.bottomFish()[i].x - x;
                            }
                        }
                    }
                    for (int i = 0; i < ArcadeFishing.jumperCount(); i++) {
                        if (ArcadeFishing.jumpers()[i].active) {
                            // Only swimming (0, 1) and climbing or descending (14 to 17) jumpers
                            // can be netted; mid-leap states 4 and 5 are ignored. Swimmers use a
                            // 15 by 22 box and climbers a smaller 10 by 18, both 10 px in.
                            switch (ArcadeFishing.jumpers()[i].state) {
                                case 0:
                                case 1:
                                    if (ArcadeFishing.rectsOverlap(x + 12, y + 5, 4, 4, ArcadeFishing.jumpers()[i].x + 10,
                                            ArcadeFishing.jumpers()[i].y, 15, 22)) {
                                        ArcadeFishing.jumpers()[i].prevState = ArcadeFishing.jumpers()[i].state;
                                        ArcadeFishing.jumpers()[i].state = 13;
                                        if (ArcadeFishing.jumpers()[i].x < ArcadeFishing.net().x - 14) {
                                            ArcadeFishing.jumpers()[i].netOffset = -14;
                                        } else if (ArcadeFishing.jumpers()[i].x + 22 > ArcadeFishing.net().x + 14) {
                                            ArcadeFishing.jumpers()[i].netOffset = -5;
                                        } else {
                                            ArcadeFishing.jumpers()[i].netOffset = ArcadeFishing.jumpers()[i].x - x;
                                        }
                                    }
                                    break;
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                    if (ArcadeFishing.rectsOverlap(x + 12, y + 5, 4, 4, ArcadeFishing.jumpers()[i].x + 10,
                                            ArcadeFishing.jumpers()[i].y, 10, 18)) {
                                        ArcadeFishing.jumpers()[i].prevState = ArcadeFishing.jumpers()[i].state;
                                        ArcadeFishing.jumpers()[i].state = 13;
                                        if (ArcadeFishing.jumpers()[i].x < ArcadeFishing.net().x - 14) {
                                            ArcadeFishing.jumpers()[i].netOffset = -14;
                                        } else if (ArcadeFishing.jumpers()[i].x + 22 > ArcadeFishing.net().x + 14) {
                                            ArcadeFishing.jumpers()[i].netOffset = -5;
                                        } else {
                                            ArcadeFishing.jumpers()[i].netOffset = ArcadeFishing.jumpers()[i].x - x;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
                // Past seabedY - 29 the net turns back up without sweeping any further.
                state = 12;
                return;
            case 12:
                if (y >= ArcadeFishing.boatY + 5) {
                    x = ArcadeFishing.boatX + 38 - 14 + 1;
                    y -= 2;
                    return;
                }
                // Leaving the net inactive is what tells netted fish (state 13) to stop following
                // it.
                active = false;
                break;
            default:
                break;
        }
    }

    /**
     * The shark moves speed px per update. At an edge it picks a new random facing and a depth of
     * 71 plus a random value modulo bigFishDepthRange, then re-enters 10 px inside the matching
     * edge, so it never leaves play. Animation advances every fourth update, and only while
     * running.
     */
    private void updateShark() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    // The 48-pixel look-ahead keeps the body from passing the right bound before
                    // the turn.
                    if (x + 48 >= ArcadeFishing.bigFishMaxX()) {
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        y = 71 + Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.bigFishDepthRange();
                        if (state == 1) {
                            x = ArcadeFishing.bigFishMaxX() - 10;
                        } else {
                            x = ArcadeFishing.bigFishMinX() + 10;
                        }
                    } else {
                        x += speed;
                    }
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.bigFishMinX()) {
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        y = 71 + Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.bigFishDepthRange();
                        if (state == 1) {
                            x = ArcadeFishing.bigFishMaxX() - 10;
                        } else {
                            x = ArcadeFishing.bigFishMinX() + 10;
                        }
                    } else {
                        x -= speed;
                    }
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                    if (frameTimer < 3) {
                        frameTimer++;
                        return;
                    }
                    frameTimer = 0;
                    if (animFrame < ArcadeFishing.sharkFrames(owner).length - 1) {
                        animFrame++;
                    } else {
                        animFrame = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same re-entry scheme as the shark: at an edge it takes a random new facing and depth instead
     * of leaving play. The frame advance uses eelFrames.
     */
    private void updateEel() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x + 48 >= ArcadeFishing.bigFishMaxX()) {
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        y = 71 + Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.bigFishDepthRange();
                        if (state == 1) {
                            x = ArcadeFishing.jumperMaxX() - 10;
                        } else {
                            x = ArcadeFishing.jumperMinX() + 10;
                        }
                    } else {
                        x += speed;
                    }
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.bigFishMinX()) {
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        y = 71 + Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.bigFishDepthRange();
                        if (state == 1) {
                            x = ArcadeFishing.bigFishMaxX() - 10;
                        } else {
                            x = ArcadeFishing.bigFishMinX() + 10;
                        }
                    } else {
                        x -= speed;
                    }
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                    if (frameTimer < 3) {
                        frameTimer++;
                        return;
                    }
                    frameTimer = 0;
                    if (animFrame < ArcadeFishing.eelFrames(owner).length - 1) {
                        animFrame++;
                    } else {
                        animFrame = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the jumper machine, then its animation, then a chance to fire. States are: swim right
     * (0) and left (1), hooked (2), removed (3), leap left (4) and right (5), netted (13), climb
     * (14, 15) and descend (16, 17). A climb in 14 ends in leap 4, then descent 16, then swimming
     * left; 15 leads to 5, 17 and swimming right.
     */
    private void updateJumper() {
        switch (state) {
            case 0:
                fireBlocked = false;
                if (ArcadeFishing.running) {
                    // On reaching either edge the jumper takes a random facing and depth (72 plus
                    // a random value modulo jumperDepthRange) and re-enters 10 px inside that
                    // facing's starting edge.
                    if (x + 22 >= ArcadeFishing.jumperMaxX()) {
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        y = 72 + Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.jumperDepthRange();
                        if (state == 1) {
                            x = ArcadeFishing.jumperMaxX() - 10;
                            break;
                        }
                        x = ArcadeFishing.jumperMinX() + 10;
                        break;
                    }
                    // The step depends on the swim frame. For example, animFrame 2 with speed 2
                    // moves 3 × 2 = 6 px, while frame 0 moves only 2 px.
                    x += jumperStep() * speed;
                }
                break;
            case 1:
                fireBlocked = false;
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.jumperMinX()) {
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        y = 72 + Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.jumperDepthRange();
                        if (state == 1) {
                            x = ArcadeFishing.jumperMaxX() - 10;
                            break;
                        }
                        x = ArcadeFishing.jumperMinX() + 10;
                        break;
                    }
                    x -= jumperStep() * speed;
                }
                break;
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX();
                // The body hangs 7 px below the hook point, and armed is cleared so a hooked
                // jumper cannot fire.
                y = ArcadeFishing.hookY() + 7;
                armed = false;
                // Reeling in scores 300, counts the catch and moves to state 3, which frees the
                // hook on the next update.
                if (ArcadeFishing.reeledIn) {
                    ArcadeFishing.jumpersCaught++;
                    state = 3;
                    ArcadeFishing.setCaught(true);
                    ArcadeFishing.addScore(300);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    // Touching any live hazard that is not already exploding frees the fish in a
                    // random facing, re-arms it and starts a blast near it.
                    if (collidesWith(ArcadeFishing.hazards()[i]) && ArcadeFishing.hazards()[i].active && ArcadeFishing.hazards()[i].state != 9) {
                        hit = true;
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        armed = true;
                        // hazard.y + 7 and hazard.x + 8 are half of the 14 by 16 box
                        // getHeight/getWidth give a resting mine. The blast shifts up 9 or left 5
                        // when the hazard's centre is above or left of the fish.
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y - 9 : y;
                        ArcadeFishing.blastX = ArcadeFishing.hazards()[i].x + 8 <= x ? x - 5 : x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            // Each leap stage adds 1 to velocity, adds velocity to y and moves 5 px left. When a
            // stage's frame table runs out, the next stage starts. From velocity 0 the steps are
            // 1, 2, 3 and so on, and the fall stage hands off to descent.
            case 4:
                if (ArcadeFishing.running) {
                    switch (phase) {
                        case 1:
                            velocity++;
                            y += velocity;
                            x -= 5;
                            advanceSplash();
                            if (frameIndex < ArcadeFishing.leapRiseFrames().length - 1) {
                                frameIndex++;
                                break;
                            }
                            frameIndex = 0;
                            phase = 2;
                            break;
                        case 2:
                            velocity++;
                            y += velocity;
                            x -= 5;
                            if (frameIndex < ArcadeFishing.leapTurnFrames().length - 1) {
                                frameIndex++;
                                break;
                            }
                            frameIndex = 0;
                            phase = 3;
                            break;
                        case 3:
                            velocity++;
                            y += velocity;
                            x -= 5;
                            if (frameIndex < ArcadeFishing.leapFallFrames().length - 1) {
                                frameIndex++;
                                break;
                            }
                            phase = 1;
                            frameIndex = 0;
                            state = 16;
                            velocity = 0;
                            splashing = true;
                            splashFrame = 0;
                            splashX = x;
                            // The splash is placed at y - 15 (22 - 27 - 10), and descent state 16
                            // keeps the leftward facing for the later swim in state 1.
                            splashY = y + 22 - 27 - 10;
                            break;
                        default:
                            break;
                    }
                }
                break;
            // Mirror of state 4, moving 5 px right per update and ending in descent state 17.
            case 5:
                if (ArcadeFishing.running) {
                    switch (phase) {
                        case 1:
                            velocity++;
                            y += velocity;
                            x += 5;
                            advanceSplash();
                            if (frameIndex < ArcadeFishing.leapRiseFrames().length - 1) {
                                frameIndex++;
                                break;
                            }
                            frameIndex = 0;
                            phase = 2;
                            break;
                        case 2:
                            velocity++;
                            y += velocity;
                            x += 5;
                            if (frameIndex < ArcadeFishing.leapTurnFrames().length - 1) {
                                frameIndex++;
                                break;
                            }
                            frameIndex = 0;
                            phase = 3;
                            break;
                        case 3:
                            velocity++;
                            y += velocity;
                            x += 5;
                            if (frameIndex < ArcadeFishing.leapFallFrames().length - 1) {
                                frameIndex++;
                                break;
                            }
                            phase = 1;
                            frameIndex = 0;
                            state = 17;
                            velocity = 0;
                            splashing = true;
                            splashFrame = 0;
                            splashX = x;
                            splashY = y + 22 - 27 - 10;
                            break;
                        default:
                            break;
                    }
                }
                break;
            // While the net lowers (net state 11) the jumper rides at its netOffset. After that it
            // hangs at net x - 10, net y + 2. When the net reaches boatY + 5 it scores 300, sets
            // the net-catch flag and goes to state 3.
            case 13:
                if (ArcadeFishing.net().state == 11) {
                    x = ArcadeFishing.net().x + netOffset;
                    y = ArcadeFishing.net().y + 4;
                    armed = false;
                    break;
                }
                x = ArcadeFishing.net().x - 10;
                y = ArcadeFishing.net().y + 2;
                if (ArcadeFishing.net().y <= ArcadeFishing.boatY + 5) {
                    ArcadeFishing.jumpersCaught++;
                    if (!ArcadeFishing.isCaught()) {
                        ArcadeFishing.setCaught(true);
                    }
                    ArcadeFishing.addScore(300);
                    ArcadeFishing.setNetCatch(true);
                    state = 3;
                }
                break;
            // The jumper climbs 4 + (speed - 1) px per update until y is 42 or less, then begins
            // leap 4 with a splash at y - 4 (22 - 16 - 10). animFrame restarts at 1 for the
            // climb-to-leap handover.
            case 14:
                if (ArcadeFishing.running) {
                    if (y > 42) {
                        y -= 4 + (speed - 1);
                        break;
                    }
                    state = 4;
                    splashing = true;
                    splashFrame = 0;
                    splashX = x;
                    splashY = y + 22 - 16 - 10;
                    frameIndex = 0;
                    animFrame = 1;
                }
                break;
            case 15:
                if (ArcadeFishing.running) {
                    if (y > 42) {
                        y -= 4 + (speed - 1);
                        break;
                    }
                    splashing = true;
                    splashFrame = 0;
                    splashX = x;
                    splashY = y + 22 - 16 - 10;
                    state = 5;
                    frameIndex = 0;
                    animFrame = 1;
                }
                break;
            // Descending re-arms the jumper each tick. Once y reaches limitY it swims in the
            // facing it leapt (16 leads to 1, 17 to 0) with fresh frame indices.
            case 16:
                if (ArcadeFishing.running) {
                    advanceSplash();
                    armed = true;
                    if (y < limitY) {
                        y += 4 + (speed - 1);
                        break;
                    }
                    state = 1;
                    frameIndex = 0;
                    animFrame = 0;
                }
                break;
            case 17:
                if (ArcadeFishing.running) {
                    advanceSplash();
                    armed = true;
                    if (y < limitY) {
                        y += 4 + (speed - 1);
                        break;
                    }
                    state = 0;
                    frameIndex = 0;
                    animFrame = 0;
                }
                break;
            default:
                break;
        }
        // Swimming frames advance every fourth update and return to 0. Climb and descent frames
        // advance on every update and return to 1, so frame 0 of those tables shows only on the
        // first pass.
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                    if (frameTimer < 3) {
                        frameTimer++;
                        break;
                    }
                    frameTimer = 0;
                    if (animFrame < ArcadeFishing.jumperFrames().length - 1) {
                        animFrame++;
                        break;
                    }
                    animFrame = 0;
                    break;
                case 14:
                case 15:
                    if (animFrame < ArcadeFishing.ascendFrames().length - 1) {
                        animFrame++;
                        break;
                    }
                    animFrame = 1;
                    break;
                case 16:
                case 17:
                    if (animFrame < ArcadeFishing.descendFrames().length - 1) {
                        animFrame++;
                        break;
                    }
                    animFrame = 1;
                    break;
                default:
                    break;
            }
        }
        // Randomly fire a shot while swimming on screen
        if (ArcadeFishing.running && !fireBlocked && !ArcadeFishing.isFiringPaused() && active && armed && x > 0
                && x <= ArcadeFishing.screenWidth() - 11 && (Math.abs(400 / ArcadeFishing.difficulty())
                - Math.abs(ArcadeFishing.random().nextInt()) % (500 / ArcadeFishing.difficulty()) == 120 / ArcadeFishing.difficulty()
                || Math.abs(ArcadeFishing.random().nextInt()) % ArcadeFishing.jumperFireRate() == 2)) {
            // There are two independent random rolls. In the first, with difficulty 1, 400 - r %
            // 500 == 120 requires r % 500 == 280, a 1-in-500 chance; with difficulty 2, r % 250
            // must be 140. The second fires when r % jumperFireRate() == 2. difficulty() must be
            // nonzero, and only jumpers with x between 1 and screenWidth - 11 fire.
            ArcadeFishing.spawnShot(this);
        }
    }

    // Horizontal step of the jumper for its current swim frame
    private int jumperStep() {
        // Frames 0 to 1 and 13 to 16 step 1, frames 2 to 3 and 10 to 11 step 3, frames 4 to 9 and
        // 12 step 2, and any other frame steps 0, so frames past 16 would not move the jumper.
        switch (animFrame) {
            case 0:
            case 1:
                return 1;
            case 2:
            case 3:
                return 3;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return 2;
            case 10:
            case 11:
                return 3;
            case 12:
                return 2;
            case 13:
            case 14:
            case 15:
            case 16:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Plays splashFrames once. After the last frame the splash switches off and the index returns
     * to 0, so each new splash must set splashing again.
     */
    private void advanceSplash() {
        if (splashing) {
            if (splashFrame < ArcadeFishing.splashFrames().length - 1) {
                splashFrame++;
            } else {
                splashing = false;
                splashFrame = 0;
            }
        }
    }

    /**
     * Unlike the shark and eel, the bottom fish leaves play at an edge instead of turning back.
     * Reeling it in scores 5000.
     */
    private void updateBottomFish() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x + 25 >= ArcadeFishing.bottomFishMaxX()) {
                        active = false;
                        break;
                    }
                    x += speed;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.bottomFishMinX()) {
                        active = false;
                        break;
                    }
                    x -= speed;
                }
                break;
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX();
                // Like the jumper it hangs 7 px below the hook, but it has no armed flag to clear.
                y = ArcadeFishing.hookY() + 7;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.addScore(5000);
                    ArcadeFishing.setCaught(true);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y - 9 : y;
                        // When the hazard's centre lies right of the fish, the blast x comes from
                        // hookX() rather than the fish's own x.
                        ArcadeFishing.blastX = ArcadeFishing.hazards()[i].x + 8 <= x ? x - 4 : ArcadeFishing.hookX();
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            // Same net ride as the jumper. On arrival at the boat it records prevState 13 and
            // scores 5000.
            case 13:
                if (ArcadeFishing.net().state == 11) {
                    x = ArcadeFishing.net().x + netOffset;
                    y = ArcadeFishing.net().y + 4;
                    break;
                }
                x = ArcadeFishing.net().x - 10;
                y = ArcadeFishing.net().y + 2;
                if (ArcadeFishing.net().y <= ArcadeFishing.boatY + 5) {
                    prevState = 13;
                    ArcadeFishing.setNetCatch(true);
                    ArcadeFishing.addScore(5000);
                    if (!ArcadeFishing.isCaught()) {
                        ArcadeFishing.setCaught(true);
                    }
                    state = 3;
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                    if (frameTimer < 3) {
                        frameTimer++;
                        return;
                    }
                    frameTimer = 0;
                    if (animFrame < ArcadeFishing.bottomFishFrames(owner).length - 1) {
                        animFrame++;
                    } else {
                        animFrame = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The small fish bounces between its bounds and stays active. Its step depends on the swim
     * frame through smallFishStep. Reeling it in scores 100, and a hazard hit frees it and
     * restarts its frame counter.
     */
    private void updateSmallFish() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    // 21 is the small fish's width, so it turns as soon as its right edge touches
                    // the bound.
                    if (x + 21 >= ArcadeFishing.smallFishMaxX()) {
                        state = 1;
                        break;
                    }
                    x += smallFishStep() * speed;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.smallFishMinX()) {
                        state = 0;
                        break;
                    }
                    x -= smallFishStep() * speed;
                }
                break;
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX();
                y = ArcadeFishing.hookY() + 7;
                if (ArcadeFishing.reeledIn) {
                    ArcadeFishing.countSmallFishCatch();
                    state = 3;
                    ArcadeFishing.addScore(100);
                    ArcadeFishing.setCaught(true);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        ArcadeFishing.startExplosion(5);
                        // The small fish uses offsets of 7 px on both axes, where the larger fish
                        // use 9 and 5.
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y - 7 : y;
                        ArcadeFishing.blastX = ArcadeFishing.hazards()[i].x + 8 <= x ? x - 7 : x;
                        ArcadeFishing.hookBusy = false;
                        frameTimer = 0;
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            // Same net ride as the others. On arrival it counts a small-fish catch and scores 100.
            case 13:
                if (ArcadeFishing.net().state == 11) {
                    x = ArcadeFishing.net().x + netOffset;
                    y = ArcadeFishing.net().y + 4;
                    break;
                }
                x = ArcadeFishing.net().x - 10;
                y = ArcadeFishing.net().y + 2;
                if (ArcadeFishing.net().y <= ArcadeFishing.boatY + 5) {
                    ArcadeFishing.countSmallFishCatch();
                    prevState = 13;
                    ArcadeFishing.setNetCatch(true);
                    ArcadeFishing.addScore(100);
                    if (!ArcadeFishing.isCaught()) {
                        ArcadeFishing.setCaught(true);
                    }
                    state = 3;
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            switch (state) {
                case 0:
                case 1:
                    if (frameTimer < 3) {
                        frameTimer++;
                        return;
                    }
                    frameTimer = 0;
                    if (animFrame < ArcadeFishing.smallFishFrames(owner).length - 1) {
                        animFrame++;
                    } else {
                        animFrame = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Horizontal step of the small fish for its current swim frame
    private int smallFishStep() {
        // Frames 0 to 1 and 7 to 12 step 1, frames 2 to 3 step 3, frames 4 to 6 step 2, and any
        // other frame steps 0. For example, frame 3 at speed 2 moves 6 px.
        switch (animFrame) {
            case 0:
            case 1:
                return 1;
            case 2:
            case 3:
                return 3;
            case 4:
            case 5:
            case 6:
                return 2;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Records its facing in prevState on every swimming update so the hooked image can match. At
     * an edge it turns and rerolls depth to 61 to 175. Reeling it in plays the catch sound but
     * adds no score.
     */
    private void updateDrifter() {
        switch (state) {
            case 0:
                prevState = 0;
                if (ArcadeFishing.running) {
                    if (x >= ArcadeFishing.drifterMaxX()) {
                        state = 1;
                        y = 61 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x += speed;
                    return;
                }
                break;
            case 1:
                prevState = 1;
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.drifterMinX()) {
                        state = 0;
                        y = 61 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x -= speed;
                    return;
                }
                break;
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX();
                y = ArcadeFishing.hookY() + 2;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                // The loop returns from the whole method on the iteration after a hit, so at most
                // one hazard triggers per update.
                for (int i = 0; i < ArcadeFishing.hazardCount(); i++) {
                    if (hit) {
                        return;
                    }
                    if (ArcadeFishing.hazards()[i].state != 9 && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        ArcadeFishing.hookBusy = false;
                        // The blast is placed at y when the hazard's centre is at or above the
                        // drifter's y, and 5 px lower otherwise. x is always the drifter's own.
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y : y + 5;
                        ArcadeFishing.blastX = x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                active = false;
                ArcadeFishing.hookBusy = false;
                break;
            default:
                break;
        }
    }

    /**
     * The large drifter turns at the edges with depth 67 to 181, and places its blast 8 px lower
     * when the hazard's centre is below it.
     */
    private void updateLargeDrifter() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x >= ArcadeFishing.drifterMaxX()) {
                        y = 67 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        state = 1;
                        return;
                    }
                    x += speed;
                    return;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.drifterMinX()) {
                        state = 0;
                        y = 67 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x -= speed;
                    return;
                }
                break;
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX();
                y = ArcadeFishing.hookY() + 2;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount(); i++) {
                    if (hit) {
                        return;
                    }
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y : y + 8;
                        ArcadeFishing.blastX = x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            default:
                break;
        }
    }

    /**
     * The small drifter turns at the edges with depth 50 to 164, and places its blast 6 px lower
     * when the hazard's centre is below it.
     */
    private void updateSmallDrifter() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x >= ArcadeFishing.drifterMaxX()) {
                        y = 50 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        state = 1;
                        return;
                    }
                    x += speed;
                    return;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.drifterMinX()) {
                        y = 50 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        state = 0;
                        return;
                    }
                    x -= speed;
                    return;
                }
                break;
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX();
                y = ArcadeFishing.hookY() + 2;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount(); i++) {
                    if (hit) {
                        return;
                    }
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = Math.abs(ArcadeFishing.random().nextInt()) % 2;
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y : y + 6;
                        ArcadeFishing.blastX = x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                active = false;
                ArcadeFishing.hookBusy = false;
                break;
            default:
                break;
        }
    }

    /**
     * Hooked junk hangs at hookX - 2, hookY + 1, and reeling it in scores 250. A hazard hit drops
     * it into state 10, which sinks 1 px per running update until y reaches seabedY - 11, its own
     * height, and then rests in state 7 on the seabed.
     */
    private void updateJunk() {
        switch (state) {
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX() - 2;
                y = ArcadeFishing.hookY() + 1;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.addScore(250);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = 10;
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y : y + 5;
                        ArcadeFishing.blastX = x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            case 10:
                if (ArcadeFishing.running) {
                    if (y >= ArcadeFishing.seabedY() - 11) {
                        state = 7;
                        break;
                    }
                    y++;
                }
                break;
            default:
                break;
        }
        // Every running update sets the flicker frame: 1 on a one-in-90 roll, 0 otherwise. When
        // not running it holds 0.
        if (ArcadeFishing.running) {
            animFrame = 3 == Math.abs(ArcadeFishing.random().nextInt()) % 90 ? 1 : 0;
        } else {
            animFrame = 0;
        }
    }

    /**
     * Treasure scores 3000 when reeled in. It sinks to seabedY - 16, matching its 16-pixel height.
     */
    private void updateTreasure() {
        switch (state) {
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX() - 2;
                y = ArcadeFishing.hookY() + 1;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.addScore(3000);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = 10;
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= y ? y : y + 8;
                        ArcadeFishing.blastX = x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            case 10:
                if (ArcadeFishing.running) {
                    if (y >= ArcadeFishing.seabedY() - 16) {
                        state = 7;
                        break;
                    }
                    y++;
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            animFrame = 3 == Math.abs(ArcadeFishing.random().nextInt()) % 90 ? 1 : 0;
        } else {
            animFrame = 0;
        }
    }

    /**
     * Chest scores 1000 and sinks to seabedY - 11, its height.
     */
    private void updateChest() {
        switch (state) {
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX() - 2;
                y = ArcadeFishing.hookY() + 1;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.addScore(1000);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = 10;
                        frameTimer = 0;
                        // Unlike the other loot, the chest measures the blast from the hook point:
                        // 3 px above or below it, and 12 px left of it when the hazard's centre is
                        // left of the hook.
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= ArcadeFishing.hookY()
                                ? ArcadeFishing.hookY() - 3 : ArcadeFishing.hookY() + 3;
                        ArcadeFishing.blastX = ArcadeFishing.hazards()[i].x + 8 <= ArcadeFishing.hookX()
                                ? ArcadeFishing.hookX() - 12 : ArcadeFishing.hookX();
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            case 10:
                if (ArcadeFishing.running) {
                    if (y >= ArcadeFishing.seabedY() - 11) {
                        state = 7;
                        break;
                    }
                    y++;
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            animFrame = 3 == Math.abs(ArcadeFishing.random().nextInt()) % 90 ? 1 : 0;
        } else {
            animFrame = 0;
        }
    }

    /**
     * Blinking junk scores 250. While sinking toward seabedY - 8, its height, it sets ready every
     * 10th update; once at rest in state 7 it sets ready on every update.
     */
    private void updateBlinkingJunk() {
        switch (state) {
            case 2: {
                ArcadeFishing.hookBusy = true;
                x = ArcadeFishing.hookX() - 2;
                y = ArcadeFishing.hookY() + 2;
                if (ArcadeFishing.reeledIn) {
                    state = 3;
                    ArcadeFishing.addScore(250);
                    ArcadeFishing.playSound(9, 1);
                }
                boolean hit = false;
                for (int i = 0; i < ArcadeFishing.hazardCount() && !hit; i++) {
                    if (ArcadeFishing.hazards()[i].state != 9 && ArcadeFishing.hazards()[i].active && collidesWith(ArcadeFishing.hazards()[i])) {
                        hit = true;
                        state = 10;
                        ArcadeFishing.blastY = ArcadeFishing.hazards()[i].y + 7 <= ArcadeFishing.hookY() ? y : y + 4;
                        ArcadeFishing.blastX = x;
                        ArcadeFishing.startExplosion(5);
                        ArcadeFishing.hookBusy = false;
                        ArcadeFishing.playSound(12, 1);
                    }
                }
                break;
            }
            case 3:
                ArcadeFishing.hookBusy = false;
                active = false;
                break;
            case 7:
                ready = true;
                break;
            case 10:
                if (ArcadeFishing.running) {
                    timer++;
                    // timer increments before the test, so the pulse comes on the 10th, 20th and
                    // later sinking updates, and timer returns to 0 each time.
                    if (timer == 10) {
                        ready = true;
                        timer = 0;
                    }
                    if (y >= ArcadeFishing.seabedY() - 8) {
                        state = 7;
                        break;
                    }
                    y++;
                }
                break;
            default:
                break;
        }
        if (ArcadeFishing.running) {
            animFrame = 3 == Math.abs(ArcadeFishing.random().nextInt()) % 90 ? 1 : 0;
        } else {
            animFrame = 0;
        }
    }

    /**
     * Bonuses bounce between the bonus bounds and reroll depth to 64 to 178 on each turn. In state
     * 8 this one keeps the hook reserved until frameTimer, counted by paintBombBonus, reaches 3.
     * It then places an active bomb at the hook point and disappears.
     */
    private void updateBombBonus() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x >= ArcadeFishing.bonusMaxX()) {
                        state = 1;
                        y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x += speed;
                    return;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.bonusMinX()) {
                        state = 0;
                        y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x -= speed;
                    return;
                }
                break;
            case 8:
                ArcadeFishing.hookBusy = true;
                if (frameTimer >= 3) {
                    ArcadeFishing.bomb().active = true;
                    ArcadeFishing.bomb().x = ArcadeFishing.hookX();
                    ArcadeFishing.bomb().y = ArcadeFishing.hookY();
                    active = false;
                    frameTimer = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * After the collection pause the net bonus frees the hook, parks the net at the boat (boatX +
     * 24, boatY + 5) in state 7 and activates it. updateNet then keeps it there.
     */
    private void updateNetBonus() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x >= ArcadeFishing.bonusMaxX()) {
                        state = 1;
                        y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x += speed;
                    return;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.bonusMinX()) {
                        state = 0;
                        y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x -= speed;
                    return;
                }
                break;
            case 8:
                if (frameTimer >= 3) {
                    ArcadeFishing.hookBusy = false;
                    ArcadeFishing.net().x = ArcadeFishing.boatX + 38 - 14;
                    ArcadeFishing.net().y = ArcadeFishing.boatY + 5;
                    active = false;
                    frameTimer = 0;
                    ArcadeFishing.net().active = true;
                    ArcadeFishing.net().state = 7;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The extra life is granted only while lives() is below 9, so collecting at the cap still
     * removes the bonus.
     */
    private void updateLifeBonus() {
        switch (state) {
            case 0:
                if (ArcadeFishing.running) {
                    if (x >= ArcadeFishing.bonusMaxX()) {
                        state = 1;
                        y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x += speed;
                    return;
                }
                break;
            case 1:
                if (ArcadeFishing.running) {
                    if (x <= ArcadeFishing.bonusMinX()) {
                        state = 0;
                        y = 64 + Math.abs(ArcadeFishing.random().nextInt()) % 115;
                        return;
                    }
                    x -= speed;
                    return;
                }
                break;
            case 8:
                if (frameTimer >= 3) {
                    if (ArcadeFishing.lives() < 9) {
                        ArcadeFishing.addLife();
                    }
                    ArcadeFishing.hookBusy = false;
                    active = false;
                    frameTimer = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * In state 9 the mine steps through explosionFrames once per update. After the last frame it
     * releases one loot piece at x + 5, y + 7 in sinking state 10 with ready cleared, then
     * deactivates itself and the bomb.
     */
    private void updateMine() {
        switch (state) {
            case 9: {
                if (animFrame < ArcadeFishing.explosionFrames().length - 1) {
                    animFrame++;
                    return;
                }
                // Release the loot into the first free slot
                int i = 0;
                boolean found = false;
                // The search stops before the last index, so when every earlier slot is active the
                // last slot is used whatever its state.
                while (!found && i < ArcadeFishing.mineLoot().length - 1) {
                    if (!ArcadeFishing.mineLoot()[i].active) {
                        found = true;
                    } else {
                        i++;
                    }
                }
                ArcadeFishing.mineLoot()[i].state = 10;
                ArcadeFishing.mineLoot()[i].x = x + 5;
                ArcadeFishing.mineLoot()[i].y = y + 7;
                ArcadeFishing.mineLoot()[i].frameTimer = 0;
                ArcadeFishing.mineLoot()[i].ready = false;
                ArcadeFishing.mineLoot()[i].active = true;
                animFrame = 0;
                active = false;
                ArcadeFishing.bomb().active = false;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Plays the explosion, then releases three loot pieces in sinking state 10. Each search
     * restarts at 0, and each chosen slot is marked active before the next search, so the pieces
     * land in different slots while free ones remain. For a cluster at x 100 they appear at x 113,
     * 121 and 105.
     */
    private void updateClusterMine() {
        switch (state) {
            case 9: {
                if (animFrame >= ArcadeFishing.explosionFrames().length - 1) {
                    // Release three pieces of loot into free slots
                    int i = 0;
                    boolean found = false;
                    while (!found && i < ArcadeFishing.clusterLoot().length - 1) {
                        if (!ArcadeFishing.clusterLoot()[i].active) {
                            found = true;
                        } else {
                            i++;
                        }
                    }
                    int first = i;
                    ArcadeFishing.clusterLoot()[first].x = x + 13;
                    ArcadeFishing.clusterLoot()[first].y = y + 7;
                    ArcadeFishing.clusterLoot()[first].state = 10;
                    ArcadeFishing.clusterLoot()[first].frameTimer = 0;
                    ArcadeFishing.clusterLoot()[first].active = true;
                    ArcadeFishing.clusterLoot()[first].ready = false;
                    i = 0;
                    boolean foundSecond = false;
                    while (!foundSecond && i < ArcadeFishing.clusterLoot().length - 1) {
                        if (!ArcadeFishing.clusterLoot()[i].active) {
                            foundSecond = true;
                        } else {
                            i++;
                        }
                    }
                    ArcadeFishing.clusterLoot()[i].x = ArcadeFishing.clusterLoot()[first].x + 8;
                    ArcadeFishing.clusterLoot()[i].y = y + 7;
                    ArcadeFishing.clusterLoot()[i].state = 10;
                    ArcadeFishing.clusterLoot()[i].frameTimer = 0;
                    ArcadeFishing.clusterLoot()[i].active = true;
                    ArcadeFishing.clusterLoot()[i].ready = false;
                    i = 0;
                    boolean foundThird = false;
                    while (!foundThird && i < ArcadeFishing.clusterLoot().length - 1) {
                        if (!ArcadeFishing.clusterLoot()[i].active) {
                            foundThird = true;
                        } else {
                            i++;
                        }
                    }
                    ArcadeFishing.clusterLoot()[i].x = ArcadeFishing.clusterLoot()[first].x - 8;
                    ArcadeFishing.clusterLoot()[i].y = y + 7;
                    ArcadeFishing.clusterLoot()[i].state = 10;
                    ArcadeFishing.clusterLoot()[i].frameTimer = 0;
                    ArcadeFishing.clusterLoot()[i].active = true;
                    ArcadeFishing.clusterLoot()[i].ready = false;
                    active = false;
                    ArcadeFishing.bomb().active = false;
                    animFrame = 0;
                } else {
                    animFrame++;
                }
                break;
            }
            default:
                break;
        }
    }

    // Collision box height for the given kind in the current state
    public final int getHitHeight(int kind) {
        // Only kinds 0, 1, 2, 3 and 16 have a hit height; every other kind or state yields 0.
        // Together with getHitWidth these values match the front boxes drawn as overlays in paint,
        // for example 6 by 10 for a swimming small fish.
        int result = 0;
        switch (kind) {
            case 0:
                switch (state) {
                    case 0:
                    case 1:
                        result = 10;
                        break;
                    case 2:
                        result = 0;
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (state) {
                    case 0:
                    case 1:
                        result = 2;
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (state) {
                    case 0:
                    case 1:
                        result = 11;
                        break;
                    case 2:
                        result = 18;
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (state) {
                    case 0:
                    case 1:
                        result = 12;
                        break;
                    case 2:
                        result = 18;
                        break;
                    default:
                        break;
                }
                break;
            case 16:
                switch (state) {
                    case 0:
                    case 1:
                        result = 9;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return result;
    }

    // Collision box width for the given kind in the current state
    public final int getHitWidth(int kind) {
        // Width does not depend on state for kinds 0 and 1. Kinds 2, 3 and 16 depend on state and
        // return 0 for states not listed.
        switch (kind) {
            case 0:
                return 6;
            case 1:
                return 8;
            case 2:
                switch (state) {
                    case 0:
                    case 1:
                        return 8;
                    case 2:
                        return 10;
                    default:
                        return 0;
                }
            case 3:
                switch (state) {
                    case 0:
                    case 1:
                        return 4;
                    case 2:
                        return 18;
                    default:
                        return 0;
                }
            case 16:
                switch (state) {
                    case 0:
                    case 1:
                        return 33;
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }

    /**
     * Full body height per kind and state, used by collidesWith and by the centred overlays. Mines
     * (kinds 4 and 9) are sized only while resting in state 7; in other states their box shrinks
     * to a point at x, y.
     */
    public final int getHeight(int kind) {
        switch (kind) {
            case 0:
                switch (state) {
                    case 0:
                    case 1:
                        return 21;
                    case 2:
                        return 21;
                    default:
                        return 0;
                }
            case 1:
                switch (state) {
                    case 0:
                    case 1:
                        return 21;
                    default:
                        return 0;
                }
            case 2:
                switch (state) {
                    case 0:
                    case 1:
                        return 22;
                    case 2:
                        return 18;
                    default:
                        return 0;
                }
            case 3:
                switch (state) {
                    case 0:
                    case 1:
                        return 26;
                    case 2:
                        return 18;
                    default:
                        return 0;
                }
            case 4:
                switch (state) {
                    case 7:
                        return 14;
                    default:
                        return 0;
                }
            case 6:
                return 13;
            case 7:
                return 17;
            case 8:
                return 11;
            case 9:
                switch (state) {
                    case 7:
                        return 14;
                    default:
                        return 0;
                }
            case 10:
            case 11:
            case 12:
                return 14;
            // Loot heights 11, 11, 16 and 8 are also the offsets above seabedY at which each piece
            // stops sinking.
            case 13:
                return 11;
            case 14:
                return 11;
            case 15:
                return 16;
            case 16:
                switch (state) {
                    case 0:
                    case 1:
                        return 17;
                    default:
                        return 0;
                }
            case 17:
                return 13;
            case 19:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Full body width per kind and state. In collidesWith it is split around x for this sprite and
     * extends right from x for the other sprite.
     */
    public final int getWidth(int kind) {
        switch (kind) {
            case 0:
                switch (state) {
                    case 0:
                    case 1:
                        return 21;
                    case 2:
                        return 15;
                    default:
                        return 0;
                }
            case 1:
                switch (state) {
                    case 0:
                    case 1:
                        return 48;
                    default:
                        return 0;
                }
            case 2:
                switch (state) {
                    case 0:
                    case 1:
                        return 22;
                    case 2:
                        return 10;
                    default:
                        return 0;
                }
            case 3:
                switch (state) {
                    case 0:
                    case 1:
                        return 25;
                    case 2:
                        return 9;
                    default:
                        return 0;
                }
            case 4:
                switch (state) {
                    case 7:
                        return 16;
                    default:
                        return 0;
                }
            case 6:
                return 17;
            case 7:
                return 19;
            case 8:
                return 23;
            case 9:
                switch (state) {
                    case 7:
                        return 16;
                    default:
                        return 0;
                }
            case 10:
            case 11:
            case 12:
                return 14;
            case 13:
                return 10;
            case 14:
                return 12;
            case 15:
                return 16;
            case 16:
                switch (state) {
                    case 0:
                    case 1:
                        return 33;
                    default:
                        return 0;
                }
            case 17:
                return 13;
            case 19:
                return 7;
            default:
                return 0;
        }
    }

    // Only active hazards (kinds 4, 9 and 17) can be hit; this sprite's box is centred on x
    private boolean collidesWith(FishingSprite other) {
        // This box spans x - w/2 to x - w/2 + w, so a 21-wide fish at x 100 covers 90 to 111. The
        // other box spans other.x to other.x plus its width. All edges are inclusive, so touching
        // boxes collide; for example, a mine at x 111 hits that fish.
        boolean hit = false;
        int otherKind = other.kind;
        if (other.active && (otherKind == 4 || otherKind == 17 || otherKind == 9)) {
            int otherWidth = other.getWidth(otherKind);
            int otherHeight = other.getHeight(otherKind);
            int height = getHeight(kind);
            int width = getWidth(kind);
            if (y + height >= other.y && y <= other.y + otherHeight && x - width / 2 + width >= other.x
                    && x - width / 2 <= other.x + otherWidth) {
                hit = true;
            }
        }
        return hit;
    }

    /**
     * startX, startY and startState copy the fields' default values of 0, so a reset before setup
     * returns the sprite to the origin in state 0. New sprites are armed, idle and inactive.
     */
    public FishingSprite(ArcadeFishing owner) {
        this.owner = owner;
        splashFrame = 0;
        fireBlocked = false;
        splashing = false;
        phase = 1;
        speed = 1;
        velocity = 0;
        armed = true;
        netOffset = 0;
        ready = true;
        timer = 0;
        prevState = 0;
        animFrame = 0;
        frameIndex = 0;
        frameTimer = 0;
        startX = x;
        startY = y;
        startState = state;
        active = false;
    }

    /**
     * Records the given position and state as the values reset restores. It leaves phase,
     * velocity, splash fields, frameTimer and prevState as they were, so a reused sprite carries
     * them over.
     */
    public final void setup(int x, int y, int kind, int state, boolean active, int speed) {
        this.x = x;
        this.y = y;
        this.kind = kind;
        this.state = state;
        this.active = active;
        startX = x;
        startY = y;
        startState = state;
        animFrame = 0;
        frameIndex = 0;
        armed = true;
        this.speed = speed;
        fireBlocked = false;
    }

    /**
     * Restores the start position and state and restarts the animation and leap indices. active,
     * kind, speed, armed and frameTimer are left unchanged.
     */
    public final void reset() {
        x = startX;
        y = startY;
        state = startState;
        animFrame = 0;
        frameIndex = 0;
        timer = 0;
        ready = true;
        phase = 1;
    }

    /**
     * Reads the 25 fields in exactly the order save writes them. Any added, removed or reordered
     * field must change both methods together, and the change would misalign streams written
     * before it.
     */
    public final void load(DataInputStream stream) throws Exception {
        splashFrame = stream.readInt();
        fireBlocked = stream.readBoolean();
        splashX = stream.readInt();
        splashY = stream.readInt();
        splashing = stream.readBoolean();
        phase = stream.readInt();
        speed = stream.readInt();
        velocity = stream.readInt();
        armed = stream.readBoolean();
        netOffset = stream.readInt();
        ready = stream.readBoolean();
        timer = stream.readInt();
        prevState = stream.readInt();
        animFrame = stream.readInt();
        frameIndex = stream.readInt();
        frameTimer = stream.readInt();
        kind = stream.readInt();
        x = stream.readInt();
        limitY = stream.readInt();
        y = stream.readInt();
        active = stream.readBoolean();
        state = stream.readInt();
        startX = stream.readInt();
        startY = stream.readInt();
        startState = stream.readInt();
    }

    /**
     * Writes every field except owner, in the order load expects.
     */
    public final void save(DataOutputStream stream) throws Exception {
        stream.writeInt(splashFrame);
        stream.writeBoolean(fireBlocked);
        stream.writeInt(splashX);
        stream.writeInt(splashY);
        stream.writeBoolean(splashing);
        stream.writeInt(phase);
        stream.writeInt(speed);
        stream.writeInt(velocity);
        stream.writeBoolean(armed);
        stream.writeInt(netOffset);
        stream.writeBoolean(ready);
        stream.writeInt(timer);
        stream.writeInt(prevState);
        stream.writeInt(animFrame);
        stream.writeInt(frameIndex);
        stream.writeInt(frameTimer);
        stream.writeInt(kind);
        stream.writeInt(x);
        stream.writeInt(limitY);
        stream.writeInt(y);
        stream.writeBoolean(active);
        stream.writeInt(state);
        stream.writeInt(startX);
        stream.writeInt(startY);
        stream.writeInt(startState);
    }

    /**
     * These static accessors let other classes read and write the private fields. Each setter
     * returns the value it stored, so it can be used inside an expression.
     */
    static boolean isActive(FishingSprite sprite) {
        return sprite.active;
    }

    static int getState(FishingSprite sprite) {
        return sprite.state;
    }

    static boolean isArmed(FishingSprite sprite) {
        return sprite.armed;
    }

    /**
     * Writes the state directly with no transition side effects, so the next update acts on the
     * new state as it stands.
     */
    static int setState(FishingSprite sprite, int state) {
        sprite.state = state;
        return state;
    }

    /**
     * Other classes can use this to clear a loot piece's ready flag after reading it;
     * updateBlinkingJunk sets it again on its own schedule.
     */
    static boolean setReady(FishingSprite sprite, boolean ready) {
        sprite.ready = ready;
        return ready;
    }

    static boolean setActive(FishingSprite sprite, boolean active) {
        sprite.active = active;
        return active;
    }

    static int setY(FishingSprite sprite, int y) {
        sprite.y = y;
        return y;
    }

    static int getKind(FishingSprite sprite) {
        return sprite.kind;
    }

    static boolean setArmed(FishingSprite sprite, boolean armed) {
        sprite.armed = armed;
        return armed;
    }

    static int getX(FishingSprite sprite) {
        return sprite.x;
    }

    static int getY(FishingSprite sprite) {
        return sprite.y;
    }

    static boolean isReady(FishingSprite sprite) {
        return sprite.ready;
    }

    static int setPrevState(FishingSprite sprite, int prevState) {
        sprite.prevState = prevState;
        return prevState;
    }

    /**
     * Presets the leap velocity. Because each leap tick adds 1 before moving, a negative value
     * sends the jumper up the screen first; for example, -3 moves y by -2, -1, 0 and then 1.
     */
    static int setVelocity(FishingSprite sprite, int velocity) {
        sprite.velocity = velocity;
        return velocity;
    }

    /**
     * Sets the depth at which a descending jumper stops. If it is left at 0, descent ends on the
     * first update because y is not below 0.
     */
    static int setLimitY(FishingSprite sprite, int limitY) {
        sprite.limitY = limitY;
        return limitY;
    }

    static int setAnimFrame(FishingSprite sprite, int animFrame) {
        sprite.animFrame = animFrame;
        return animFrame;
    }

    static int setFrameIndex(FishingSprite sprite, int frameIndex) {
        sprite.frameIndex = frameIndex;
        return frameIndex;
    }

    /**
     * Has no effect on a jumper swimming in state 0 or 1, since updateJumper clears the flag there
     * before checking it.
     */
    static boolean setFireBlocked(FishingSprite sprite, boolean fireBlocked) {
        sprite.fireBlocked = fireBlocked;
        return fireBlocked;
    }
}
