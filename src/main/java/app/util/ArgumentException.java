/*
 * Illegal-argument exception whose message comes from a.l applied to two text values plus the
 * required and given numbers.
 */
package app.util;

import android.support.v4.media.a;

public class ArgumentException extends IllegalArgumentException {

    public ArgumentException(int required, int given) {
        super(a.l(BinaryUtils.decodeText("", (short) (SecureRandomSource2.constant() ^ 14966)), required, StringDecryptor.decode("", (short) (ConstantSourceF.constant() ^ 1711)), given));
    }
}
