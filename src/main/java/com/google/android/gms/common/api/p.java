package com.google.android.gms.common.api;

/**
 * Deferred registration posted from o.c(). It is skipped if the activity is finishing by the time
 * it runs, or if its fragment manager is destroyed.
 */
class p implements Runnable {
	final o builder;
	final n client;

	p(o builder, n client) {
		this.builder = builder;
		this.client = client;
	}

	@Override
	public void run() {
		if (!this.builder.activity.isFinishing() && !this.builder.activity.getSupportFragmentManager().isDestroyed()) {
			this.builder.a(bn.b(this.builder.activity), this.client);
		}
	}
}
