// Stand-in for a Play services class (not served under this name): the listener kept with a
// client.
package com.google.android.gms.common.api;

public interface r {
}
