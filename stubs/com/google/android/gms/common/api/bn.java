// Stand-in for a Play services class (not served under this name): the clients kept by index for
// one FragmentActivity.
package com.google.android.gms.common.api;

import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;

class bn {
	private static final Map<FragmentActivity, bn> kept = new WeakHashMap<>();
	final SparseArray<n> clients = new SparseArray<>();
	final SparseArray<r> listeners = new SparseArray<>();

	/** The one kept for the activity, or null. */
	static bn a(FragmentActivity activity) {
		return kept.get(activity);
	}

	/** The one kept for the activity, made when there is none. */
	static bn b(FragmentActivity activity) {
		if (!kept.containsKey(activity)) {
			kept.put(activity, new bn());
		}
		return kept.get(activity);
	}

	void a(int index, n client, r listener) {
		clients.put(index, client);
		listeners.put(index, listener);
	}
}
