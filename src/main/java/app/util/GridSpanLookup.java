/*
 * Grid span lookup in which an item's span index is its position modulo the span count and its
 * span size is 1. Both public methods box their arguments, route them through doDispatch and unbox
 * the Integer that comes back. Unmatched ids go to the superclass.
 */
package app.util;

public final class GridSpanLookup extends SpanSizeBase {

    @Override
    public int getSpanIndex(int position, int spanCount) {
        return (Integer)(this.doDispatch(265554, Integer.valueOf(position), Integer.valueOf(spanCount)));
    }

    @Override
    public int getSpanSize(int position) {
        return (Integer)(this.doDispatch(334598, Integer.valueOf(position)));
    }

    private Object doDispatch(int id, Object... args) {
        int caseId = id % (0xc90034ea ^ SeedCipherState.seedMask());
        switch (caseId) {
            case 4: {
                // Example: position 7 with spanCount 3 gives 7 % 3 = 1. A spanCount of 0 throws
                // ArithmeticException.
                return Integer.valueOf(((Integer)(args[0])).intValue() % ((Integer)(args[1])).intValue());
            }
            case 5: {
                ((Integer)(args[0])).intValue();
                // Each position reports a span size of 1.
                return Integer.valueOf(1);
            }
        }
        return super.dispatch(caseId, args);
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }
}
