/*
 * Combines a result so far with one more context element, returning the first ThreadContextElement
 * seen. The shared INSTANCE holds no state, so one object serves every caller. invoke passes its
 * two arguments through a private dispatcher, and selectors that match no case go on to the base
 * dispatch.
 */
package app.util;

final class ThreadContextFinder extends FunctionBase implements BinaryFunction {
    public static final ThreadContextFinder INSTANCE = new ThreadContextFinder();

    ThreadContextFinder() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    private Object handle(int selector, Object... args) {
        int key = selector % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 2326: {
                ThreadContextElement found = (ThreadContextElement) args[0];
                ContextElement3 element = (ContextElement3) args[1];
                // A non-null found is returned as is, so later elements never replace the first
                // match; a null found with a non-matching element stays null.
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
    }

    @Override
    public Object invoke(Object arg2, Object arg3) {
        return this.handle(2326, arg2, arg3);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
