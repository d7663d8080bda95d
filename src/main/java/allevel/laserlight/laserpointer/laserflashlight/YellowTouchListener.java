/*
 * Lights the yellow beam while the yellow button is held, once yellow has been chosen in the radio
 * group. A press shows only the yellow press image and turns the torch on, and a release or cancel
 * hides it and turns the torch off.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.MotionEvent;
import android.view.View;

class YellowTouchListener implements android.view.View.OnTouchListener {
	final ColorCheckedListener colorListener;

	YellowTouchListener(ColorCheckedListener colorlistener) {
		this.colorListener = colorlistener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The other press images are hidden on the press, so only the yellow one shows while held.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			colorListener.activity.yellowLaserOnClickView.setVisibility(View.VISIBLE);
			colorListener.activity.redLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.greenLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.blueLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.purpleLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.turnOnFlash();
		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP
				|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
			colorListener.activity.yellowLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.turnOffFlash();
		}
		// Not consuming the event lets the button's own handling claim the gesture, so the up or
		// cancel event arrives here.
		return false;
	}

}
