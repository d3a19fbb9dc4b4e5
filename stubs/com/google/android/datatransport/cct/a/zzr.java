// Stand-in for the transport library's log request (this version of that library is not served
// here): the element type of a batched request.
package com.google.android.datatransport.cct.a;

public abstract class zzr {
}
