// Stand-in for the event parameter table of the Play services measurement library (not served
// here), which Analytics.Param extends.
package com.google.android.gms.measurement.internal;

public class zzgi {
    protected zzgi() {
    }
}
