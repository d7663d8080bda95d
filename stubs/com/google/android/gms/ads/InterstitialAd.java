// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an interstitial whose load
// completes on the next turn of the main looper, and which, once shown, is closed on the next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {
	private final Handler handler;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * Ignored; the SDK's loadAd throws if no unit id is set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// Never fails, unlike the SDK's network load.
		handler.post(() -> loaded = true);
	}

	/** True while a loaded ad has not been shown. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad, which is used up; when it closes, the listener's onAdClosed() runs. */
	public void show() {
		if (loaded) {
			loaded = false;
			handler.post(() -> {
				if (listener != null) {
					listener.onAdClosed();
				}
			});
		}
	}
}
