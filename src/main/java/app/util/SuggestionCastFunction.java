/*
 * Single-argument function that returns its ContextElement3 argument cast to ServiceBase when it
 * is one, and null otherwise. A shared INSTANCE is provided. invoke and dispatch both go through
 * handle, which reduces the selector modulo a value derived from SeedCipherState.
 */
package app.util;

final class SuggestionCastFunction extends ArityFunction implements UnaryFunction {
    public static final SuggestionCastFunction INSTANCE = new SuggestionCastFunction();

    SuggestionCastFunction() {
        // Declares an arity of 1 to ArityFunction, which matches invoke's single parameter.
        super(1);
    }

    private Object handle(int t, Object... args) {
        int selector = t % (0xc90034ea ^ SeedCipherState.value());
        Object result = null;
        switch (selector) {
            case 2325: {
                ContextElement3 element = (ContextElement3) args[0];
                // A null element fails instanceof and yields null. An argument that is not a
                // ContextElement3 throws ClassCastException on the line above.
                result = element instanceof ServiceBase ? (ServiceBase) element : null;
                break;
            }
            default:
                // Unknown selectors go to the superclass with the reduced value.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1) {
        return handle(103234, p1);
    }

    @Override
    public Object dispatch(int t, Object... args) {
        return handle(t, args);
    }
}
