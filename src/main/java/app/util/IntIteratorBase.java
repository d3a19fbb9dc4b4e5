/*
 * Abstract iterator whose subclasses supply primitive values through nextInt; next and nextBoxed
 * box that value, and remove goes through handle with its own code. Every call passes through
 * handle, which picks its branch from an integer code reduced modulo a value from ConstantsHolder.
 */
package app.util;

import java.util.Iterator;

public abstract class IntIteratorBase implements Iterator, DispatchTarget {
    public abstract int nextInt();

    private Object handle(int i, Object... objArr) {
        int iValue = i % (0xc90034ea ^ ConstantsHolder.value());
        // Reduced codes 1 and 2684 return the boxed next value; 3591 throws
        // UnsupportedOperationException; any other code returns null without advancing.
        if (iValue != 1 && iValue != 2684) {
            if (iValue != 3591) {
                return null;
            }
            short key = (short) (SeedGenerator.value() ^ -5925);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is shifted up by three times the key plus its index to form the
                // exception message.
                codes[count] = mapper.fromCode(3 * key + count + mapper.toCode(codePoint));
                count++;
            }
            throw new UnsupportedOperationException(new String(codes, 0, count));
        }
        return Integer.valueOf(nextInt());
    }

    public final Integer nextBoxed() {
        return (Integer) handle(493924, new Object[0]);
    }

    @Override // java.util.Iterator
    public Object next() {
        return handle(363832, new Object[0]);
    }

    @Override // java.util.Iterator
    public void remove() {
        handle(412538, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
