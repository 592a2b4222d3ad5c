// Stand-in for the ads SDK's request (not the real SDK): it only carries the test-device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	/** The id that names the emulator as a test device. */
	public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

	public final List<String> testDevices = new ArrayList<>();

	/** addTestDevice(id) adds a test device, build() gives the request. */
	public static class Builder {
		private final AdRequest request = new AdRequest();

		public Builder addTestDevice(String testDevice) {
			request.testDevices.add(testDevice);
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
