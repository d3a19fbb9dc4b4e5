/*
 * Switch lookup table indexed by Proxy.Type ordinal, in which DIRECT maps to 1 and all other types
 * stay 0.
 */
package app.util;

import java.net.Proxy;

public final class ProxyTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

//---------------------------------------------------------------------------------------
    static {
        int[] mapping = new int[Proxy.Type.values().length];
        // A NoSuchFieldError is swallowed so the table still builds, leaving that entry 0.
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
