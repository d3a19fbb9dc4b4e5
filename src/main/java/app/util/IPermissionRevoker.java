/*
 * Binder interface for a permission-revocation query that answers through a listener.
 */
package app.util;

import android.os.IInterface;

public interface IPermissionRevoker extends IInterface {
    String DESCRIPTOR = begin$DESCRIPTOR();

    /**
     * Builds the descriptor from NameDecoder with two keys derived from DescriptorKey.value(),
     * then replaces each '$' with '.'.
     */
    static String begin$DESCRIPTOR() {
        int key = DescriptorKey.value();
        return NameDecoder.decode("",
                (short) (key ^ 0x1581), (short) (DescriptorKey.value() ^ 0x5df6)).replace('$', '.');
    }

    void isPermissionRevocationEnabledForApp(PermissionRevocationListener listener);

    Object invoke(int method, Object... arguments);
}
