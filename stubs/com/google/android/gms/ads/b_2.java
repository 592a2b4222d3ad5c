// Stand-in for the ads SDK's constants (not the real SDK): a names the emulator as a test device.
package com.google.android.gms.ads;

public class b_2 {
	public static final String a = "B3EEABB8EE11C2BE770B684D95219ECB";
}
