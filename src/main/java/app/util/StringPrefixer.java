/*
 * Function that takes a non-null String argument and passes it, with a stored prefix and a new
 * StringBuilder, to a.t. invoke sends a fixed code to handle, where a modulus derived from
 * SeedCipherState.key() picks the prefixing case; other codes go to FunctionBase.dispatchBase.
 * That case first builds a parameter name from shifted code points and rejects a null argument
 * through Intrinsics.checkNotNullParameter.
 */
package app.util;

import android.support.v4.media.a;

/**
 * Adds a prefix to strings.
 *
 * @constructor creates a prefixer with the given prefix
 * @property prefix the prefix to add to strings
 */
public final class StringPrefixer extends FunctionBase implements Function1 {
    public final String prefix;

    public StringPrefixer(String str) {
        super(1);
        this.prefix = str;
    }

    @Override
    public Object invoke(Object obj) {
        return handle(342229, obj);
    }

    private Object handle(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.key());
        switch (op) {
            case 2325:
                // A non-String argument throws ClassCastException here.
                String str = (String) objArr[0];
                int value = ConstantSourceF.value();
                short s = (short) (~17205 & value | ~value & 0x4335);
                short s2 = (short) (ConstantSourceF.value() ^ 0x271f);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int count = 0;
                while (codePointIterator.hasNext()) {
                    int iNext = codePointIterator.next();
                    CharCodec charCodec = CharCodec.of(iNext);
                    int iWidth = charCodec.width(iNext);
                    // Each output value is s + index + width value + s2; for example, s = 4, index
                    // 1, width 100 and s2 = 2 give 107.
                    int i2 = s + count;
                    // carry-propagating addition
                    while (iWidth != 0) {
                        int i3 = i2 ^ iWidth;
                        iWidth = (i2 & iWidth) << 1;
                        i2 = i3;
                    }
                    int carry = s2;
                    while (carry != 0) {
                        int i3 = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = i3;
                    }
                    iArr[count] = charCodec.toChar(i2);
                    count++;
                }
                // Kotlin's Intrinsics.checkNotNullParameter throws if str is null, reporting the
                // built name as the parameter.
                Intrinsics.checkNotNullParameter(str, new String(iArr, 0, count));
                return a.t(new StringBuilder(), this.prefix, str);
            default:
                return super.dispatchBase(op, objArr);
        }
    }

    @Override
    public Object dispatchBase(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
