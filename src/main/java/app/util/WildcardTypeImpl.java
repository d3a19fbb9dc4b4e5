/*
 * Implements WildcardType with one upper bound and at most one lower bound, validated at
 * construction. equals, hashCode, toString and both bound getters pass an opcode to dispatch.
 * dispatch selects a branch by the opcode's remainder modulo a divisor derived from
 * SeedCipherState.key(). A remainder matching no case yields null, which makes equals and hashCode
 * throw NullPointerException on unboxing and makes the others return null. invoke exposes dispatch
 * to callers with any opcode.
 */
package app.util;

import android.support.v4.media.a;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import javax.annotation.Nullable;

public final class WildcardTypeImpl implements WildcardType {
    @Nullable
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Example: a wildcard bounded below by Integer arrives as upper {Object.class} and lower
     * {Integer}, while one bounded above by Number arrives as upper {Number} and lower empty. Two
     * lower bounds, zero or two upper bounds, or a lower bound paired with an upper bound other
     * than Object.class throw IllegalArgumentException. A null bound throws NullPointerException.
     */
    WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Utils.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            Utils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    private Object dispatch(int opcode, Object... args) {
        Object obj;
        switch (opcode % (0xc90034ea ^ SeedCipherState.key())) {
            case 993:
                Object other = args[0];
                // Any WildcardType implementation is compared through Utils.isWildcardEqual; null
                // and non-wildcard objects give false because instanceof fails for them.
                obj = Boolean.valueOf(other instanceof WildcardType ? Utils.isWildcardEqual(this, (WildcardType) other) : false);
                break;
            case 1644:
                Type bound = this.lowerBound;
                // Without a lower bound the Utils.EMPTY_TYPES array itself is returned; otherwise
                // a new one-element array is built on each call.
                obj = bound != null ? new Type[]{bound} : Utils.EMPTY_TYPES;
                break;
            case 2024:
                obj = new Type[]{this.upperBound};
                break;
            case 2223:
                int hashCode;
                Type type = this.lowerBound;
                if (type != null) {
                    // Each present bound contributes its hashCode plus 31, and an absent lower
                    // bound contributes 1; for example, hash codes 10 and 20 give 41 ^ 51 = 26.
                    hashCode = type.hashCode() + 31;
                } else {
                    hashCode = 1;
                }
                int upperHash = this.upperBound.hashCode() + 31;
                obj = Integer.valueOf(hashCode ^ upperHash);
                break;
            case 4422:
                StringBuilder w;
                // There are three renderings. With a lower bound, decoded prefix text is followed
                // by the lower bound's type name. With Object.class as upper bound, the decoded
                // text stands alone. Otherwise, decoded prefix text is followed by the upper
                // bound's type name, with the prefixed cases appended to the StringBuilder
                // returned by a.w.
                if (this.lowerBound != null) {
                    short key = (short) (SecureRandomSource2.nextValue() ^ 0x994);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        chars[index] = shifter.encode((key ^ index) + shifter.decode(codePoint));
                        index++;
                    }
                    w = a.w(new String(chars, 0, index));
                    w.append(Utils.typeName(this.lowerBound));
                    obj = w.toString();
                } else if (this.upperBound == Object.class) {
                    short key = (short) (XorKey.get() ^ 0x2d37);
                    int stepKey = XorKey.get();
                    short step = (short) (stepKey ^ 0x7758);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int decoded = shifter.decode(codePoint);
                        chars[index] = shifter.encode(decoded - (key ^ (index * step)));
                        index++;
                    }
                    obj = new String(chars, 0, index);
                } else {
                    int seed = SeedGenerator.generate();
                    short key = (short) (seed ^ ~0x4ff9);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        chars[index] = shifter.encode(shifter.decode(codePoint) - (key ^ index));
                        index++;
                    }
                    w = a.w(new String(chars, 0, index));
                    w.append(Utils.typeName(this.upperBound));
                    obj = w.toString();
                }
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(447117, obj)).booleanValue();
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getLowerBounds() {
        return (Type[]) dispatch(198151, new Object[0]);
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getUpperBounds() {
        return (Type[]) dispatch(400349, new Object[0]);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) dispatch(512079, new Object[0])).intValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch(68154, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
