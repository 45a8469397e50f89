import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

final class AutoSaveStore {

    // Restores the autosaved game from record 1, or creates an empty autosave record.
    public AutoSaveStore() {
        RecordStore recordstore = null;
        try {
            recordstore = RecordStore.openRecordStore("autosave", true);
            if (recordstore.getNumRecords() > 0) {
                try {
                    byte data[] = recordstore.getRecord(1);
                    if (data != null) {
                        java.io.DataInputStream datainputstream = new DataInputStream(new ByteArrayInputStream(data));
                        boolean gameinprogress = datainputstream.readBoolean();
                        ArcadeFishing.setAutosaveAvailable(gameinprogress);
                        if (ArcadeFishing.isAutosaveAvailable()) {
                            ArcadeFishing.setLoadingAutosave(true);
                            ArcadeFishing.setSaveSlot1(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot2(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot3(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot4(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot5(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot6(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot7(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot8(datainputstream.readBoolean());
                            ArcadeFishing.setSaveSlot9(datainputstream.readBoolean());
                            ArcadeFishing.setSaveSlot10(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot11(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot12(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot13(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot14(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot15(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot16(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot17(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot18(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot19(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot20(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot21(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot22(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot23(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot24(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot25(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot26(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot27(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot28(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot29(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot30(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot31(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot32(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot33(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot34(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot35(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot36(datainputstream.readInt());
                            ArcadeFishing.saveSlot37 = datainputstream.readBoolean();
                            ArcadeFishing.saveSlot38 = datainputstream.readBoolean();
                            ArcadeFishing.setSaveSlot39(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot40(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot41(datainputstream.readInt());
                            ArcadeFishing.saveSlot42 = datainputstream.readBoolean();
                            ArcadeFishing.saveSlot43 = datainputstream.readBoolean();
                            ArcadeFishing.saveSlot44 = datainputstream.readBoolean();
                            ArcadeFishing.setSaveSlot45(datainputstream.readInt());
                            ArcadeFishing.saveSlot46 = datainputstream.readInt();
                            ArcadeFishing.saveSlot47 = datainputstream.readInt();
                            ArcadeFishing.saveSlot48 = datainputstream.readInt();
                            ArcadeFishing.saveSlot49 = datainputstream.readBoolean();
                            ArcadeFishing.saveSlot50 = datainputstream.readInt();
                            ArcadeFishing.saveSlot51 = datainputstream.readInt();
                            ArcadeFishing.saveSlot52 = datainputstream.readInt();
                            ArcadeFishing.saveSlot53 = datainputstream.readInt();
                            ArcadeFishing.saveSlot54 = datainputstream.readInt();
                            ArcadeFishing.saveSlot55 = datainputstream.readInt();
                            ArcadeFishing.saveSlot56 = datainputstream.readInt();
                            ArcadeFishing.saveSlot57 = datainputstream.readInt();
                            ArcadeFishing.saveSlot58 = datainputstream.readInt();
                            ArcadeFishing.saveSlot59 = datainputstream.readInt();
                            ArcadeFishing.saveSlot60 = datainputstream.readInt();
                            ArcadeFishing.saveSlot61 = datainputstream.readInt();
                            ArcadeFishing.setSaveSlot62(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot63(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot64(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot65(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot66(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot67(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot68(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot69(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot70(datainputstream.readBoolean());
                            ArcadeFishing.setSaveSlot71(datainputstream.readBoolean());
                            ArcadeFishing.setSaveSlot72(datainputstream.readInt());
                            ArcadeFishing.saveSlot73 = datainputstream.readInt();
                            ArcadeFishing.saveSlot74 = datainputstream.readBoolean();
                            ArcadeFishing.setSaveListSize1(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize2(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize3(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize4(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize5(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize6(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize7(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize8(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize9(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize10(datainputstream.readInt());
                            ArcadeFishing.setSaveListSize11(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot86(datainputstream.readInt());
                            ArcadeFishing.setSaveSlot87(datainputstream.readInt());
                            ArcadeFishing.getSaveBlock1().load(datainputstream);
                            ArcadeFishing.getSaveBlock2().load(datainputstream);
                            for (int i = 0; i < ArcadeFishing.getSaveListSize1(); i++) {
                                ArcadeFishing.getSaveList1()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize2(); i++) {
                                ArcadeFishing.getSaveList2()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize3(); i++) {
                                ArcadeFishing.getSaveList3()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize4(); i++) {
                                ArcadeFishing.getSaveList4()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize5(); i++) {
                                ArcadeFishing.getSaveList5()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize6(); i++) {
                                ArcadeFishing.getSaveList6()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize7(); i++) {
                                ArcadeFishing.getSaveList7()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize8(); i++) {
                                ArcadeFishing.getSaveList8()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize9(); i++) {
                                ArcadeFishing.getSaveList9()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize10(); i++) {
                                ArcadeFishing.getSaveList10()[i].load(datainputstream);
                            }

                            for (int i = 0; i < ArcadeFishing.getSaveListSize11(); i++) {
                                ArcadeFishing.getSaveList11()[i].load(datainputstream);
                            }

                        }
                        ArcadeFishing.setResetGame(false);
                        ArcadeFishing.setLoadingAutosave(false);
                    }
                } catch (Exception e) {
                }
            } else {
                try {
                    java.io.ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                    java.io.DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
                    dataoutputstream.writeBoolean(false);
                    ArcadeFishing.setAutosaveAvailable(false);
                    dataoutputstream.flush();
                    dataoutputstream.close();
                    byte data2[] = bytearrayoutputstream.toByteArray();
                    recordstore.addRecord(data2, 0, data2.length);
                } catch (Exception e) {
                }
            }
            try {
                recordstore.closeRecordStore();
            } catch (Exception e) {
            }
            recordstore = null;
        } catch (Exception e) {
        } finally {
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
        RecordStore recordstore = null;
        try {
            recordstore = RecordStore.openRecordStore("autosave", true);
            try {
                java.io.ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                java.io.DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
                if (ArcadeFishing.isGameInProgress()) {
                    ArcadeFishing.setAutosaveAvailable(true);
                    dataoutputstream.writeBoolean(true);
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot1());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot2());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot3());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot4());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot5());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot6());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot7());
                    dataoutputstream.writeBoolean(ArcadeFishing.isSaveSlot8());
                    dataoutputstream.writeBoolean(ArcadeFishing.isSaveSlot9());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot10());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot11());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot12());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot13());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot14());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot15());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot16());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot17());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot18());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot19());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot20());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot21());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot22());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot23());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot24());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot25());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot26());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot27());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot28());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot29());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot30());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot31());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot32());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot33());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot34());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot35());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot36());
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot37);
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot38);
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot39());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot40());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot41());
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot42);
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot43);
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot44);
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot45());
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot46);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot47);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot48);
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot49);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot50);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot51);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot52);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot53);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot54);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot55);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot56);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot57);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot58);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot59);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot60);
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot61);
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot62());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot63());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot64());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot65());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot66());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot67());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot68());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot69());
                    dataoutputstream.writeBoolean(ArcadeFishing.isSaveSlot70());
                    dataoutputstream.writeBoolean(ArcadeFishing.isSaveSlot71());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot72());
                    dataoutputstream.writeInt(ArcadeFishing.saveSlot73);
                    dataoutputstream.writeBoolean(ArcadeFishing.saveSlot74);
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize1());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize2());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize3());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize4());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize5());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize6());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize7());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize8());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize9());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize10());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveListSize11());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot86());
                    dataoutputstream.writeInt(ArcadeFishing.getSaveSlot87());
                    ArcadeFishing.getSaveBlock1().save(dataoutputstream);
                    ArcadeFishing.getSaveBlock2().save(dataoutputstream);
                    for (int i = 0; i < ArcadeFishing.getSaveListSize1(); i++) {
                        ArcadeFishing.getSaveList1()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize2(); i++) {
                        ArcadeFishing.getSaveList2()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize3(); i++) {
                        ArcadeFishing.getSaveList3()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize4(); i++) {
                        ArcadeFishing.getSaveList4()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize5(); i++) {
                        ArcadeFishing.getSaveList5()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize6(); i++) {
                        ArcadeFishing.getSaveList6()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize7(); i++) {
                        ArcadeFishing.getSaveList7()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize8(); i++) {
                        ArcadeFishing.getSaveList8()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize9(); i++) {
                        ArcadeFishing.getSaveList9()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize10(); i++) {
                        ArcadeFishing.getSaveList10()[i].save(dataoutputstream);
                    }

                    for (int i = 0; i < ArcadeFishing.getSaveListSize11(); i++) {
                        ArcadeFishing.getSaveList11()[i].save(dataoutputstream);
                    }

                } else {
                    dataoutputstream.writeBoolean(false);
                }
                dataoutputstream.flush();
                dataoutputstream.close();
                byte data[] = bytearrayoutputstream.toByteArray();
                recordstore.setRecord(1, data, 0, data.length);
            } catch (Exception e) {
            }
            try {
                recordstore.closeRecordStore();
            } catch (Exception e) {
            }
            recordstore = null;
        } catch (Exception e) {
        } finally {
            if (recordstore != null) {
                try {
                    recordstore.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }
}
