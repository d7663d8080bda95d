/*
 * Handles colour choices in the laser screen's radio group. For each of five colours it shows that
 * colour's beam image and button and hides the other four of each. It then attaches a new touch
 * listener that lights the torch while that button is held. Each recognised choice also advances
 * Laser_Activity.colorCount, which is reset after four choices and triggers an interstitial if one
 * has loaded.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.view.View;
import android.widget.RadioGroup;

class ColorCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {

	/**
	 * The touch listeners created here reach the activity's views and flash methods through this
	 * field.
	 */
	final Laser_Activity activity;

	ColorCheckedListener(Laser_Activity laser_activity) {
		this.activity = laser_activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int color) {
		if (color == R.id.radioYellow) {
			// All five branches share this counter, so it counts choices of any colour. Starting
			// from 0, the fourth choice brings it to 4, which resets it and attempts an ad, and
			// the eighth choice does the same.
			activity.colorCount = activity.colorCount + 1;
			activity.yellowLaserView.setVisibility(View.VISIBLE);
			activity.redLaserView.setVisibility(View.INVISIBLE);
			activity.greenLaserView.setVisibility(View.INVISIBLE);
			activity.blueLaserView.setVisibility(View.INVISIBLE);
			activity.purpleLaserView.setVisibility(View.INVISIBLE);
			activity.yellowButton.setVisibility(View.VISIBLE);
			activity.redButton.setVisibility(View.INVISIBLE);
			activity.greenButton.setVisibility(View.INVISIBLE);
			activity.blueButton.setVisibility(View.INVISIBLE);
			activity.purpleButton.setVisibility(View.INVISIBLE);

			// setOnTouchListener replaces any earlier listener on this button, including the one
			// onCreate attached, so one handler per button is active.
			activity.yellowButton.setOnTouchListener(new YellowTouchListener(this));
			
			// Checked right after each increment and reset on reaching 4, so the count stays
			// within 0 to 3 between choices.
			if (activity.colorCount==4) {
				activity.colorCount=0;
				
				// showInterstitial does nothing when no ad has loaded, but the counter is already
				// reset, so another four choices are needed before the next attempt.
				activity.showInterstitial();
			}
			
		} else if (color == R.id.radioRed) {
			activity.colorCount = activity.colorCount + 1;
			activity.yellowLaserView.setVisibility(View.INVISIBLE);
			activity.redLaserView.setVisibility(View.VISIBLE);
			activity.greenLaserView.setVisibility(View.INVISIBLE);
			activity.blueLaserView.setVisibility(View.INVISIBLE);
			activity.purpleLaserView.setVisibility(View.INVISIBLE);
			activity.redButton.setVisibility(View.VISIBLE);
			activity.yellowButton.setVisibility(View.INVISIBLE);
			activity.greenButton.setVisibility(View.INVISIBLE);
			activity.blueButton.setVisibility(View.INVISIBLE);
			activity.purpleButton.setVisibility(View.INVISIBLE);

			// Same steps as the yellow branch, with red as the visible beam, button and touch
			// listener.
			activity.redButton.setOnTouchListener(new RedTouchListener(this));
			if (activity.colorCount==4) {
				activity.colorCount=0;
				
				activity.showInterstitial();
			}
			
		} else if (color == R.id.radioGreen) {
			activity.colorCount = activity.colorCount + 1;
			activity.yellowLaserView.setVisibility(View.INVISIBLE);
			activity.redLaserView.setVisibility(View.INVISIBLE);
			activity.greenLaserView.setVisibility(View.VISIBLE);
			activity.blueLaserView.setVisibility(View.INVISIBLE);
			activity.purpleLaserView.setVisibility(View.INVISIBLE);
			activity.redButton.setVisibility(View.INVISIBLE);
			activity.yellowButton.setVisibility(View.INVISIBLE);
			activity.greenButton.setVisibility(View.VISIBLE);
			activity.blueButton.setVisibility(View.INVISIBLE);
			activity.purpleButton.setVisibility(View.INVISIBLE);

			// Same steps as the yellow branch, with green made visible and given its listener.
			activity.greenButton.setOnTouchListener(new GreenTouchListener(this));
			if (activity.colorCount==4) {
				activity.colorCount=0;
				
				activity.showInterstitial();
			}
			
		} else if (color == R.id.radioBlue) {
			activity.colorCount = activity.colorCount + 1;
			activity.yellowLaserView.setVisibility(View.INVISIBLE);
			activity.redLaserView.setVisibility(View.INVISIBLE);
			activity.greenLaserView.setVisibility(View.INVISIBLE);
			activity.blueLaserView.setVisibility(View.VISIBLE);
			activity.purpleLaserView.setVisibility(View.INVISIBLE);
			activity.redButton.setVisibility(View.INVISIBLE);
			activity.yellowButton.setVisibility(View.INVISIBLE);
			activity.greenButton.setVisibility(View.INVISIBLE);
			activity.blueButton.setVisibility(View.VISIBLE);
			activity.purpleButton.setVisibility(View.INVISIBLE);

			// Same steps as the yellow branch for blue.
			activity.blueButton.setOnTouchListener(new BlueTouchListener(this));
			if (activity.colorCount==4) {
				activity.colorCount=0;
				
				activity.showInterstitial();
			}
			
		} else if (color == R.id.radioPurple) {
			activity.colorCount = activity.colorCount + 1;
			activity.yellowLaserView.setVisibility(View.INVISIBLE);
			activity.redLaserView.setVisibility(View.INVISIBLE);
			activity.greenLaserView.setVisibility(View.INVISIBLE);
			activity.blueLaserView.setVisibility(View.INVISIBLE);
			activity.purpleLaserView.setVisibility(View.VISIBLE);
			activity.redButton.setVisibility(View.INVISIBLE);
			activity.yellowButton.setVisibility(View.INVISIBLE);
			activity.greenButton.setVisibility(View.INVISIBLE);
			activity.blueButton.setVisibility(View.INVISIBLE);
			activity.purpleButton.setVisibility(View.VISIBLE);

			// Same steps as the yellow branch for purple, the last recognised id.
			activity.purpleButton.setOnTouchListener(new PurpleTouchListener(this));
			if (activity.colorCount==4) {
				activity.colorCount=0;
				
				activity.showInterstitial();
			}
		}		
	}
}
