/*
 * Expects o.b() to throw IllegalStateException until an a wrapping a g is passed to
 * builder.a(...), and o.a() then to give a u with the context's package and class names and the
 * g's list as a set of scopes.
 */
package com.google.android.gms.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.google.android.gms.common.internal.u;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class oTest {

	@Test
	public void buildsSettingsAndClientOnlyOnceAnApiIsAdded() {
		Context context = RuntimeEnvironment.getApplication();
		o builder = new o(context);
		try {
			builder.b();
			// Reached only if b() returned normally.
			throw new AssertionError("built without an API");
		} catch (IllegalStateException e) {
			assertEquals("must call addApi() to add at least one API", e.getMessage());
		}
		builder.a(new a(options -> Arrays.asList("profile", "email")));
		u settings = builder.a();
		assertEquals(context.getPackageName(), settings.packageName);
		assertEquals(context.getClass().getName(), settings.className);
		// Compared as sets, so order and duplicates in the list don't matter.
		assertEquals(new HashSet<>(Arrays.asList("profile", "email")), settings.scopes);
		assertNotNull(builder.b());
	}
}
