/*
 * Robolectric tests of the torch screen, plus helpers shared with LaserActivityTest. They press
 * the toggle and hold buttons, step the lifecycle and check the torch on the shadow camera, the
 * toggle's background resource, camera release and the interstitial, whose stub posts load and
 * close to the main looper so that idle() completes them.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void deviceWithFlash() {
		hasFlash(true);
	}

	static void hasFlash(boolean flash) {
		// Sets what hasSystemFeature reports; tests call it before building the activity.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
	}

	static boolean lit(Camera camera) {
		// Both are needed: a camera whose parameters still say torch but whose preview has stopped
		// counts as out.
		return Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode())
				&& shadowOf(camera).isPreviewing();
	}

	static void touch(View view, int action) {
		// All times, coordinates and meta state are 0; dispatched straight to the view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static void idle() {
		// Runs the main looper's queued tasks, including those they post.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The no-flash dialog shows its message, and its OK finishes the screen. */
	static void assertNoFlashDialogFinishes(android.app.Activity activity) {
		// The latest dialog shown in this test, expected to be the activity's no-flash dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry, your device doesn't support flash light!", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog delivers button clicks through a handler message, so the OK listener runs
		// only once the looper is idled.
		idle();
		assertTrue(activity.isFinishing());
	}

	private static int toggleImage(MainActivity activity) {
		// Compares by the resource id the background drawable was created from, e.g.
		// R.drawable.flashlight_on.
		return shadowOf(activity.switchButton.getBackground()).getCreatedFromResId();
	}

	private static ActivityController<MainActivity> controller() {
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void launcherStartsWithTorchOffAndAdsRequested() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// Resolved from the manifest, so this also checks MainActivity is the launcher activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(R.drawable.flashlight_off, toggleImage(activity));
		assertFalse(lit(activity.camera));
		// Already loaded: setup has run the load posted at start.
		assertTrue(activity.interstitialAd.isLoaded());
		// Stub AdView shows Ad only after loadAd.
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView2)).getText().toString());
	}

	@Test
	public void toggleLightsAndPutsOutTheTorch() {
		MainActivity activity = controller().get();
		activity.switchButton.performClick();
		assertTrue(lit(activity.camera));
		assertEquals(R.drawable.flashlight_on, toggleImage(activity));
		activity.switchButton.performClick();
		assertFalse(lit(activity.camera));
		assertEquals(R.drawable.flashlight_off, toggleImage(activity));
	}

	@Test
	public void holdLightsOnlyWhilePressedAndResetsTheToggleImage() {
		MainActivity activity = controller().get();
		touch(activity.imageButton, MotionEvent.ACTION_DOWN);
		assertTrue(lit(activity.camera));
		touch(activity.imageButton, MotionEvent.ACTION_UP);
		assertFalse(lit(activity.camera));
		activity.switchButton.performClick();
		// After switching on, even a move on the hold button must reset the toggle image to off.
		touch(activity.imageButton, MotionEvent.ACTION_MOVE);
		assertEquals(R.drawable.flashlight_off, toggleImage(activity));
	}

	@Test
	public void withoutFlashTheDialogsOkFinishes() {
		hasFlash(false);
		assertNoFlashDialogFinishes(controller().get());
	}

	@Test
	public void openLaserReleasesCameraAndStartsLaserScreen() {
		MainActivity activity = controller().get();
		Camera camera = activity.camera;
		((Button) activity.findViewById(R.id.flashlight_activity)).performClick();
		assertTrue(shadowOf(camera).isReleased());
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Laser_Activity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void litTorchIsKeptThroughPauseAndStopAndUnlitCameraReopens() {
		ActivityController<MainActivity> controller = controller();
		MainActivity activity = controller.get();
		Camera camera = activity.camera;
		activity.switchButton.performClick();
		// A lit torch survives pause and stop with the same, unreleased camera.
		controller.pause().stop();
		assertSame(camera, activity.camera);
		assertTrue(lit(camera));
		assertFalse(shadowOf(camera).isReleased());

		activity.switchButton.performClick();
		// Switched off, a full cycle must release the camera and clear the field; the last restart
		// opens a new one.
		controller.restart().resume().pause().stop();
		assertNull(activity.camera);
		assertTrue(shadowOf(camera).isReleased());
		controller.restart();
		assertFalse(shadowOf(activity.camera).isReleased());
	}

	@Test
	public void backWithTheTorchLitReleasesTheCamera() {
		ActivityController<MainActivity> controller = controller();
		MainActivity activity = controller.get();
		Camera camera = activity.camera;
		activity.switchButton.performClick();
		activity.onBackPressed();
		// Only the camera's release by the end of destroy is checked.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void closedInterstitialIsFollowedByAnotherRequest() {
		MainActivity activity = controller().get();
		activity.switchButton.performClick();
		// The toggle showed the ad, which the stub marks used; idle runs the close callback and
		// the reload it triggers.
		assertFalse(activity.interstitialAd.isLoaded());
		idle();
		assertTrue(activity.interstitialAd.isLoaded());
	}
}
