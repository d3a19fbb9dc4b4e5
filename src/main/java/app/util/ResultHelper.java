/*
 * Wraps either a success value or a failure exception in a result. Both paths go through one
 * numbered dispatch. The failure path null-checks the exception, converts it with
 * ResultFactory.createFailure, and then passes it to ResultImpl.constructor_impl. The success path
 * passes the raw value straight to ResultImpl.constructor_impl.
 */
package app.util;

@SuppressWarnings("all")
public final class ResultHelper {
    private final <T> Object success(T value) {
        return dispatch(483305, value);
    }

    private final <T> Object failure(Throwable exception) {
        return dispatch(313352, exception);
    }

    private Object dispatch(int n, Object... args) {
        Object returnValue;

        switch (n % (0xc90034ea ^ ConstantsHolder.value())) {
            case 3: {
                Throwable exception = (Throwable) args[0];
                // The seed produces the short key that decodes the parameter name reported by the
                // null check.
                int seed = IntProvider.value();
                Preconditions2.checkNotNullParameter(
                        exception,
                        StringDecryptor.decodeStringA("!5!$05+22", (short) (~-8453 & seed | ~seed & ~0x2104))
                );
                returnValue = ResultImpl.constructor_impl(ResultFactory.createFailure(exception));
                break;
            }
            case 4: {
                returnValue = ResultImpl.constructor_impl(args[0]);
                break;
            }
            // Remainders with no case give null instead of a result.
            default: {
                returnValue = null;
            }
        }

        return returnValue;
    }

    private ResultHelper() {}

    public Object invoke(int i, Object... var) {
        return dispatch(i, var);
    }

    /**
     * This public constructor only delegates to the private one and ignores the marker.
     */
    public ResultHelper(ConstructorMarker2 constructorMarker) {
        this();
    }
}
