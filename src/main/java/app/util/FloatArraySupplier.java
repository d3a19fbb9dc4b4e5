/*
 * Produces iterators over a stored float array. invoke sends a fixed id through dispatchPrivate,
 * which may build a FloatArrayIteratorImpl or hand the reduced id to ArityFunction's dispatch.
 */
package app.util;

public final class FloatArraySupplier extends ArityFunction implements Supplier2 {
    /**
     * Stored as passed to the constructor, without copying.
     */
    public final float[] values;

    public FloatArraySupplier(float[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        return dispatchPrivate(501558);
    }

    //region Private methods

    private Object dispatchPrivate(int __id, Object... args) {
        Object obj;
        // Ids are reduced modulo the seed XOR mask, so which case runs depends on
        // SeedConstants.getSeed().
        int caseId = __id % (SeedConstants.getSeed() ^ 0xC90034EA);
        switch (caseId) {
            // invoke()
            case 2324:
                // Each matching call creates a new iterator.
                obj = new FloatArrayIteratorImpl(values);
                break;

            default:
                return super.dispatch(caseId, args);
        }
        return obj;
    }

    //endregion

    //region Dispatch

    @Override
    public Object dispatch(int __id, Object... args) {
        return dispatchPrivate(__id, args);
    }

    //endregion
}
