/*
 * Loads four integer settings (music, sound, difficulty, control mode) from the "settings" record
 * store when constructed, and writes them back with save. Each is kept as one record of four
 * big-endian ints in that fixed order. The constructor writes that record with defaults when the
 * store is empty, which gives save a record to overwrite. Every storage error is swallowed, so the
 * in-memory values stay as they stand.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

final class SettingsStore
{
    /**
     * 1 means on and 0 means off once clampSettings has run.
     */
    public int musicOn;
    public int soundOn;
    public int difficulty;
    public int controlMode;

    public SettingsStore()
    {
        musicOn = 1;
        soundOn = 1;
        // Defaults are set first so they remain in place when the store can't be opened or read.
        difficulty = ArcadeFishing.getDefaultDifficulty();
        controlMode = 0;

        RecordStore recordstore = null;
        RecordEnumeration recordenum = null;
        try {
            recordstore = RecordStore.openRecordStore("settings", true);
            recordenum = recordstore.enumerateRecords(null, null, false);
            // Only the first record from the enumeration is read; any other records are ignored.
            if(recordstore.getNumRecords() > 0) {
                try {
                    ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(recordenum.nextRecord());
                    DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
                    musicOn = datainputstream.readInt();
                    soundOn = datainputstream.readInt();
                    difficulty = datainputstream.readInt();
                    controlMode = datainputstream.readInt();
                    // Runs only when all four ints were read; an error while reading skips it.
                    clampSettings();
                }
                catch(Exception e) { }
            } else {
                // An empty store gets the defaults as its first record, 16 bytes long, so later
                // calls to save have a record to replace.
                try {
                    ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                    DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
                    dataoutputstream.writeInt(musicOn);
                    dataoutputstream.writeInt(soundOn);
                    dataoutputstream.writeInt(difficulty);
                    dataoutputstream.writeInt(controlMode);
                    dataoutputstream.flush();
                    dataoutputstream.close();
                    byte data[] = bytearrayoutputstream.toByteArray();
                    recordstore.addRecord(data, 0, data.length);
                }
                catch(Exception e) { }
            }
            try
            {
                if (recordenum != null)
                {
                    recordenum.destroy();
                }

                // Closing here and then nulling both references keeps the finally block from
                // closing the store a second time.
                recordstore.closeRecordStore();
            }
            catch(Exception e)
            {
            }

            recordstore = null;
            recordenum = null;
        }
        catch(Exception e) { }
        finally {
            // Still non-null only when an exception skipped the close above.
            if(recordstore != null) {
                try {
                    if (recordenum != null)
                    {
                        recordenum.destroy();
                    }

                    recordstore.closeRecordStore();
                }
                catch(Exception e) { }
            }
        }
    }

    /**
     * Replaces out-of-range values instead of rejecting the record. A stored difficulty of 7
     * becomes 0, a musicOn of 2 becomes 0, and a soundOn of 2 becomes 1. A controlMode of 1 to 3
     * is kept; anything else becomes 0.
     */
    private final void clampSettings()
    {
        if(musicOn != 1 && musicOn != 0)
            musicOn = 0;
        if(soundOn != 1 && soundOn != 0)
            soundOn = 1;
        if(difficulty < 0 || difficulty >= 4)
            difficulty = 0;
        if(controlMode <= 0 || controlMode >= 4)
            controlMode = 0;
    }

    /**
     * Writes the fields in the order the constructor reads them and overwrites record ID 1, the
     * first ID a new MIDP record store assigns. If that record is absent, the write throws and the
     * error is ignored.
     */
    public final void save()
    {
        RecordStore recordstore = null;
        try {
            recordstore = RecordStore.openRecordStore("settings", true);
            try {
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
                dataoutputstream.writeInt(musicOn);
                dataoutputstream.writeInt(soundOn);
                dataoutputstream.writeInt(difficulty);
                dataoutputstream.writeInt(controlMode);
                dataoutputstream.flush();
                dataoutputstream.close();
                byte data[] = bytearrayoutputstream.toByteArray();
                recordstore.setRecord(1, data, 0, data.length);
            }
            catch(Exception e) { }
            try
            {
                recordstore.closeRecordStore();
            }
            catch(Exception e)
            {
            }

            // Nulling marks the store as closed so the finally block doesn't close it again.
            recordstore = null;
        }
        catch(Exception e) { }
        finally {
            if(recordstore != null) {
                try {
                    recordstore.closeRecordStore();
                }
                catch(Exception e) { }
            }
        }
    }
}
