/*
 * Closes MainActivity when the no-flash alert's button is pressed, ignoring the dialog and button
 * index it receives.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.content.DialogInterface;

class FinishDialogListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	FinishDialogListener(MainActivity mainactivity)
	{
		activity=mainactivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// closing the application
		activity.finish();
	}
}
