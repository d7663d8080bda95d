// Stand-in for the support library's FragmentActivity (its fragment manager's e() is not served
// under that name): an Activity with a fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

	public FragmentManager getSupportFragmentManager() {
		return new FragmentManager(this);
	}
}
