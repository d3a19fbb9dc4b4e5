package app.util;

final class ThreadContextFinder extends FunctionBase implements BinaryFunction {
    public static final ThreadContextFinder INSTANCE = new ThreadContextFinder();

    ThreadContextFinder() {
        super(2);
    }

    private Object handle(int selector, Object... args) {
        int key = selector % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 2326: {
                ThreadContextEntry found = (ThreadContextEntry) args[0];
                ContextEntry element = (ContextEntry) args[1];
                if (found == null) {
                    if (element instanceof ThreadContextEntry) {
                        found = (ThreadContextEntry) element;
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
