// Stand-in for the phenotype service interface of the Play services phenotype library (not served
// here), which its binder proxy implements.
package com.google.android.gms.internal.phenotype;

import android.os.IInterface;

public interface zzb extends IInterface {
}
