package allevel.laserlight.laserpointer.laserflashlight;

import com.google.android.gms.ads.AdListener;

/**
 * Keeps MainActivity's interstitial loaded by requesting another one each time c() is called.
 */
class MainAdListener  extends AdListener { 
	final MainActivity activity;

	MainAdListener(MainActivity mainactivity)
	{
		activity=mainactivity;
	}
	
	// Requests a new interstitial ad
	@Override
	public void c() 
	{ 
		activity.loadInterstitial();
	}
}
