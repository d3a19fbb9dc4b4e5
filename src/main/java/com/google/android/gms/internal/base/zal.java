/*
 * Global holder for the zam executor factory, with zab starting as a zan instance.
 */
package com.google.android.gms.internal.base;

public final class zal {
    private static final zam zaa = new zan();
    public static volatile zam zab = zal.zaa;

    public static zam zaa() {
        return zab;
    }
}
