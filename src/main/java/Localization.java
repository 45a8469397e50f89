/*
 * Loads one language file of up to stringCount lines, splits each line into '|'-separated
 * variants, and serves them by index as char arrays. The constructor picks the language, reads
 * lines with readLine, rewrites accented characters to single ASCII substitutes, and splits each
 * line with countSegments and segment. getString returns a line's first variant and getVariant any
 * one of them, both falling back to a shared empty array.
 */
import java.io.IOException;
import java.io.InputStream;

/**
 * Localization. Translation strings are loaded from a text file, one string
 * per line, with optional variants separated by '|'.
 */
public final class Localization {
	/** Number of strings to load */
	public static int stringCount=38;
	/** Current language to use */
	public static int languageIndex=0;

	/** Loaded strings */
	private char[][][] strings;
	private char[] empty=new char[0];

	/**
	 * Constructor
	 * @param language Language
	 */
	public Localization(int language) {
		// Out-of-range languages keep the current static languageIndex, so the last valid choice
		// carries over between instances.
		if (language<4&&language>=0) {
			languageIndex=language;
		}
		int idx=0;
		strings=new char[stringCount][][];
		InputStream fs=getClass().getResourceAsStream(new StringBuffer().append("/lang").append(languageIndex).append(".txt").toString());
		String s=Localization.readLine(fs);
		// readLine returns "" at end of stream, so missing lines become empty strings until
		// stringCount lines are filled.
		while (s!=null&&idx<stringCount) {
			// Each byte is read as one char, so these replacements match single-byte encodings of
			// these letters.
			s=s.replace('¡','/');
			s=s.replace('¿','`');
			s=s.replace('À','A');
			s=s.replace('Á','A');
			s=s.replace('Ã','A');
			s=s.replace('Ä','A');
			s=s.replace('Ç','C');
			s=s.replace('É','E');
			s=s.replace('Í','I');
			s=s.replace('Ó','O');
			s=s.replace('Õ','O');
			s=s.replace('Ö','O');
			s=s.replace('Ô','O');
			s=s.replace('Ú','U');
			s=s.replace('Ü','U');
			s=s.replace('à','[');
			s=s.replace('á','[');
			s=s.replace('ã','a');
			s=s.replace('ä','>');
			s=s.replace('ç','c');
			s=s.replace('è','\\');
			s=s.replace('é','\\');
			s=s.replace('ê','e');
			s=s.replace('í',']');
			s=s.replace('î','i');
			s=s.replace('ó','^');
			s=s.replace('õ','o');
			s=s.replace('ö','&');
			s=s.replace('ù','_');
			s=s.replace('ú','_');
			s=s.replace('ü','$');
			s=s.replace('ñ','<');
			s=s.replace('Ñ','N');
			s=s.replace('ß','s');
			s=s.replace('û','u');
			// Segmented words
			int l=countSegments(s);
			if (l!=1) {
				strings[idx]=new char[l][];
				for (int i=0;i<l; i++) {
					strings[idx][i]=segment(s,i);
				}
			} else {
				strings[idx]=new char[1][];
				strings[idx][0]=s.toCharArray();
			}
			idx++;
			s=Localization.readLine(fs);
		}
	}

	private static char[] segment(String s,int segment) {
		int l=s.length();
		int ss=0;
		// Moves ss past the segment-th '|'; e.g. "a|bc|d" with segment 1 gives ss=2, then se stops
		// at 4, yielding "bc".
		while (segment>0&&ss<l) {
			if (s.charAt(ss)=='|') {
				segment--;
			}
			ss++;
		}
		int se=ss+1;
		while (se<l&&s.charAt(se)!='|') {
			se++;
		}
		// A segment that would start at the end of the line, as after a trailing '|', comes back
		// as null.
		if (ss<l) {
			return s.substring(ss,se).toCharArray();
		} else {
			return null;
		}
	}

	private static int countSegments(String s) {
		// The count is one more than the number of '|'; an empty string counts as one segment.
		int count=1;
		int idx=s.indexOf('|');
		while (idx!=-1) {
			count++;
			idx=s.indexOf('|',idx+1);
		}
		return count;
	}

	/**
	 * Obtain the localized string
	 * @param msgID Message ID
	 * @return Translated string, may not be aligned with the original message ID
	 * if the language file is badly defined
	 */
	public final char[] getString(int msgID) {
		if (msgID>=0&&msgID<stringCount) {
			return strings[msgID][0];
		} else {
			return empty;
		}
	}

	public final char[] getVariant(int stringID,int variant) {
		if (stringID>=0&&stringID<stringCount&&variant>=0&&variant<strings[stringID].length) {
			return strings[stringID][variant];
		} else {
			return empty;
		}
	}

	public static final String readLine(InputStream fs) {
		int curr;
		try {
			StringBuffer sb=new StringBuffer(10);
			// Skips leading CR and LF bytes, so blank lines are passed over.
			do {
				curr=fs.read();
			} while (curr==10||curr==13);
			while (curr!=-1&&curr!=10&&curr!=13) {
				sb.append((char)curr);
				curr=fs.read();
			}
			return sb.toString();
		} catch (IOException ex) {
			return null;
		}
	}
}
