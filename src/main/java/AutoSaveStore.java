/*
 * Keeps one snapshot of the running game in an MIDP record store named "autosave" and restores it
 * when an instance is constructed. The constructor opens or creates the store. If the store
 * already holds a record, it reads record 1 field by field into the static state of ArcadeFishing,
 * then reads the per-object state of the bomb, the net and eleven object arrays. If the store is
 * empty, it seeds record 1 with a lone false flag. saveGame later overwrites that same record,
 * reading the same getters and fields in the same order. Every stream and store failure is caught
 * inside, so no Exception reaches the caller.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The class has no fields of its own. All state lives in ArcadeFishing, and the work is done by
 * the constructor's side effects and by the static saveGame.
 */
final class AutoSaveStore {

    // Restores the autosaved game from record 1, or creates an empty autosave record.
    public AutoSaveStore() {
        // Declared outside the try so the finally block can close the store if an exception is
        // thrown after opening. It stays null if opening itself fails, and then finally does
        // nothing.
        RecordStore recordstore = null;
        try {
            // The true argument creates the store when it does not exist yet. A new store has no
            // records, which is the case handled by the else branch below.
            recordstore = RecordStore.openRecordStore("autosave", true);
            // Any record present counts as the autosave, and only record 1 is read, whatever the
            // count.
            if (recordstore.getNumRecords() > 0) {
                try {
                    // RecordStore.getRecord returns null for a record stored with no data, so the
                    // null check skips the whole restore, including the reset-game and loading
                    // flag updates at the end.
                    byte data[] = recordstore.getRecord(1);
                    if (data != null) {
                        DataInputStream datainputstream = new DataInputStream(new ByteArrayInputStream(data));
                        // The first byte is the in-progress flag written by saveGame. False means
                        // the record holds nothing more; true means the fixed block of ints and
                        // booleans and then the object data follow.
                        boolean gameinprogress = datainputstream.readBoolean();
                        // Stored before anything else so the availability flag reflects the record
                        // even when the record holds no game.
                        ArcadeFishing.setAutosaveAvailable(gameinprogress);
                        // Reads back the flag just stored, so ArcadeFishing's getter decides
                        // whether the remaining fields are parsed.
                        if (ArcadeFishing.isAutosaveAvailable()) {
                            // Raised before any field is restored and cleared after the whole
                            // record has been read, so every setter below runs with this flag set.
                            ArcadeFishing.setLoadingAutosave(true);
                            // Every read below must keep exactly the order and type that saveGame
                            // writes. DataInputStream has no field tags, so swapping two readInt
                            // calls silently puts each value into the other field. A readBoolean
                            // in place of a readInt shifts every later field by three bytes.
                            ArcadeFishing.setScore(datainputstream.readInt());
                            ArcadeFishing.setLives(datainputstream.readInt());
                            ArcadeFishing.setLevel(datainputstream.readInt());
                            ArcadeFishing.setBoatX(datainputstream.readInt());
                            ArcadeFishing.setBoatY(datainputstream.readInt());
                            ArcadeFishing.setLineLength(datainputstream.readInt());
                            ArcadeFishing.setSwingAngle(datainputstream.readInt());
                            ArcadeFishing.setHookBusy(datainputstream.readBoolean());
                            ArcadeFishing.setNetBonusActive(datainputstream.readBoolean());
                            ArcadeFishing.setSwingSpeed(datainputstream.readInt());
                            ArcadeFishing.setBoatDx(datainputstream.readInt());
                            ArcadeFishing.setFrameCount(datainputstream.readInt());
                            ArcadeFishing.setSmallFishCaught(datainputstream.readInt());
                            ArcadeFishing.setJumpersCaught(datainputstream.readInt());
                            ArcadeFishing.setBottomFishSpawned(datainputstream.readInt());
                            ArcadeFishing.setBombStock(datainputstream.readInt());
                            ArcadeFishing.setHookX(datainputstream.readInt());
                            ArcadeFishing.setHookY(datainputstream.readInt());
                            ArcadeFishing.setBlastX(datainputstream.readInt());
                            ArcadeFishing.setBlastY(datainputstream.readInt());
                            ArcadeFishing.setExplosionFrame(datainputstream.readInt());
                            ArcadeFishing.setExplosionDelay(datainputstream.readInt());
                            ArcadeFishing.setExplosionTimer(datainputstream.readInt());
                            ArcadeFishing.setMessageTimer(datainputstream.readInt());
                            ArcadeFishing.setLaunchIndex(datainputstream.readInt());
                            ArcadeFishing.setFiringPauseTimer(datainputstream.readInt());
                            ArcadeFishing.setJumperLaunchTimer(datainputstream.readInt());
                            ArcadeFishing.setShot1X(datainputstream.readInt());
                            ArcadeFishing.setShot1Y(datainputstream.readInt());
                            ArcadeFishing.setShot2X(datainputstream.readInt());
                            ArcadeFishing.setShot2Y(datainputstream.readInt());
                            ArcadeFishing.setShot3X(datainputstream.readInt());
                            ArcadeFishing.setShot3Y(datainputstream.readInt());
                            ArcadeFishing.setShot4X(datainputstream.readInt());
                            ArcadeFishing.setShot4Y(datainputstream.readInt());
                            ArcadeFishing.setShotSpeed(datainputstream.readInt());
                            // Some values go straight into public static fields of ArcadeFishing
                            // rather than through setters. Only the byte sequence has to match
                            // saveGame, not which form is used.
                            ArcadeFishing.netCatchMessage = datainputstream.readBoolean();
                            ArcadeFishing.levelCleared = datainputstream.readBoolean();
                            ArcadeFishing.setCloudX(datainputstream.readInt());
                            ArcadeFishing.setWaveFrame(datainputstream.readInt());
                            ArcadeFishing.setCloud2X(datainputstream.readInt());
                            ArcadeFishing.explosionShowing = datainputstream.readBoolean();
                            ArcadeFishing.lineCutMessage = datainputstream.readBoolean();
                            ArcadeFishing.shotHitMessage = datainputstream.readBoolean();
                            ArcadeFishing.setLevelScore(datainputstream.readInt());
                            ArcadeFishing.jumperDepthRange = datainputstream.readInt();
                            ArcadeFishing.bigFishDepthRange = datainputstream.readInt();
                            ArcadeFishing.jumperFireRate = datainputstream.readInt();
                            ArcadeFishing.bombMessage = datainputstream.readBoolean();
                            ArcadeFishing.smallFishMinX = datainputstream.readInt();
                            ArcadeFishing.smallFishMaxX = datainputstream.readInt();
                            ArcadeFishing.bottomFishMinX = datainputstream.readInt();
                            ArcadeFishing.bottomFishMaxX = datainputstream.readInt();
                            ArcadeFishing.jumperMinX = datainputstream.readInt();
                            ArcadeFishing.jumperMaxX = datainputstream.readInt();
                            ArcadeFishing.bigFishMinX = datainputstream.readInt();
                            ArcadeFishing.bigFishMaxX = datainputstream.readInt();
                            ArcadeFishing.drifterMinX = datainputstream.readInt();
                            ArcadeFishing.drifterMaxX = datainputstream.readInt();
                            ArcadeFishing.bonusMinX = datainputstream.readInt();
                            ArcadeFishing.bonusMaxX = datainputstream.readInt();
                            ArcadeFishing.setJumperSpawnRate(datainputstream.readInt());
                            ArcadeFishing.setBottomFishSpawnRate(datainputstream.readInt());
                            ArcadeFishing.setDrifterSpawnRate(datainputstream.readInt());
                            ArcadeFishing.setBombBonusSpawnRate(datainputstream.readInt());
                            ArcadeFishing.setNetBonusSpawnRate(datainputstream.readInt());
                            ArcadeFishing.setLifeBonusSpawnRate(datainputstream.readInt());
                            ArcadeFishing.setJumperLaunchRate(datainputstream.readInt());
                            ArcadeFishing.setDifficulty(datainputstream.readInt());
                            ArcadeFishing.setLifeBonusActive(datainputstream.readBoolean());
                            // Paired with isCaught in saveGame: the names differ, but both use the
                            // same boolean slot in the stream.
                            ArcadeFishing.restoreCaught(datainputstream.readBoolean());
                            ArcadeFishing.setShownScore(datainputstream.readInt());
                            ArcadeFishing.lastCatchPoints = datainputstream.readInt();
                            ArcadeFishing.netReadyMessage = datainputstream.readBoolean();
                            // The eleven counts are read before any object data because each loop
                            // below uses its count to know how many entries to consume. For
                            // example, a smallFishCount of 3 makes the small fish loop call load
                            // on elements 0, 1 and 2 only.
                            ArcadeFishing.setSmallFishCount(datainputstream.readInt());
                            ArcadeFishing.setBottomFishCount(datainputstream.readInt());
                            ArcadeFishing.setJumperCount(datainputstream.readInt());
                            ArcadeFishing.setHazardCount(datainputstream.readInt());
                            ArcadeFishing.setEelCount(datainputstream.readInt());
                            ArcadeFishing.setSharkCount(datainputstream.readInt());
                            ArcadeFishing.setDrifterCount(datainputstream.readInt());
                            ArcadeFishing.setBonusCount(datainputstream.readInt());
                            ArcadeFishing.setMineLootCount(datainputstream.readInt());
                            ArcadeFishing.setClusterLootCount(datainputstream.readInt());
                            ArcadeFishing.setSeabedLootCount(datainputstream.readInt());
                            ArcadeFishing.setNetPoints(datainputstream.readInt());
                            ArcadeFishing.setShotCooldown(datainputstream.readInt());
                            // The bomb and net read their own data straight from the same stream.
                            // Their load methods must consume exactly what their save methods
                            // wrote, or every later field is misread.
                            ArcadeFishing.bomb().load(datainputstream);
                            ArcadeFishing.net().load(datainputstream);
                            // Loads into objects already present in the array, so the array must
                            // hold at least smallFishCount elements. Otherwise indexing throws and
                            // the catch below abandons the rest of the restore. Elements beyond
                            // the count are left untouched.
                            for (int i = 0; i < ArcadeFishing.smallFishCount(); i++) {
                                ArcadeFishing.smallFish()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.bottomFishCount(); i++) {
                                ArcadeFishing.bottomFish()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.jumperCount(); i++) {
                                ArcadeFishing.jumpers()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.hazardCount(); i++) {
                                ArcadeFishing.hazards()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.eelCount(); i++) {
                                ArcadeFishing.eels()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.sharkCount(); i++) {
                                ArcadeFishing.sharks()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.drifterCount(); i++) {
                                ArcadeFishing.drifters()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.bonusCount(); i++) {
                                ArcadeFishing.bonuses()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.mineLootCount(); i++) {
                                ArcadeFishing.mineLoot()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.clusterLootCount(); i++) {
                                ArcadeFishing.clusterLoot()[i].load(datainputstream);
                            }

                            // The eleven array loops run in the same order as in saveGame. A new
                            // kind of object needs a count in the fixed block and a loop at the
                            // matching position on both sides.
                            for (int i = 0; i < ArcadeFishing.seabedLootCount(); i++) {
                                ArcadeFishing.seabedLoot()[i].load(datainputstream);
                            }

                        }
                        // Runs for both flag values once the record is read, so a stored false
                        // still sets reset-game and loading-autosave to false.
                        ArcadeFishing.setResetGame(false);
                        ArcadeFishing.setLoadingAutosave(false);
                    }
                } catch (Exception e) {
                }
            } else {
                // A fresh store gets a placeholder record so that record 1 exists before saveGame
                // calls setRecord on it.
                try {
                    ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                    DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
                    // A single byte, the same shape saveGame writes when no game is in progress.
                    dataoutputstream.writeBoolean(false);
                    ArcadeFishing.setAutosaveAvailable(false);
                    dataoutputstream.flush();
                    dataoutputstream.close();
                    byte data2[] = bytearrayoutputstream.toByteArray();
                    // On a newly created, empty store, addRecord hands out record ID 1 because
                    // MIDP record IDs start at 1. This is the record that both the reader above
                    // and saveGame address.
                    recordstore.addRecord(data2, 0, data2.length);
                } catch (Exception e) {
                }
            }
            try {
                // The normal-path close, with its own try so a close error is ignored without
                // disturbing anything else.
                recordstore.closeRecordStore();
            } catch (Exception e) {
            }
            // Nulling the reference tells the finally block the store is already closed, so it is
            // not closed a second time.
            recordstore = null;
        } catch (Exception e) {
        } finally {
            // Reached with a non-null store only when an exception thrown after opening, such as
            // from getNumRecords, skipped the normal close above.
            if (recordstore != null) {
                try {
                    recordstore.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }

    // The record layout written here must match the reader in the constructor.
    public static void saveGame() {
        // Uses the same close handshake as the constructor: null until opened, and reset to null
        // after the normal close.
        RecordStore recordstore = null;
        try {
            // Opening with true creates an empty store if it is missing. A store without record 1
            // makes setRecord below throw; the inner catch swallows that, and nothing is saved.
            recordstore = RecordStore.openRecordStore("autosave", true);
            try {
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
                // When no game is in progress, only a false byte is written. Any previous snapshot
                // is replaced, so the next construction restores nothing.
                if (ArcadeFishing.isGameInProgress()) {
                    // Set as soon as a snapshot starts being written, before the write has
                    // succeeded.
                    ArcadeFishing.setAutosaveAvailable(true);
                    // The fixed part written here is 76 ints of 4 bytes and 12 booleans of 1 byte,
                    // flag included: 76 × 4 + 12 = 316 bytes. It is followed by whatever the bomb,
                    // the net and each counted object write.
                    dataoutputstream.writeBoolean(true);
                    dataoutputstream.writeInt(ArcadeFishing.score());
                    dataoutputstream.writeInt(ArcadeFishing.lives());
                    dataoutputstream.writeInt(ArcadeFishing.level());
                    dataoutputstream.writeInt(ArcadeFishing.boatX());
                    dataoutputstream.writeInt(ArcadeFishing.boatY());
                    dataoutputstream.writeInt(ArcadeFishing.lineLength());
                    dataoutputstream.writeInt(ArcadeFishing.swingAngle());
                    dataoutputstream.writeBoolean(ArcadeFishing.isHookBusy());
                    dataoutputstream.writeBoolean(ArcadeFishing.isNetBonusActive());
                    dataoutputstream.writeInt(ArcadeFishing.swingSpeed());
                    dataoutputstream.writeInt(ArcadeFishing.boatDx());
                    dataoutputstream.writeInt(ArcadeFishing.frameCount());
                    dataoutputstream.writeInt(ArcadeFishing.smallFishCaught());
                    dataoutputstream.writeInt(ArcadeFishing.jumpersCaught());
                    dataoutputstream.writeInt(ArcadeFishing.bottomFishSpawned());
                    dataoutputstream.writeInt(ArcadeFishing.bombStock());
                    dataoutputstream.writeInt(ArcadeFishing.hookX());
                    dataoutputstream.writeInt(ArcadeFishing.hookY());
                    dataoutputstream.writeInt(ArcadeFishing.blastX());
                    dataoutputstream.writeInt(ArcadeFishing.blastY());
                    dataoutputstream.writeInt(ArcadeFishing.explosionFrame());
                    dataoutputstream.writeInt(ArcadeFishing.explosionDelay());
                    dataoutputstream.writeInt(ArcadeFishing.explosionTimer());
                    dataoutputstream.writeInt(ArcadeFishing.messageTimer());
                    dataoutputstream.writeInt(ArcadeFishing.launchIndex());
                    dataoutputstream.writeInt(ArcadeFishing.firingPauseTimer());
                    dataoutputstream.writeInt(ArcadeFishing.jumperLaunchTimer());
                    dataoutputstream.writeInt(ArcadeFishing.shot1X());
                    dataoutputstream.writeInt(ArcadeFishing.shot1Y());
                    dataoutputstream.writeInt(ArcadeFishing.shot2X());
                    dataoutputstream.writeInt(ArcadeFishing.shot2Y());
                    dataoutputstream.writeInt(ArcadeFishing.shot3X());
                    dataoutputstream.writeInt(ArcadeFishing.shot3Y());
                    dataoutputstream.writeInt(ArcadeFishing.shot4X());
                    dataoutputstream.writeInt(ArcadeFishing.shot4Y());
                    dataoutputstream.writeInt(ArcadeFishing.shotSpeed());
                    dataoutputstream.writeBoolean(ArcadeFishing.netCatchMessage);
                    dataoutputstream.writeBoolean(ArcadeFishing.levelCleared);
                    dataoutputstream.writeInt(ArcadeFishing.cloudX());
                    dataoutputstream.writeInt(ArcadeFishing.waveFrame());
                    dataoutputstream.writeInt(ArcadeFishing.cloud2X());
                    dataoutputstream.writeBoolean(ArcadeFishing.explosionShowing);
                    dataoutputstream.writeBoolean(ArcadeFishing.lineCutMessage);
                    dataoutputstream.writeBoolean(ArcadeFishing.shotHitMessage);
                    dataoutputstream.writeInt(ArcadeFishing.levelScore());
                    dataoutputstream.writeInt(ArcadeFishing.jumperDepthRange);
                    dataoutputstream.writeInt(ArcadeFishing.bigFishDepthRange);
                    dataoutputstream.writeInt(ArcadeFishing.jumperFireRate);
                    dataoutputstream.writeBoolean(ArcadeFishing.bombMessage);
                    dataoutputstream.writeInt(ArcadeFishing.smallFishMinX);
                    dataoutputstream.writeInt(ArcadeFishing.smallFishMaxX);
                    dataoutputstream.writeInt(ArcadeFishing.bottomFishMinX);
                    dataoutputstream.writeInt(ArcadeFishing.bottomFishMaxX);
                    dataoutputstream.writeInt(ArcadeFishing.jumperMinX);
                    dataoutputstream.writeInt(ArcadeFishing.jumperMaxX);
                    dataoutputstream.writeInt(ArcadeFishing.bigFishMinX);
                    dataoutputstream.writeInt(ArcadeFishing.bigFishMaxX);
                    dataoutputstream.writeInt(ArcadeFishing.drifterMinX);
                    dataoutputstream.writeInt(ArcadeFishing.drifterMaxX);
                    dataoutputstream.writeInt(ArcadeFishing.bonusMinX);
                    dataoutputstream.writeInt(ArcadeFishing.bonusMaxX);
                    dataoutputstream.writeInt(ArcadeFishing.jumperSpawnRate());
                    dataoutputstream.writeInt(ArcadeFishing.bottomFishSpawnRate());
                    dataoutputstream.writeInt(ArcadeFishing.drifterSpawnRate());
                    dataoutputstream.writeInt(ArcadeFishing.bombBonusSpawnRate());
                    dataoutputstream.writeInt(ArcadeFishing.netBonusSpawnRate());
                    dataoutputstream.writeInt(ArcadeFishing.lifeBonusSpawnRate());
                    dataoutputstream.writeInt(ArcadeFishing.jumperLaunchRate());
                    dataoutputstream.writeInt(ArcadeFishing.difficulty());
                    dataoutputstream.writeBoolean(ArcadeFishing.isLifeBonusActive());
                    dataoutputstream.writeBoolean(ArcadeFishing.isCaught());
                    dataoutputstream.writeInt(ArcadeFishing.shownScore());
                    dataoutputstream.writeInt(ArcadeFishing.lastCatchPoints);
                    dataoutputstream.writeBoolean(ArcadeFishing.netReadyMessage);
                    // The counts come before any object data so the reader knows how many elements
                    // each loop must consume.
                    dataoutputstream.writeInt(ArcadeFishing.smallFishCount());
                    dataoutputstream.writeInt(ArcadeFishing.bottomFishCount());
                    dataoutputstream.writeInt(ArcadeFishing.jumperCount());
                    dataoutputstream.writeInt(ArcadeFishing.hazardCount());
                    dataoutputstream.writeInt(ArcadeFishing.eelCount());
                    dataoutputstream.writeInt(ArcadeFishing.sharkCount());
                    dataoutputstream.writeInt(ArcadeFishing.drifterCount());
                    dataoutputstream.writeInt(ArcadeFishing.bonusCount());
                    dataoutputstream.writeInt(ArcadeFishing.mineLootCount());
                    dataoutputstream.writeInt(ArcadeFishing.clusterLootCount());
                    dataoutputstream.writeInt(ArcadeFishing.seabedLootCount());
                    dataoutputstream.writeInt(ArcadeFishing.netPoints());
                    dataoutputstream.writeInt(ArcadeFishing.shotCooldown());
                    // The object save methods write into the same stream, so the record's length
                    // varies with the counts and with what each object writes.
                    ArcadeFishing.bomb().save(dataoutputstream);
                    ArcadeFishing.net().save(dataoutputstream);
                    // Only the first smallFishCount elements are saved. Elements past the count
                    // are not written and so are not restored.
                    for (int i = 0; i < ArcadeFishing.smallFishCount(); i++) {
                        ArcadeFishing.smallFish()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.bottomFishCount(); i++) {
                        ArcadeFishing.bottomFish()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.jumperCount(); i++) {
                        ArcadeFishing.jumpers()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.hazardCount(); i++) {
                        ArcadeFishing.hazards()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.eelCount(); i++) {
                        ArcadeFishing.eels()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.sharkCount(); i++) {
                        ArcadeFishing.sharks()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.drifterCount(); i++) {
                        ArcadeFishing.drifters()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.bonusCount(); i++) {
                        ArcadeFishing.bonuses()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.mineLootCount(); i++) {
                        ArcadeFishing.mineLoot()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.clusterLootCount(); i++) {
                        ArcadeFishing.clusterLoot()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.seabedLootCount(); i++) {
                        ArcadeFishing.seabedLoot()[i].save(dataoutputstream);
                    }

                } else {
                    // This one-byte record is identical to the placeholder the constructor seeds.
                    dataoutputstream.writeBoolean(false);
                }
                // Closing a DataOutputStream over a ByteArrayOutputStream releases nothing
                // external, and toByteArray still returns the buffered bytes afterwards.
                dataoutputstream.flush();
                dataoutputstream.close();
                byte data[] = bytearrayoutputstream.toByteArray();
                // setRecord replaces the whole content of record 1, so the new snapshot may be
                // shorter or longer than the old one. No second record is ever added.
                recordstore.setRecord(1, data, 0, data.length);
            } catch (Exception e) {
            }
            try {
                recordstore.closeRecordStore();
            } catch (Exception e) {
            }
            // Nulling marks the store as closed so the finally block does not close it again.
            recordstore = null;
        } catch (Exception e) {
        } finally {
            // Closes only if an exception thrown after opening skipped the normal close above.
            if (recordstore != null) {
                try {
                    recordstore.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }
}
