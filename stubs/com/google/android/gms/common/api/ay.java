// Stand-in for a Play services class (not served under this name): the client that o.b() builds,
// holding what it is given.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.u;

import java.util.List;
import java.util.Map;

final class ay extends n {
	final Context context;
	final Looper looper;
	final u settings;
	final com.google.android.gms.common.b availability;
	final g signInBuilder;
	final Map apis;
	final List connectionCallbacks;
	final List failedListeners;
	final int autoManageIndex;
	final int clientIndex;

	ay(Context context, Looper looper, u settings, com.google.android.gms.common.b availability, g signInBuilder,
			Map apis, List connectionCallbacks, List failedListeners, int autoManageIndex, int clientIndex) {
		this.context = context;
		this.looper = looper;
		this.settings = settings;
		this.availability = availability;
		this.signInBuilder = signInBuilder;
		this.apis = apis;
		this.connectionCallbacks = connectionCallbacks;
		this.failedListeners = failedListeners;
		this.autoManageIndex = autoManageIndex;
		this.clientIndex = clientIndex;
	}
}
