/*
 * Implements the Logger2 calls as a sink. Each of the ten public methods passes its own fixed id
 * and its arguments to dispatch. Dispatch maps the id to a case, casts the arguments and returns 0
 * without writing anything. The public methods unbox that reply as the int they report.
 */
package app.util;

final class NoOpLogger
        implements Logger2 {
    /**
     * Every public method follows one pattern: a fixed id per overload, the arguments in
     * declaration order, then an Integer cast and unbox of the reply. The id must therefore land
     * on a case that returns a number.
     */
    @Override
    public int d(String tag, String msg) {
        return ((Integer) this.dispatch(494737, tag, msg)).intValue();
    }

    @Override
    public int d(String tag, String msg, Throwable throwable) {
        return ((Integer) this.dispatch(176078, tag, msg, throwable)).intValue();
    }

    @Override
    public int e(String tag, String msg) {
        return ((Integer) this.dispatch(11552, tag, msg)).intValue();
    }

    @Override
    public int e(String tag, String msg, Throwable throwable) {
        return ((Integer) this.dispatch(229304, tag, msg, throwable)).intValue();
    }

    @Override
    public int i(String tag, String msg) {
        return ((Integer) this.dispatch(416504, tag, msg)).intValue();
    }

    @Override
    public int i(String tag, String msg, Throwable throwable) {
        return ((Integer) this.dispatch(129711, tag, msg, throwable)).intValue();
    }

    @Override
    public int v(String tag, String msg) {
        return ((Integer) this.dispatch(397538, tag, msg)).intValue();
    }

    @Override
    public int v(String tag, String msg, Throwable throwable) {
        return ((Integer) this.dispatch(41702, tag, msg, throwable)).intValue();
    }

    @Override
    public int w(String tag, String msg) {
        return ((Integer) this.dispatch(169195, tag, msg)).intValue();
    }

    @Override
    public int w(String tag, String msg, Throwable throwable) {
        return ((Integer) this.dispatch(94842, tag, msg, throwable)).intValue();
    }

    // Every logging call is discarded and reports 0.
    @Override
    public Object dispatch(int seed, Object... args) {
        // The id is reduced modulo a divisor built from a constant XORed with
        // SeedCipherState.seed(). The branch depends on that shared value as well as the id, and
        // only the remainder selects the case.
        switch (seed % (0xC90034EA ^ SeedCipherState.seed())) {
            // Cases come in pairs one apart. The lower one takes a tag and a message. The next one
            // also takes a Throwable as the third argument.
            case 814: {
                // The casts run before returning, so a tag or message that is not a String throws
                // ClassCastException instead of being discarded.
                String tag = (String) args[0];
                String msg = (String) args[1];
                return 0;
            }
            case 815: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                // A missing third element would throw ArrayIndexOutOfBoundsException, but the
                // overloads with a Throwable pass three arguments.
                Throwable throwable = (Throwable) args[2];
                return 0;
            }
            case 930: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                return 0;
            }
            case 931: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable throwable = (Throwable) args[2];
                return 0;
            }
            case 2246: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                return 0;
            }
            case 2247: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable throwable = (Throwable) args[2];
                return 0;
            }
            case 4524: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                return 0;
            }
            case 4525: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable throwable = (Throwable) args[2];
                return 0;
            }
            case 4554: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                return 0;
            }
            case 4555: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable throwable = (Throwable) args[2];
                return 0;
            }
            // An id that falls here returns null, and the caller's intValue() would turn that into
            // a NullPointerException.
            default: {
                return null;
            }
        }
    }
}
