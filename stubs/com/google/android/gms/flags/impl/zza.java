// Stand-in for the typed flag reader base of the Play services flags library (not served here):
// each subclass reads one type of value from shared preferences.
package com.google.android.gms.flags.impl;

public abstract class zza<T> {
}
