// Stand-in for a Play services class (not served under this name, a sign-in service, not rebuilt):
// the sign-in client builder, which implies no scopes.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.g;

import java.util.Collections;

public final class b {
	public static final g c = options -> Collections.emptyList();
}
