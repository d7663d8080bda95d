// Stand-in for a Play services class (not served under this name): argument checks.
package com.google.android.gms.common.internal;

public final class bh {

	/** Fails with the message when the condition is false. */
	public static void b(boolean condition, Object message) {
		if (!condition) {
			throw new IllegalStateException(String.valueOf(message));
		}
	}
}
