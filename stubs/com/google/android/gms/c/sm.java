// Stand-in for a Play services class (not served under this name): a Map.
package com.google.android.gms.c;

import java.util.HashMap;

public class sm<K, V> extends HashMap<K, V> {
}
