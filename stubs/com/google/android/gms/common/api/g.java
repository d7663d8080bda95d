// Stand-in for a Play services class (not served under this name): the builder of an API's
// clients.
package com.google.android.gms.common.api;

import java.util.List;

public interface g {

	/** The scopes that the given options imply. */
	List a(Object options);
}
