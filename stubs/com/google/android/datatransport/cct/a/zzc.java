// Stand-in for the marker type of the transport library's value constructors (this version of
// that library is not served here): the builder passes null for it.
package com.google.android.datatransport.cct.a;

final class zzc {
    private zzc() {
    }
}
