package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.c.sm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class o {
	private Account account;
	FragmentActivity activity;
	private Looper looper;
	private String packageName;
	private final Context context;
	private final Set scopes = new HashSet();
	private final Map g = new sm();
	private final Map apis = new sm();
	private int k = -1;
	private r m;
	private int l = -1;
	private View d;
	private com.google.android.gms.common.b o = com.google.android.gms.common.b.a();
	private g p = com.google.android.gms.signin.b.c;
	private final ArrayList q = new ArrayList();
	private final ArrayList r = new ArrayList();
	private com.google.android.gms.signin.i s = new com.google.android.gms.signin.i();
	private int c;
    private String className;

    /**
     * Fixed defaults taken from the context once: the main looper plus the package and class names
     * that are passed into the object a() builds.
     */
    public o(Context context) {
        this.context = context;
        this.looper = context.getMainLooper();
        this.packageName = context.getPackageName();
        this.className = context.getClass().getName();
    }

	/**
	 * Stores the client in the manager under index k, together with m.
	 */
	final void a(bn manager, n client) {
		manager.a(this.k, client, this.m);
	}

	/**
	 * Used when k is non-negative. If bn.a finds no instance for the activity, registration is
	 * posted to the main looper and done later by p. The client is returned either way, so it may
	 * not be registered yet.
	 */
	private n c() {
		ay client = new ay(this.context.getApplicationContext(), this.looper, a(), this.o, this.p, this.apis, this.q, this.r, this.k, -1);
		bn instance = bn.a(this.activity);
		if (instance == null) {
			// No manager attached yet: attach later on the main thread
			new Handler(this.context.getMainLooper()).post(new p(this, client));
		} else {
			a(instance, client);
		}
		return client;
	}

	/**
	 * Reuses the client bq already holds under index l, or builds a new one. Either way it is
	 * stored again under l with the current m.
	 */
	private n d() {
		bq instance = bq.a(this.activity);
		
		n client = instance.a(this.l);
		if (client == null) {
			client = new ay(this.context.getApplicationContext(), this.looper, a(), this.o, this.p, this.apis, this.q, this.r, -1, this.l);
		}
		instance.a(this.l, client, this.m);
		return client;
	}

	/**
	 * Adds the API as a key of apis with a null value. Its result from a().a(null) goes into
	 * scopes. Adding the same API twice keeps one key.
	 */
	public o a(a api) {
		this.apis.put(api, null);
		this.scopes.addAll(api.a().a(null));
		return this;
	}

	public com.google.android.gms.common.internal.u a() {
		return new com.google.android.gms.common.internal.u(this.account, this.scopes, this.g, this.c, this.d, this.packageName, this.className, this.s.a());
	}

	public n b() {
		// At least one API is required; without one, bh.b fails with this message.
		com.google.android.gms.common.internal.bh.b(!this.apis.isEmpty(), "must call addApi() to add at least one API");
		// k takes precedence over l. With both at their default of -1, a plain client is built
		// with no registration.
		return this.k >= 0 ? c() : this.l >= 0 ? d() : new ay(this.context, this.looper, a(), this.o, this.p, this.apis, this.q, this.r, -1, -1);
	}
}
