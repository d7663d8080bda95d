/*
 * Runs the coloured laser screen. onCreate finds five buttons, five beam images and five press
 * images and starts with yellow shown. Colour choices go to ColorCheckedListener and button
 * presses to the per-colour touch listeners, and all of these call back into turnOnFlash and
 * turnOffFlash here. The camera is opened in onCreate and onStart and released in onStop, and the
 * torch is switched off in onPause before that. Interstitial and banner ads are requested at
 * creation, and AdReloadListener reloads the interstitial after each close.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Laser_Activity extends Activity {
	/**
	 * Package-private so the listeners can set visibility directly. Each colour has a button, a
	 * beam image shown while it is selected and a press image shown while it is held.
	 */
	Button yellowButton, redButton, greenButton, blueButton, purpleButton;
	ImageView yellowLaserView, yellowLaserOnClickView;
	ImageView redLaserView, redLaserOnClickView;
	ImageView greenLaserView, greenLaserOnClickView;
	ImageView blueLaserView, blueLaserOnClickView;
	ImageView purpleLaserView, purpleLaserOnClickView;
	/**
	 * Null until Camera.open succeeds, and null again after onStop releases it. While it is null
	 * both flash methods return without effect.
	 */
	private Camera camera;
	Camera.Parameters cameraParameters;
	/**
	 * Guards both flash methods, so repeated down or up events do not reapply the flash mode or
	 * restart the preview.
	 */
	private boolean flashOn;
	private boolean hasFlash;
	/**
	 * Counts recognised colour choices. ColorCheckedListener resets it to 0 each time it reaches
	 * 4.
	 */
	int colorCount = 0;
	private RadioGroup radioGroup;
	private RadioButton radioButton;
	InterstitialAd interstitialAd;

	final void showInterstitial() {
		// Does nothing unless isLoaded() reports an ad, so an interstitial that has not loaded yet
		// is skipped.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Each call starts a fresh request. AdReloadListener calls it after every close, so a later
	 * showInterstitial can find a loaded ad.
	 */
	final void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Opens the camera only when none is held, so the calls from onCreate and onStart open it
	 * once. If Camera.open throws, for example while another screen still holds the camera, the
	 * error is logged and camera stays null.
	 */
	private void openCamera() {
		if (camera == null) {
			try {
				camera = Camera.open();
				cameraParameters = camera.getParameters();
			} catch (RuntimeException e) {
				
				Log.e("Camera Error. Failed ", e.getMessage()); //Failed to open
			}
		}
	}

	/**
	 * Parameters are re-read from the camera, torch mode is applied and the preview is started.
	 * flashOn is set only after all of that, so an early return leaves it false and a later call
	 * tries again.
	 */
	final void turnOnFlash() {
		if (!flashOn) {
			if (camera == null || cameraParameters == null) {
				return;
			}

			cameraParameters = camera.getParameters();
			cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(cameraParameters);
			camera.startPreview();
			flashOn = true;
		}
	}

	/**
	 * Works like turnOnFlash in reverse. It acts only when flashOn is true and a camera is held,
	 * and clears flashOn only after the off mode is applied and the preview is stopped.
	 */
	final void turnOffFlash() {
		if (flashOn) {
			if (camera == null || cameraParameters == null) {
				return;
			}

			cameraParameters = camera.getParameters();
			cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(cameraParameters);
			camera.stopPreview();
			flashOn = false;
		}
	}
	
	public void setupRadioGroup() {
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		radioButton = (RadioButton)findViewById(radioGroup.getCheckedRadioButtonId());
		// The listener reads view fields that onCreate assigns after this call, so it relies on no
		// check change being reported before those fields are set.
		radioGroup.setOnCheckedChangeListener(new ColorCheckedListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(Laser_Activity.this, MainActivity.class);
		// Released before MainActivity starts, so that screen's own Camera.open is not blocked by
		// this one.
		if (camera != null) {
			camera.release();
		}
		finish();
		// This screen is finished before MainActivity is started in its place.
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.laser_activity2);
		turnOffFlash();
		setupRadioGroup();
		
		// The first load is requested just before showInterstitial, which shows an ad only if
		// isLoaded already reports true at that moment.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		loadInterstitial();
		showInterstitial();
		
		// Attached after the first load and show, so closing any ad shown later triggers
		// loadInterstitial.
		interstitialAd.setAdListener(new AdReloadListener(this));


		AdView adView = (AdView) findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		adView.loadAd(adRequest);


		yellowButton = (Button) findViewById(R.id.button_yellow);
		redButton = (Button) findViewById(R.id.button_red);
		greenButton = (Button) findViewById(R.id.button_green);
		blueButton = (Button) findViewById(R.id.button_blue);
		purpleButton = (Button) findViewById(R.id.button_purple);
		// Starts with yellow selected: only the yellow button and beam are visible, matching the
		// listener attached below.
		yellowButton.setVisibility(View.VISIBLE);
		redButton.setVisibility(View.INVISIBLE);
		greenButton.setVisibility(View.INVISIBLE);
		blueButton.setVisibility(View.INVISIBLE);
		purpleButton.setVisibility(View.INVISIBLE);

		yellowLaserView = (ImageView) findViewById(R.id.imageView_laseryellow);
		redLaserView = (ImageView) findViewById(R.id.imageView_laserRed);
		greenLaserView = (ImageView) findViewById(R.id.imageView_laserGreen);
		blueLaserView = (ImageView) findViewById(R.id.imageView_laserBlue);
		purpleLaserView = (ImageView) findViewById(R.id.imageView_laserPurple);
		yellowLaserView.setVisibility(View.VISIBLE);
		redLaserView.setVisibility(View.INVISIBLE);
		greenLaserView.setVisibility(View.INVISIBLE);
		blueLaserView.setVisibility(View.INVISIBLE);
		purpleLaserView.setVisibility(View.INVISIBLE);

		yellowLaserOnClickView = (ImageView) findViewById(R.id.imageView_laseryellowonclick);
		redLaserOnClickView = (ImageView) findViewById(R.id.imageView_laserRedonclick);
		greenLaserOnClickView = (ImageView) findViewById(R.id.imageView_laserGreenonclick);
		blueLaserOnClickView = (ImageView) findViewById(R.id.imageView_laserBlueonclick);
		purpleLaserOnClickView = (ImageView) findViewById(R.id.imageView_laserPurpleonclick);
		// Press images stay hidden until a button is held.
		yellowLaserOnClickView.setVisibility(View.INVISIBLE);
		redLaserOnClickView.setVisibility(View.INVISIBLE);
		greenLaserOnClickView.setVisibility(View.INVISIBLE);
		blueLaserOnClickView.setVisibility(View.INVISIBLE);
		purpleLaserOnClickView.setVisibility(View.INVISIBLE);

		// Yellow gets its listener here because ColorCheckedListener attaches one only when a
		// colour is chosen.
		yellowButton.setOnTouchListener(new YellowButtonTouchListener(this));

		// First check if device is supporting flashlight or not
		hasFlash = getApplicationContext().getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

		// Without a camera flash, an alert whose button closes the screen is shown and the camera
		// is not opened here. onStart still calls openCamera later.
		if (!hasFlash) {
			// device doesn't support flash
			// Show alert message and close the application
			AlertDialog alert = new AlertDialog.Builder(Laser_Activity.this)
			.create();
			alert.setTitle("Error");
			alert.setMessage("Sorry, your device doesn't support flash light!");
			alert.setButton("OK", new FinishOnClickListener(this));
			alert.show();
			return;
		} else {
			openCamera();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Switching the torch off here, before onStop releases the camera, leaves the flash off
		// when the screen is left.
		turnOffFlash();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reopens the camera that onStop released when the screen returns. When onCreate has
		// already opened it, this call finds it held and does nothing.
		openCamera();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Nulling after release lets openCamera in onStart open a new camera.
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}
}
