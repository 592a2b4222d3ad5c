// Stand-in for the ads SDK's request (not the real SDK): it only carries the test-device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public final List<String> testDevices = new ArrayList<>();
}
