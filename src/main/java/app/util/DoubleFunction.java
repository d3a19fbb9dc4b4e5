/*
 * Singleton adapter that passes a Double argument to Metrics.doubleMetricValue and returns the
 * result; callers reach it either directly through invoke or with a numeric code through dispatch.
 */
package app.util;

public final class DoubleFunction implements FunctionType {
    public static final DoubleFunction INSTANCE = new DoubleFunction();

    private DoubleFunction() {}

    @Override public final Object invoke(Object value) {
        return Metrics.doubleMetricValue((Double) value);
    }

    /**
     * Routes a numeric call code to the matching member.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.get())) {
            case 2325:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
