/*
 * Finishes Laser_Activity when the no-flash alert's OK button is pressed. The dialog and index
 * arguments are ignored, so any button that uses this listener closes the screen.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.content.DialogInterface;

class FinishOnClickListener implements android.content.DialogInterface.OnClickListener {
    final Laser_Activity activity;

    FinishOnClickListener(Laser_Activity laser_activity) {
        this.activity = laser_activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
