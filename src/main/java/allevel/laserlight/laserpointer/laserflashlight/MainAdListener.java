package allevel.laserlight.laserpointer.laserflashlight;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps MainActivity's interstitial loaded by requesting another one each time a shown ad is
 * closed.
 */
class MainAdListener  extends AdListener { 
	final MainActivity activity;

	MainAdListener(MainActivity mainactivity)
	{
		activity=mainactivity;
	}
	
	// Requests a new interstitial ad
	@Override
	public void onAdClosed() 
	{ 
		activity.loadInterstitial();
	}
}
