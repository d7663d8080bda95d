// Stand-in for the support library's fragment manager: e() tells whether its activity is
// destroyed.
package android.support.v4.app;

import android.app.Activity;

public class FragmentManager {
	private final Activity activity;

	FragmentManager(Activity activity) {
		this.activity = activity;
	}

	public boolean e() {
		return activity.isDestroyed();
	}
}
