/*
 * Parcelable creator for AbsSavedState. Reading from a parcel yields the shared EMPTY_STATE when
 * the nested parcelable slot is null and throws IllegalStateException otherwise. newArray
 * allocates an AbsSavedState array. Public methods pass fixed op numbers to handle, which reduces
 * them modulo a value from SeedCipherState to pick a case; unmatched codes return null.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedStateCreator2 implements android.os.Parcelable.ClassLoaderCreator {
    private Object handle(int op, Object... args) {
        Object result;
        switch (op % (0xc90034ea ^ SeedCipherState.next())) {
            case 784: {
                // Reads the nested parcelable with a null class loader; any non-null value is
                // rejected.
                if (((Parcel) args[0]).readParcelable((ClassLoader) null) != null) {
                    String message = NameDecoder.decode("", (short) (ClassHashes.value() ^ 0xffffbdd6));
                    throw new IllegalStateException(message);
                }

                result = AbsSavedState.EMPTY_STATE;
                break;
            }
            case 785: {
                // Reads with the caller's loader; a null result is the only content that is
                // accepted.
                Parcelable p = ((Parcel) args[0]).readParcelable((ClassLoader) args[1]);
                if (p == null) {
                    result = AbsSavedState.EMPTY_STATE;
                    break;
                }

                int seed = SeedSource.value();
                short key = (short) ((seed | -396) & (~seed | ~-396));
                short offset = (short) (SeedSource.value() ^ 36606);
                int length = "".length();
                int[] decoded = new int[length];
                int count = 0;
                CodePointIterator cPHIt = new CodePointIterator("");

                // decodes the exception message code point by code point
                while (cPHIt.hasMore()) {
                    int codePoint = cPHIt.nextCodePoint();
                    CharCodec cCd = CharCodec.of(codePoint);
                    // (key & count) + (key | count) is key + count, so each code point is shifted
                    // by key plus its position, minus offset.
                    decoded[count] = cCd.encode((key & count) + (key | count) + cCd.mask(codePoint) - offset);
                    // Same identity as an increment: count 2 gives (2 & 1) + (2 | 1) = 0 + 3 = 3.
                    count = (count & 1) + (count | 1);
                }

                String message = new String(decoded, 0, count);
                throw new IllegalStateException(message);
            }
            case 2667: {
                // Array elements start as null.
                result = new AbsSavedState[(Integer) args[0]];
                break;
            }
            default:
                return null;
        }

        return result;
    }

    public Object createFromParcel(Parcel in) {
        return this.handle(383176, in);
    }

    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return this.handle(526574, in, loader);
    }

    public Object[] newArray(int size) {
        return (Object[]) this.handle(331949, size);
    }

    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }
}
