// Stand-in for the ads SDK's interstitial (not the real SDK); it reaches no network. Loading makes
// it loaded and tells the listener a(); showing a loaded ad counts the showing and tells the
// listener b(), as if the user closed it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private a_2 listener;
	private boolean loaded;
	public int shownCount;

	public InterstitialAd(Context context) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.a();
		}
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		if (!loaded) {
			return;
		}
		loaded = false;
		shownCount++;
		if (listener != null) {
			listener.b();
		}
	}
}
