/*
 * Static logging front end that forwards tagged messages at five levels, with or without a
 * throwable, to a replaceable logger held in s_proxy. Each public logging method packs its
 * arguments and calls route, which selects a branch from the opcode modulo a runtime-derived
 * divisor; initialize swaps the target, and later calls go to the new one. The message is turned
 * into a string with toString before forwarding, and each level returns whatever int the target
 * returns.
 */
package app.util;

public class Logger3 {
    /**
     * Shared target of each forwarded call; it starts as a NoOpLogger until initialize replaces
     * it.
     */
    public static Logger2 s_proxy = new NoOpLogger();

    public static int d(String tag, Object message) {
        // The overloads differ only in opcode and in whether a throwable travels at args[2].
        return (Integer) route(169955, tag, message);
    }

    public static int d(String tag, Object message, Throwable throwable) {
        return (Integer) route(47803, tag, message, throwable);
    }

    public static int e(String tag, Object message) {
        return (Integer) route(212445, tag, message);
    }

    public static int e(String tag, Object message, Throwable throwable) {
        return (Integer) route(477996, tag, message, throwable);
    }

    public static int i(String tag, Object message) {
        return (Integer) route(430198, tag, message);
    }

    public static int i(String tag, Object message, Throwable throwable) {
        return (Integer) route(233692, tag, message, throwable);
    }

    public static void initialize(Logger2 logger) {
        route(116851, logger);
    }

    public static int v(String tag, Object message) {
        return (Integer) route(53120, tag, message);
    }

    public static int v(String tag, Object message, Throwable throwable) {
        return (Integer) route(100920, tag, message, throwable);
    }

    public static int w(String tag, Object message) {
        return (Integer) route(467380, tag, message);
    }

    public static int w(String tag, Object message, Throwable throwable) {
        return (Integer) route(212453, tag, message, throwable);
    }

    public static Object route(int opId, Object... args) {
        // The opcode is reduced by the runtime mask to pick the operation.
        int selector = opId % (0xC90034EA ^ ConstantsHolder.mask());
        switch (selector) {
            case 3: {
                String tag = (String) args[0];
                Object message = args[1];
                // The message must be non-null because toString is called on it, and the tag must
                // be a String or null, or the cast throws ClassCastException.
                return s_proxy.d(tag, message.toString());
            }
            case 4: {
                String tag = (String) args[0];
                Object message = args[1];
                Throwable t = (Throwable) args[2];
                return s_proxy.d(tag, message.toString(), t);
            }
            case 5: {
                String tag = (String) args[0];
                Object message = args[1];
                return s_proxy.e(tag, message.toString());
            }
            case 6: {
                String tag = (String) args[0];
                Object message = args[1];
                Throwable t = (Throwable) args[2];
                return s_proxy.e(tag, message.toString(), t);
            }
            case 7: {
                String tag = (String) args[0];
                Object message = args[1];
                return s_proxy.i(tag, message.toString());
            }
            case 8: {
                String tag = (String) args[0];
                Object message = args[1];
                Throwable t = (Throwable) args[2];
                return s_proxy.i(tag, message.toString(), t);
            }
            case 9:
                // Replaces the target for all later calls; args[0] must be a Logger2 for the cast
                // to succeed.
                s_proxy = (Logger2) args[0];
                return null;
            case 10: {
                String tag = (String) args[0];
                Object message = args[1];
                return s_proxy.v(tag, message.toString());
            }
            case 11: {
                String tag = (String) args[0];
                Object message = args[1];
                Throwable t = (Throwable) args[2];
                return s_proxy.v(tag, message.toString(), t);
            }
            case 12: {
                String tag = (String) args[0];
                Object message = args[1];
                return s_proxy.w(tag, message.toString());
            }
            case 13: {
                String tag = (String) args[0];
                Object message = args[1];
                Throwable t = (Throwable) args[2];
                return s_proxy.w(tag, message.toString(), t);
            }
            default:
                // Unmatched selectors do nothing and yield null.
                return null;
        }
    }
}
