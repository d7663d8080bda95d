// Stand-in for a Play services class (not served under this name): the client settings, keeping
// what they are given.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.signin.i;

import java.util.Map;
import java.util.Set;

public final class u {
	public final Account account;
	public final Set scopes;
	public final Map apis;
	public final int gravity;
	public final View view;
	public final String packageName;
	public final String className;
	public final i signInOptions;

	public u(Account account, Set scopes, Map apis, int gravity, View view, String packageName, String className,
			i signInOptions) {
		this.account = account;
		this.scopes = scopes;
		this.apis = apis;
		this.gravity = gravity;
		this.view = view;
		this.packageName = packageName;
		this.className = className;
		this.signInOptions = signInOptions;
	}
}
