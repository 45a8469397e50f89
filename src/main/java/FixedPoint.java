public final class FixedPoint {
	static int overflowCount=0;

	public static int fromInt(int a) {
		if (a>32767||a<-32768) {
			overflowCount++;
		}
		return a<<16;
	}

	public static int toInt(int a) {
		return a>>16;
	}

	public static int multiply(int a,int b) {
		long fp=(long)a*b;
		if (fp>140737488355327L||fp<-0x800000000000L) {
			overflowCount++;
		}
		return (int)(fp>>16);
	}

	public static int sine(int a) {
		// Angle in 16.16 fixed point, 411774 is 2*Pi; fold it into 0 - 0.5Pi
		int f=1;
		if (a>102943&&a<=205887) { // 0.5Pi - Pi
			a=205887-a;
		} else if (a>205887&&a<=308830) { // Pi - 1.5Pi
			a=a-205887;
			f=-1;
		} else if (a>308830) { // 1.5Pi - 2Pi
			a=411774-a;
			f=-1;
		}

		int a2=multiply(a,a);
		return f*multiply(65536+multiply(-10882+multiply(498,a2),a2),a);
	}

	public static int cosine(int a) {
		int f=1;
		// Angle in 16.16 fixed point, 411774 is 2*Pi; fold it into 0 - 0.5Pi
		if (a>102943&&a<=205887) { // 0.5Pi - Pi
			a=205887-a;
			f=-1;
		} else if (a>102943&&a<=308830) { // Pi - 1.5Pi
			a=a-205887;
			f=-1;
		} else if (a>308830) { // 1.5Pi - 2Pi
			a=411774-a;
		}

		int a2=multiply(a,a);
		return f*(65536+multiply(-32551+multiply(2328,a2),a2));
	}
}
