// Stand-in for the ads SDK's listener base (not the real SDK): a() loaded, a(code) failed, b() closed.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}
}
