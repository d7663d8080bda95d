package com.google.android.gms.common.api;

/**
 * Deferred registration posted from o.c(). It is skipped if j is finishing by the time it runs, or
 * if its fragment manager is destroyed.
 */
class p implements Runnable {
	final o b;
	final n a;

	p(o builder, n client) {
		this.b = builder;
		this.a = client;
	}

	@Override
	public void run() {
		if (!this.b.j.isFinishing() && !this.b.j.getSupportFragmentManager().isDestroyed()) {
			this.b.a(bn.b(this.b.j), this.a);
		}
	}
}
