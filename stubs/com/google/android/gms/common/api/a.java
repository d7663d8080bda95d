// Stand-in for a Play services class (not served under this name): an API, known by the builder
// of its clients.
package com.google.android.gms.common.api;

public final class a {
	private final g builder;

	public a(g builder) {
		this.builder = builder;
	}

	public g a() {
		return builder;
	}
}
