/*
 * On each click, uses MainActivity's flashOn flag to turn the torch off or on and swaps the switch
 * button's image to match.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.View;

class FlashToggleOnClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	FlashToggleOnClickListener(MainActivity mainactivity)
	{
		activity=mainactivity;
	}
	
	@Override
	public void onClick(View v) {
		// on/off button event
		if (activity.flashOn) {
			// turn off flash
			activity.turnOffFlash();
			activity.switchButton.setBackgroundResource(R.drawable.flashlight_off);

		} else {
			// turn on flash
			activity.turnOnFlash();
			// Each switch-on also shows an interstitial, but only when one has already loaded.
			activity.showInterstitial();
			activity.switchButton.setBackgroundResource(R.drawable.flashlight_on);
		}
	}
}
