// Stand-in for a Play services class (not served under this name): the one availability object.
package com.google.android.gms.common;

public class b {
	private static final b instance = new b();

	public static b a() {
		return instance;
	}
}
