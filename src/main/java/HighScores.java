/*
 * Keeps a five-entry high-score table in memory and persists it, together with the
 * ArcadeFishing.playerName() chars, as record 1 of the "highscores" RMS store. The constructor
 * seeds defaults, then either loads record 1 or creates it from the defaults, so save() can later
 * overwrite record 1 with setRecord. Each slot is stored as a UTF name then an int score, followed
 * by one char per playerName() element, and every read or write keeps that order. All storage
 * errors are swallowed, leaving the in-memory table as it stands.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

final class HighScores {
	/** Top players' names */
	public String[] names;
	/** Top players' scores */
	public int[] scores;

	public HighScores() {
		names=new String[]{"MILO    ","PENNY   ","RUFUS   ","TESS    ","OSWALD"};
		scores=new int[]{10000,8000,5000,3000,1000};
		// Read from RMS
		RecordStore rs=null;
		try {
			rs=RecordStore.openRecordStore("highscores",true);
			// An existing store is read as holding the table in record 1; a read that fails
			// partway leaves the remaining slots at their defaults.
			if (rs.getNumRecords()>0) {
				try {
					byte[] data=rs.getRecord(1);
					if (data!=null) {
						DataInputStream dis=new DataInputStream(new ByteArrayInputStream(data));
						for (int i=0;i<names.length; i++) {
							names[i]=dis.readUTF();
							scores[i]=dis.readInt();
						}
						for (int i=0;i<ArcadeFishing.playerName().length; i++) {
							ArcadeFishing.playerName()[i]=dis.readChar();
						}
						for (int i=0;i<ArcadeFishing.playerName().length; i++) {
							// Spaces in the loaded name are shown as '.'.
							if (ArcadeFishing.playerName()[i]==' ') {
								ArcadeFishing.playerName()[i]='.';
							}
						}
					}
				} catch (Exception e) { }
			} else {
				try {
					ByteArrayOutputStream baos=new ByteArrayOutputStream();
					DataOutputStream dos=new DataOutputStream(baos);
					for (int i=0;i<names.length; i++) {
						dos.writeUTF(names[i]);
						dos.writeInt(scores[i]);
					}
					for (int i=0;i<ArcadeFishing.playerName().length; i++) {
						dos.writeChar(ArcadeFishing.playerName()[i]);
					}
					dos.flush();
					dos.close();
					byte[] data=baos.toByteArray();
					rs.addRecord(data,0,data.length);
				} catch (Exception e) { }
			}
		} catch (Exception e) { }
		finally {
			try {
				if (rs!=null) {
					rs.closeRecordStore();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Check if a score is high enough.
	 * @param score Score to check
	 * @return Index where the score would be placed
	 */
	public final int findSlot(int score) {
		for (int i=0;i<names.length; i++) {
			// Ties go ahead of the existing entry; e.g. with scores 10000, 8000, ... a score of
			// 8000 gives slot 1.
			if (score>=scores[i]) {
				return i;
			}
		}
		return -1;
	}

	public final void addScore(int score,String playerName) {
		for (int i=0;i<names.length; i++) {
			if (score>=scores[i]) {
				// Shifting from the bottom up pushes the last entry out; a score below every entry
				// changes nothing but is still saved.
				for (int j=names.length - 1;j>i; j--) {
					scores[j]=scores[j - 1];
					names[j]=names[j - 1];
				}
				scores[i]=score;
				names[i]=playerName;
				break;
			}
		}
		save();
	}

	private void save() {
		// Save to RMS
		RecordStore rs=null;
		try {
			rs=RecordStore.openRecordStore("highscores",true);
			try {
				ByteArrayOutputStream baos=new ByteArrayOutputStream();
				DataOutputStream dos=new DataOutputStream(baos);
				for (int i=0;i<names.length; i++) {
					dos.writeUTF(names[i]);
					dos.writeInt(scores[i]);
				}
				for (int i=0;i<ArcadeFishing.playerName().length; i++) {
					dos.writeChar(ArcadeFishing.playerName()[i]);
				}
				dos.flush();
				dos.close();
				byte[] data=baos.toByteArray();
				rs.setRecord(1,data,0,data.length);
			} catch (Exception e) { }
		} catch (Exception e) { }
		finally {
			try {
				if (rs!=null) {
					rs.closeRecordStore();
				}
			} catch (Exception e) {
			}
		}
	}
}
