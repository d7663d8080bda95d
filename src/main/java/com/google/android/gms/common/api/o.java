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
	private Account a;
	FragmentActivity j;
	private Looper n;
	private String e;
	private final Context h;
	private final Set b_3 = new HashSet();
	private final Map g = new sm();
	private final Map i = new sm();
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
    private String f;

    /**
     * Fixed defaults taken from the context once: the main looper plus the package and class names
     * that are passed into the object a() builds.
     */
    public o(Context context) {
        this.h = context;
        this.n = context.getMainLooper();
        this.e = context.getPackageName();
        this.f = context.getClass().getName();
    }

	/**
	 * Stores the client in the manager under index k, together with m.
	 */
	final void a(bn manager, n client) {
		manager.a(this.k, client, this.m);
	}

	/**
	 * Used when k is non-negative. If bn.a finds no instance for j, registration is posted to the
	 * main looper and done later by p. The client is returned either way, so it may not be
	 * registered yet.
	 */
	private n c() {
		ay client = new ay(this.h.getApplicationContext(), this.n, a(), this.o, this.p, this.i, this.q, this.r, this.k, -1);
		bn instance = bn.a(this.j);
		if (instance == null) {
			// No manager attached yet: attach later on the main thread
			new Handler(this.h.getMainLooper()).post(new p(this, client));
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
		bq instance = bq.a(this.j);
		
		n client = instance.a(this.l);
		if (client == null) {
			client = new ay(this.h.getApplicationContext(), this.n, a(), this.o, this.p, this.i, this.q, this.r, -1, this.l);
		}
		instance.a(this.l, client, this.m);
		return client;
	}

	/**
	 * Adds the API as a key of i with a null value. Its result from a().a(null) goes into b_3.
	 * Adding the same API twice keeps one key.
	 */
	public o a(a apiClass) {
		a api = apiClass;
		this.i.put(api, null);
		this.b_3.addAll(api.a().a(null));
		return this;
	}

	public com.google.android.gms.common.internal.u a() {
		return new com.google.android.gms.common.internal.u(this.a, this.b_3, this.g, this.c, this.d, this.e, this.f, this.s.a());
	}

	public n b() {
		// At least one API is required; without one, bh.b fails with this message.
		com.google.android.gms.common.internal.bh.b(!this.i.isEmpty(), "must call addApi() to add at least one API");
		// k takes precedence over l. With both at their default of -1, a plain client is built
		// with no registration.
		return this.k >= 0 ? c() : this.l >= 0 ? d() : new ay(this.h, this.n, a(), this.o, this.p, this.i, this.q, this.r, -1, -1);
	}
}
