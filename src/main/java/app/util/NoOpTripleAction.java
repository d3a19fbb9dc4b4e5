/*
 * Provides one shared, stateless three-argument action: invoke forwards to dispatch, whose
 * matching case returns null without using its arguments.
 */
package app.util;

final class NoOpTripleAction extends LambdaBase2 implements RegistrationHandler {
    public static final NoOpTripleAction INSTANCE = new NoOpTripleAction();

    NoOpTripleAction() {
        // The 3 matches the number of arguments invoke takes.
        super(3);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int selector = code % (0xc90034ea ^ HavocScanner.mask());
        switch (selector) {
            case 2327: {
                // the three arguments are read and ignored
                Object first = args[0];
                Object second = args[1];
                Object third = args[2];
                return null;
            }
            default:
                // Other selectors fall through to LambdaBase2 unchanged.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return dispatch(50126, first, second, third);
    }
}
