// Stand-in for a Play services class (not served under this name, a sign-in service, not rebuilt):
// the sign-in options, of which none is set.
package com.google.android.gms.signin;

public final class i {

	public i a() {
		return this;
	}
}
