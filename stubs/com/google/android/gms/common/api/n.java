// Stand-in for a Play services class (not served under this name): a client of Play services.
package com.google.android.gms.common.api;

public abstract class n {
}
