/*
 * Handles the yellow button from the moment Laser_Activity is created, before any colour is
 * chosen. Press and release show and hide the yellow press image and turn the torch on and off. It
 * holds the activity directly rather than going through ColorCheckedListener.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.MotionEvent;
import android.view.View;

class YellowButtonTouchListener implements android.view.View.OnTouchListener {
    final Laser_Activity activity;

    YellowButtonTouchListener(Laser_Activity laser_activity) {
        this.activity = laser_activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Choosing yellow in the radio group later replaces this listener with
        // YellowTouchListener, which behaves the same.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.yellowLaserOnClickView.setVisibility(View.VISIBLE);
            activity.redLaserOnClickView.setVisibility(View.INVISIBLE);
            activity.greenLaserOnClickView.setVisibility(View.INVISIBLE);
            activity.blueLaserOnClickView.setVisibility(View.INVISIBLE);
            activity.purpleLaserOnClickView.setVisibility(View.INVISIBLE);
            activity.turnOnFlash();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.yellowLaserOnClickView.setVisibility(View.INVISIBLE);
            activity.turnOffFlash();
        }
        // Returning false lets the button claim the gesture, so the release still reaches this
        // listener.
        return false;
    }
}
