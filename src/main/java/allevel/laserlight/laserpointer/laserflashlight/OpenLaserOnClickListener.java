/*
 * Moves from MainActivity to Laser_Activity. It releases the camera so the laser screen can open
 * its own, resets the switch image to off, finishes this screen, starts the next one and shows an
 * interstitial if one has loaded.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.content.Intent;
import android.view.View;

class OpenLaserOnClickListener implements android.view.View.OnClickListener {

	final MainActivity activity;

	OpenLaserOnClickListener(MainActivity mainactivity)
	{
		activity=mainactivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent (activity,Laser_Activity.class);
		if (activity.camera != null) {
			activity.camera.release();
		}
		activity.switchButton.setBackgroundResource(R.drawable.flashlight_off);
		activity.finish(); // write this to remove mainactivity from activity stack
		activity.startActivity(intent);
		activity.showInterstitial();
	}
}
