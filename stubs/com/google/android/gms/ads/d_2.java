// Stand-in for the ads SDK's request builder (not the real SDK): b(id) adds a test device, a() builds.
package com.google.android.gms.ads;

public class d_2 {
	private final AdRequest request = new AdRequest();

	public d_2 b(String testDevice) {
		request.testDevices.add(testDevice);
		return this;
	}

	public AdRequest a() {
		return request;
	}
}
