/*
 * Lights the red beam only while the red button is pressed. Touch down shows the red press image
 * alone and calls turnOnFlash, and touch up or cancel hides it and calls turnOffFlash, both on the
 * activity reached through ColorCheckedListener.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.MotionEvent;
import android.view.View;

class RedTouchListener implements android.view.View.OnTouchListener {
    final ColorCheckedListener colorListener;

    RedTouchListener(ColorCheckedListener colorlistener) {
        this.colorListener = colorlistener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Attached only after red is chosen in the radio group, so this branch runs only on the
        // red button's presses after that choice.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            colorListener.activity.redLaserOnClickView.setVisibility(View.VISIBLE);
            colorListener.activity.yellowLaserOnClickView.setVisibility(View.INVISIBLE);
            colorListener.activity.greenLaserOnClickView.setVisibility(View.INVISIBLE);
            colorListener.activity.blueLaserOnClickView.setVisibility(View.INVISIBLE);
            colorListener.activity.purpleLaserOnClickView.setVisibility(View.INVISIBLE);
            colorListener.activity.turnOnFlash();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            colorListener.activity.redLaserOnClickView.setVisibility(View.INVISIBLE);
            colorListener.activity.turnOffFlash();
        }
        // The event is not consumed, so the button's own handling runs and claims the gesture,
        // which brings the later up or cancel event here.
        return false;
    }
}
