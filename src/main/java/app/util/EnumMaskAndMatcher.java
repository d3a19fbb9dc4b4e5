/*
 * Makes the same masked-flag test as EnumFlagMatcher, written with complements. An entry
 * implementing MaskedValue matches when its mask ANDed with the constructor flags equals
 * getValue(). Each invoke overload sends a fixed code through dispatchMatch, where a modulus
 * derived from SeedCipherState.key() selects the case. Codes that match no case go to
 * FunctionBase.dispatchBase.
 */
package app.util;

/**
 * Matches enum values against a bitmask.
 *
 * @property $value the flags to match against given values
 */
public final class EnumMaskAndMatcher extends FunctionBase implements Function1 {
    public final int $value;

    public EnumMaskAndMatcher(int i) {
        super(1);
        this.$value = i;
    }

    public final Boolean invoke(Enum entry) {
        return (Boolean) dispatchMatch(15934, entry);
    }

    @Override
    public Object invoke(Object obj) {
        return dispatchMatch(97923, obj);
    }

    private Object dispatchMatch(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.key());
        Boolean zEquals;
        switch (op) {
            case 1:
                Enum entry = (Enum) objArr[0];
                int flags = this.$value;
                MaskedValue masked = (MaskedValue) entry;
                // -1 - x is ~x, so this equals flags & mask
                zEquals = -1 - (-1 - flags | -1 - masked.getMask()) == masked.getValue();
                break;
            case 2325:
                zEquals = invoke((Enum) objArr[0]);
                break;
            default:
                return super.dispatchBase(op, objArr);
        }
        return zEquals;
    }

    @Override
    public Object dispatchBase(int i, Object... objArr) {
        return dispatchMatch(i, objArr);
    }
}
