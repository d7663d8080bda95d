// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the ad listener.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the SDK's listener also has onAdLoaded and onAdFailedToLoad.
 */
public abstract class AdListener {

	/** Called when a shown interstitial is closed. */
	public void onAdClosed() {
	}
}
