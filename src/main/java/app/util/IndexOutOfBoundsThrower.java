/*
 * Holds an index and acts as a one-argument function whose work is done by a case switch shared
 * with dispatch. invoke passes its argument in under a fixed case id. The branch for reduced id
 * 2325 throws an IndexOutOfBoundsException whose message ends with the stored index and a period.
 * Ids not handled here go to LambdaBase's dispatch.
 */
package app.util;

import android.support.v4.media.a;

public final class IndexOutOfBoundsThrower extends LambdaBase implements Function1 {
    public IndexOutOfBoundsThrower(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object p1) {
        return runSwitch(490937, p1);
    }

    private Object runSwitch(int caseId, Object... args) {
        int reduced = caseId % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (reduced) {
            // The argument is cast to Number first, so a non-number argument throws
            // ClassCastException before the message is built.
            case 2325: {
                ((Number) args[0]).intValue();
                short key = (short) (SeedCipherState.nextInt() ^ 0x2de8);
                // decode the obfuscated message prefix
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    codes[position] = codec.fromInt(value - (3 * key + position));
                    position++;
                }
                throw new IndexOutOfBoundsException(a.q(a.w(new String(codes, 0, position)), this.index, '.'));
            }
            default:
                // Unmatched ids fall back to the superclass dispatch with the already reduced id,
                // not the raw one.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return runSwitch(caseId, args);
    }

    public final int index;
}
