/*
 * Holds one WindowInsetsCompat and answers inset, side, equality and hash queries through a single
 * switch in handle. Each public method passes its own fixed key, and the case is chosen by that
 * key's remainder against a modulus derived from SeedCipherState.value(). The cases return the
 * held insets, Side.NONE, the shared CONSUMED value, constant booleans or null. equals and
 * hashCode are built from the same five getter results.
 */
package app.util;

import android.view.View;

import androidx.core.view.DisplayCutoutCompat;

public class WindowInsetsHolder {
    /**
     * A shared insets value, made by consuming the display cutout, stable insets and system-window
     * insets of a freshly built instance. Case 14 returns this one instance for any offsets.
     */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompatBuilder().build().consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets();
    /**
     * This is the only instance state. It is final and set once in the package-private
     * constructor, so nothing in this class replaces it afterwards.
     */
    public final WindowInsetsCompat insets;

    WindowInsetsHolder(WindowInsetsCompat insets2) {
        this.insets = insets2;
    }

    private Object handle(int _switch_param, Object... args) {
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                // Cases 1 to 3 each return the held insets object itself.
                return this.insets;
            case 2:
                return this.insets;
            case 3:
                return this.insets;
            case 4: {
                View view = (View) args[0];
                return null;
            }
            case 5: {
                WindowInsetsCompat insets2 = (WindowInsetsCompat) args[0];
                return null;
            }
            case 6:
                return null;
            case 7:
                ((Integer) args[0]).intValue();
                // The argument is unboxed, so a null Integer throws NullPointerException, but its
                // value does not change the result.
                return Side.NONE;
            case 8: {
                int typeMask = ((Integer) args[0]).intValue();
                // Only the type bit 8 cannot be queried here
                if ((typeMask & 8) == 0) {
                    return Side.NONE;
                }
                // A mask with bit 8 set reaches this point: the message is decoded by adding key
                // plus the position to each character, and an IllegalArgumentException is thrown.
                // Example: mask 7 gives 7&8 = 0 and returns NONE, while mask 9 gives 9&8 = 8 and
                // throws.
                int number = NumberSource.nextNumber();
                short key = (short) (~-8926 & number | ~number & ~0x22dd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int value = codec.decode(ch);
                    codes[pos] = codec.encode(value + key + pos);
                    pos++;
                }
                throw new IllegalArgumentException(new String(codes, 0, pos));
            }
            // These cases re-enter handle through getBottom, so their result is whatever
            // getBottom's own key reaches.
            case 9:
            case 11:
            case 13:
                return getBottom();
            case 10:
            case 12:
                return Side.NONE;
            case 14: {
                int left = ((Integer) args[0]).intValue();
                int top = ((Integer) args[1]).intValue();
                int right = ((Integer) args[2]).intValue();
                int bottom = ((Integer) args[3]).intValue();
                return CONSUMED;
            }
            case 15:
                return false;
            case 16:
                return false;
            case 17:
                ((Integer) args[0]).intValue();
                return true;
            case 18: {
                Side[] sideArr = (Side[]) args[0];
                return null;
            }
            case 19: {
                Side side2 = (Side) args[0];
                return null;
            }
            case 20: {
                WindowInsetsCompat insets3 = (WindowInsetsCompat) args[0];
                return null;
            }
            case 21: {
                Side side3 = (Side) args[0];
                return null;
            }
            // Accepts the same reference, rejects anything that is not a WindowInsetsHolder, then
            // compares visibility, RTL flag, bottom side, end side and display cutout in that
            // order, stopping at the first mismatch. Each getter goes back through handle, so
            // equality depends on what those keys reach, not on the insets field directly.
            case 993: {
                boolean z;
                Object obj = args[0];
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WindowInsetsHolder)) {
                    return false;
                }
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) obj;
                if (isVisible() == insetsHolder.isVisible() && isRtl() == insetsHolder.isRtl() && ObjectUtilsKt.equals(getBottom(), insetsHolder.getBottom()) && ObjectUtilsKt.equals(getEnd(), insetsHolder.getEnd())) {
                    z = ObjectUtilsKt.equals(getDisplayCutoutCompat(), insetsHolder.getDisplayCutoutCompat());
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 2223:
                // Hashes the same five values, in the same order, that the equality case compares,
                // keeping hashCode in step with equals.
                return Integer.valueOf(ObjectUtilsKt.hash(Boolean.valueOf(isVisible()), Boolean.valueOf(isRtl()), getBottom(), getEnd(), getDisplayCutoutCompat()));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(447117, obj)).booleanValue();
    }

    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return (DisplayCutoutCompat) handle(63738, new Object[0]);
    }

    public Side getSideAt(int SIDE_POSITION) {
        return (Side) handle(185892, Integer.valueOf(SIDE_POSITION));
    }

    public Side getSideOrDefault(int SIDE_POSITION) {
        return (Side) handle(456754, Integer.valueOf(SIDE_POSITION));
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(108443, new Object[0])).intValue();
    }

    public Side getLeft() {
        return (Side) handle(122162, new Object[0]);
    }

    public Side getTop() {
        return (Side) handle(260250, new Object[0]);
    }

    public Side getRight() {
        return (Side) handle(217764, new Object[0]);
    }

    public void setSides(Side[] SIDES) {
        handle(440831, new Object[]{SIDES});
    }

    public Object dispatch(int _switch_param, Object... args) {
        return handle(_switch_param, args);
    }

    public boolean isRtl() {
        return ((Boolean) handle(143412, new Object[0])).booleanValue();
    }

    public void bindView(View view) {
        // The key 4 reaches case 4 only when the modulus's magnitude is greater than 4, since 4 %
        // m is then 4. For example, a modulus of 10 gives 4, but a modulus of 3 gives 1.
        handle(4, view);
    }

    public Side getEnd() {
        return (Side) handle(345225, new Object[0]);
    }

    public WindowInsetsCompat getStableInsets() {
        // Likewise, key 3 lands on case 3 only when the modulus's magnitude exceeds 3.
        return (WindowInsetsCompat) handle(3, new Object[0]);
    }

    public void setStart(Side side) {
        handle(313370, side);
    }

    public WindowInsetsCompat getDisplayCutout() {
        return (WindowInsetsCompat) handle(111532, new Object[0]);
    }

    void setInsets(WindowInsetsCompat windowInsetsCompat) {
        handle(122158, windowInsetsCompat);
    }

    public WindowInsetsCompat consumeStableInsets() {
        return (WindowInsetsCompat) handle(169954, new Object[0]);
    }

    public WindowInsetsCompat inset(int left, int top, int RIGHT, int BOTTOM) {
        // The four offsets are boxed into args in left, top, right, bottom order, the same order
        // case 14 reads them back in.
        return (WindowInsetsCompat) handle(37191, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(RIGHT), Integer.valueOf(BOTTOM));
    }

    public boolean hasSide(int type) {
        return ((Boolean) handle(138103, Integer.valueOf(type))).booleanValue();
    }

    public Side getBottom() {
        return (Side) handle(63744, new Object[0]);
    }

    public void setDisplayCutout(WindowInsetsCompat windowInsetsCompat) {
        handle(323991, windowInsetsCompat);
    }

    public void setBottom(Side side) {
        handle(456765, side);
    }

    public boolean isVisible() {
        return ((Boolean) handle(355853, new Object[0])).booleanValue();
    }
}
