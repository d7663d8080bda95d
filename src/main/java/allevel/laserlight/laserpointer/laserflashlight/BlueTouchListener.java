/*
 * Lights the blue beam only while the blue button is held: a press shows the blue press image
 * alone and turns the torch on through Laser_Activity, and a release or cancel hides it and turns
 * the torch off.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.MotionEvent;
import android.view.View;

class BlueTouchListener implements android.view.View.OnTouchListener {
	final ColorCheckedListener colorListener;

	BlueTouchListener(ColorCheckedListener colorlistener) {
		this.colorListener = colorlistener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The other four press images are hidden too, so only blue shows even if another colour's
		// image was left visible.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			colorListener.activity.blueLaserOnClickView.setVisibility(View.VISIBLE);
			colorListener.activity.greenLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.redLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.yellowLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.purpleLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.turnOnFlash();
		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP
				|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
			colorListener.activity.blueLaserOnClickView.setVisibility(View.INVISIBLE);
			colorListener.activity.turnOffFlash();
		}
		// Returning false leaves the event to the button's own touch handling, which claims the
		// gesture, so the later up or cancel event still reaches this listener.
		return false;
	}

}
