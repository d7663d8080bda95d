package allevel.laserlight.laserpointer.laserflashlight;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps Laser_Activity's interstitial loaded by requesting another one each time a shown ad is
 * closed.
 */
class AdReloadListener extends AdListener {
	final Laser_Activity activity;

	AdReloadListener(Laser_Activity laser_activity) {
		this.activity = laser_activity;
	}

	// Requests a new interstitial ad
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
