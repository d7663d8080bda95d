/*
 * Robolectric tests of the laser screen, built mostly from the intent that MainActivity's
 * open-laser click records and driven by radio clicks, raw touches and lifecycle steps. Colours
 * are indexed 0 to 4 (yellow, red, green, blue, purple) in RADIOS and in all three view arrays.
 * Torch and looper helpers come from MainActivityTest.
 */
package allevel.laserlight.laserpointer.laserflashlight;

import static allevel.laserlight.laserpointer.laserflashlight.MainActivityTest.idle;
import static allevel.laserlight.laserpointer.laserflashlight.MainActivityTest.lit;
import static allevel.laserlight.laserpointer.laserflashlight.MainActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaserActivityTest {
	/**
	 * Same colour order as buttons(), lasers() and overlays(); reordering one breaks every indexed
	 * check.
	 */
	private static final int[] RADIOS = {R.id.radioYellow, R.id.radioRed, R.id.radioGreen, R.id.radioBlue,
			R.id.radioPurple};

	@Before
	public void deviceWithFlash() {
		// Runs before every test; the no-flash test turns the feature off again before building.
		MainActivityTest.hasFlash(true);
	}

	/** Opened from MainActivity's "open laser" button. */
	private static ActivityController<Laser_Activity> controller() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.flashlight_activity).performClick();
		// Laser_Activity gets exactly the intent MainActivity started it with.
		return Robolectric.buildActivity(Laser_Activity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	private static Camera camera(Laser_Activity activity) {
		// Read by name, so renaming the field fails only at run time.
		return ReflectionHelpers.getField(activity, "camera");
	}

	/** Only the views at index shown are visible. */
	private static void assertOnlyShown(int shown, View... views) {
		// A shown of -1 matches no index, so all must be INVISIBLE; shown 2 expects INVISIBLE,
		// INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, and GONE never passes.
		for (int i = 0; i < views.length; i++) {
			assertEquals("view " + i, i == shown ? View.VISIBLE : View.INVISIBLE, views[i].getVisibility());
		}
	}

	private static View[] buttons(Laser_Activity a) {
		return new View[] {a.yellowButton, a.redButton, a.greenButton, a.blueButton, a.purpleButton};
	}

	private static View[] lasers(Laser_Activity a) {
		return new View[] {a.yellowLaserView, a.redLaserView, a.greenLaserView, a.blueLaserView, a.purpleLaserView};
	}

	private static View[] overlays(Laser_Activity a) {
		return new View[] {a.yellowLaserOnClickView, a.redLaserOnClickView, a.greenLaserOnClickView,
				a.blueLaserOnClickView, a.purpleLaserOnClickView};
	}

	/** Holding the colour's button shows only its overlay and lights the torch; release undoes both. */
	private static void assertHoldShowsLaser(Laser_Activity a, int colour) {
		// Overlays start visible so the check after ACTION_DOWN proves the activity hides the
		// other four.
		for (View overlay : overlays(a)) {
			overlay.setVisibility(View.VISIBLE);
		}
		touch(buttons(a)[colour], MotionEvent.ACTION_DOWN);
		assertOnlyShown(colour, overlays(a));
		assertTrue(lit(camera(a)));
		touch(buttons(a)[colour], MotionEvent.ACTION_UP);
		assertOnlyShown(-1, overlays(a));
		assertFalse(lit(camera(a)));
	}

	@Test
	public void startsYellowAndHoldsYellowAtOnce() {
		Laser_Activity activity = controller().get();
		assertOnlyShown(0, buttons(activity));
		assertOnlyShown(0, lasers(activity));
		assertOnlyShown(-1, overlays(activity));
		assertHoldShowsLaser(activity, 0);
	}

	@Test
	public void eachColourShowsAndHoldsItsOwnLaser() {
		Laser_Activity activity = controller().get();
		// Ends back on yellow, so returning to the first colour is covered.
		for (int colour : new int[] {1, 2, 3, 4, 0}) {
			activity.findViewById(RADIOS[colour]).performClick();
			assertOnlyShown(colour, buttons(activity));
			assertOnlyShown(colour, lasers(activity));
			assertHoldShowsLaser(activity, colour);
		}
	}

	@Test
	public void everyFourthColourChangeShowsTheInterstitialThenReloads() {
		Laser_Activity activity = controller().get();
		// Three changes; the ad requested at start stays unshown.
		for (int colour = 1; colour < 4; colour++) {
			activity.findViewById(RADIOS[colour]).performClick();
		}
		assertTrue(activity.interstitialAd.isLoaded());
		// The fourth change shows it (the stub marks it used) and resets the count.
		activity.findViewById(RADIOS[4]).performClick();
		assertFalse(activity.interstitialAd.isLoaded());
		assertEquals(0, activity.colorCount);
		// Runs the posted close callback; the stub reloads only through a new loadAd, so the
		// activity must request one.
		idle();
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void withoutFlashTheDialogsOkFinishes() {
		MainActivityTest.hasFlash(false);
		MainActivityTest.assertNoFlashDialogFinishes(Robolectric.buildActivity(Laser_Activity.class).setup().get());
	}

	@Test
	public void pausePutsTorchOutStopReleasesAndStartReopens() {
		ActivityController<Laser_Activity> controller = controller();
		Laser_Activity activity = controller.get();
		// Kept because the field is null after stop.
		Camera camera = camera(activity);
		touch(activity.yellowButton, MotionEvent.ACTION_DOWN);
		controller.pause();
		assertFalse(lit(camera));
		controller.stop();
		assertTrue(shadowOf(camera).isReleased());
		assertNull(camera(activity));
		// restart() runs only onRestart and onStart, so the camera must be reopened before any
		// resume.
		controller.restart();
		assertNotNull(camera(activity));
	}

	@Test
	public void backReturnsToMainActivity() {
		Laser_Activity activity = controller().get();
		// Back must finish and explicitly start MainActivity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
