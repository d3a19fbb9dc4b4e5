// Stand-in for the event name table of the Play services measurement library (not served here),
// which Analytics.Event extends.
package com.google.android.gms.measurement.internal;

public class zzgj {
    protected zzgj() {
    }
}
