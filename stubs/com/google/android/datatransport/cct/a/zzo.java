// Stand-in for the transport library's batched log request (this version of that library is not
// served here): the requests it holds.
package com.google.android.datatransport.cct.a;

import java.util.List;

public abstract class zzo {
    public abstract List<zzr> zza();

    public abstract Object dispatch(int selector, Object... args);
}
