/*
 * Keeps MainActivity's torch lit only while the hold button is pressed: on at touch down, off at
 * release or cancel.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.MotionEvent;
import android.view.View;

class FlashHoldTouchListener implements android.view.View.OnTouchListener {

	final MainActivity activity;

	FlashHoldTouchListener(MainActivity mainactivity)
	{
		activity=mainactivity;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// This runs on every touch event, so the toggle button shows its off image during a hold.
		// If the toggle had already lit the torch, the press changes nothing and the release turns
		// it off, which matches that image.
		activity.switchButton.setBackgroundResource(R.drawable.flashlight_off);
		// on/off button event
			if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) 
			{
				activity.turnOnFlash();
			}
			else if (motionEvent.getAction()==MotionEvent.ACTION_UP
					|| motionEvent.getAction()==MotionEvent.ACTION_CANCEL)
			{
				activity.turnOffFlash();
			}
			return false;	
		}

}
