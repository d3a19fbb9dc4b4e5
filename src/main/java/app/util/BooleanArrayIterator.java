/*
 * Walks a boolean array from front to back as a primitive boolean iterator, with the public index
 * field holding the next position to read. The constructor rejects a null array through
 * ParamChecks. hasNext and nextBoolean each pass a fixed selector to one private dispatcher, and
 * selectors that match no case go on to the base class dispatch.
 */
package app.util;

import java.util.NoSuchElementException;

public final class BooleanArrayIterator extends BooleanIteratorBase {
    public final boolean[] values;
    public int index;

    public BooleanArrayIterator(boolean[] values) {
        super();
        int seed = SecureRandomSource3.value();
        ParamChecks.checkNotNullParameter(values, CompatUtils.decode(" 03!<", (short) ((seed | 0x303a) & (~seed | ~12346))));
        this.values = values;
    }

    private Object processIterator(int selector, Object... args) {
        int key = selector % (0xc90034ea ^ SeedCipherState.value());
        Boolean result;
        switch (key) {
            case 2: {
                boolean v1;
                try {
                    // The post-increment moves index before the bad read throws, so the catch
                    // steps it back; index stays at the array length and every later call fails
                    // the same way.
                    v1 = this.values[this.index++];
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    --this.index;
                    throw new NoSuchElementException(e.getMessage());
                }

                result = v1;
                break;
            }
            case 2176: {
                // For an empty array this is false from the first call.
                result = this.index < this.values.length;
                break;
            }
            default:
                return super.dispatch(key, args);
        }

        return result;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) this.processIterator(18109)).booleanValue();
    }

    @Override
    public boolean nextBoolean() {
        return ((Boolean) this.processIterator(398327)).booleanValue();
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.processIterator(selector, args);
    }
}
