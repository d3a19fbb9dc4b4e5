/*
 * Holds a default instance, an info string and an object array. The constructor decodes an integer
 * flags field from the leading characters of info. Accessors go through dispatchLocal, whose cases
 * return the stored fields, pick a Syntax from the lowest flag bit, or test the flag with value 2;
 * any other reduced label returns null.
 */
package app.util;

public final class RawMessageInfo implements ServiceBinding {
    public final DefaultInstance defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public RawMessageInfo(
            DefaultInstance defaultInstance,
            String info,
            Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // The leading chars of info hold the flags: chars at or above 0xD800 carry 13 bits each,
        // the first char below 0xD800 carries the remaining high bits.
        char position = info.charAt(0);
        if (position < 0xD800) {
            this.flags = position;
        } else {
            // For example, with chars 0xD805 then 0x0003, result starts at 5. The loop stops at
            // 0x0003, and flags becomes 5 | (3 << 13) = 24581.
            int result = position & 0x1FFF;
            int bitWidth = 13;
            int i = 1;
            char c;
            // The loop ends only at a char below 0xD800; if info runs out first, charAt throws.
            for (c = info.charAt(i); c >= 0xD800; c = info.charAt(i)) {
                result |= (c & 0x1FFF) << bitWidth;
                bitWidth += 13;
                i++;
            }

            // The final char supplies the bits above those already gathered.
            this.flags = result | (c << bitWidth);
        }
    }

    private Object dispatchLocal(int i, Object... args) {
        switch (i % (0xC90034EA ^ ConstantsHolder.value())) {
            case 1 -> {
                return this.objects;
            }
            case 2 -> {
                return this.info;
            }
            case 5239 -> {
                // This expression is 1 exactly when bit 0 is set. Flags 5 give 6 - 5 = 1, so
                // PROTO2; flags 4 give 5 - 5 = 0, so PROTO3.
                return this.flags + 1 - (this.flags | 1) == 1 ? Syntax.PROTO2 : Syntax.PROTO3;
            }
            case 5258 -> {
                // checks bit 2 of the flags
                return (this.flags & 2) == 2;
            }
            case 5298 -> {
                return this.defaultInstance;
            }
        }
        return null;
    }

    public String getInfo() {
        return (String) dispatchLocal(10624);
    }

    @Override
    public Syntax getSyntax() {
        return (Syntax) dispatchLocal(42416);
    }

    @Override
    public Object dispatch(int label, Object... args)
    {
        return this.dispatchLocal(label, args);
    }

    @Override
    public boolean isFlagged() {
        return (Boolean) dispatchLocal(499181);
    }

    public Object[] getObjects() {
        return (Object[])dispatchLocal(318661);
    }

    @Override
    public DefaultInstance getDefaultInstance() {
        return (DefaultInstance) dispatchLocal(95585);
    }
}
