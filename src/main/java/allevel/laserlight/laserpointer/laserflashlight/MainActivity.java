/*
 * Runs the plain flashlight screen. After checking that the device has a camera flash, it opens
 * the camera and wires a click toggle (FlashToggleOnClickListener) and a press-and-hold button
 * (FlashHoldTouchListener). Both drive turnOnFlash and turnOffFlash and share the flashOn flag. A
 * third button leads to Laser_Activity through OpenLaserOnClickListener. Interstitial and banner
 * ads are requested at start, and MainAdListener reloads the interstitial after each close.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	/**
	 * Package-private so the listeners can change the switch image. flashlightButton opens the
	 * laser screen.
	 */
	Button imageButton, switchButton, flashlightButton;
	/**
	 * Package-private so OpenLaserOnClickListener can release it before switching screens.
	 */
	Camera camera;
	/**
	 * Read by the toggle to choose on or off, and by onStop to decide whether to keep the camera.
	 */
	boolean flashOn;
	private boolean hasFlash; 
	Camera.Parameters cameraParameters;
	InterstitialAd interstitialAd;
	int counter = 0;

	final void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	final void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Opens the camera only once while it is held, so the onCreate and onStart calls do not both
	 * open it. If Camera.open throws a RuntimeException, the error is logged and camera stays
	 * null, so every flash call returns without effect.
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
	 * flashOn is set only after torch mode is applied and the preview is started. With no camera
	 * or parameters the method returns and flashOn stays false, so the next toggle click tries to
	 * switch on again.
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
	 * Acts only when the torch is recorded as on and a camera is held, and clears flashOn after
	 * the off mode is applied and the preview stopped.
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

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		loadInterstitial();
		// Shows an ad only if isLoaded reports it ready right after the first request.
		showInterstitial();
		interstitialAd.setAdListener(new MainAdListener(this));


		AdView adView = (AdView) findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		
		adView.loadAd(adRequest);
	
		switchButton = (Button) findViewById(R.id.btnSwitch);
		flashlightButton = (Button) findViewById(R.id.flashlight_activity);
		imageButton = (Button) findViewById(R.id.imageButton);
		// The switch starts on its off image because flashOn starts false.
		switchButton.setBackgroundResource(R.drawable.flashlight_off); //flashlight button default

		// Wired before the flash check, so it is set whether or not the device has a flash.
		flashlightButton.setOnClickListener(new OpenLaserOnClickListener(this));

		// First check if device is supporting flashlight or not
		hasFlash = getApplicationContext().getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

		if (!hasFlash) {
			// device doesn't support flash
			// Show alert message and close the application
			AlertDialog alert = new AlertDialog.Builder(MainActivity.this)
			.create();
			alert.setTitle("Error");
			alert.setMessage("Sorry, your device doesn't support flash light!");
			alert.setButton("OK", new FinishDialogListener(this));
			alert.show();
			// Returning here skips opening the camera and wiring the two flash buttons, so
			// touching them does nothing.
			return;
		} else {
			openCamera();

			switchButton.setOnClickListener(new FlashToggleOnClickListener(this));
			// Both listeners share flashOn, so a hold that ends while the toggle had lit the torch
			// turns it off.
			imageButton.setOnTouchListener(new FlashHoldTouchListener(this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A camera that onStop kept for a lit torch is released here.
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (flashOn) {
			turnOnFlash();
		} else {
			turnOffFlash();
		}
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
		// Reopens the camera after onStop released it. If onStop kept it because the torch was
		// lit, the held camera is reused.
		openCamera();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The camera is kept while the torch is on so it can stay lit after the screen is left,
		// until onDestroy. Otherwise it is released and nulled so that onStart reopens it.
		if (camera != null && !flashOn) {
			camera.release();
			camera = null;
		}
	}
}
