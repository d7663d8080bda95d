// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the ad listener, under the
// obfuscated name the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Called when a shown interstitial is closed. */
	public void c() {
	}
}
