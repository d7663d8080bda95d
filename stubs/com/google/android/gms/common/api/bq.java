// Stand-in for a Play services class (not served under this name): the clients kept by index for
// one FragmentActivity, each given back on request.
package com.google.android.gms.common.api;

import android.support.v4.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

final class bq extends bn {
	private static final Map<FragmentActivity, bq> kept = new WeakHashMap<>();

	/** The one kept for the activity, made when there is none. */
	static bq a(FragmentActivity activity) {
		if (!kept.containsKey(activity)) {
			kept.put(activity, new bq());
		}
		return kept.get(activity);
	}

	n a(int index) {
		return clients.get(index);
	}
}
