// Stand-in for the transaction interceptor type of the Play services ads identifier library (not
// served here); the binder stub only declares a field of it.
package com.google.android.gms.internal.ads_identifier;

public interface zzd {
}
