/*
 * A singleton two-argument function that compares two TimeInterval values by start time and
 * returns the first start's compareTo result against the second. invoke and call both go through
 * handle. Keys matching no case go to FunctionBase.call with the reduced key.
 */
package app.util;

final class StartTimeComparator3 extends FunctionBase implements BinaryFunction {
    public static final StartTimeComparator3 INSTANCE;

    private Object handle(int key, Object... args) {
        int reduced = key % (0xc90034ea ^ DispatchKey.next());
        switch(reduced) {
        case 2326: {
            Object first = args[0];
            Object second = args[1];
            // Arguments that are not TimeInterval throw ClassCastException, and a null start time
            // on the first argument throws on compareTo.
            TimeInterval firstInterval = (TimeInterval)first;
            TimeInterval secondInterval = (TimeInterval)second;
            return firstInterval.getStartTime().compareTo(secondInterval.getStartTime());
        }
        }

        return super.call(reduced, args);
    }

    static {
        INSTANCE = new StartTimeComparator3();
    }

    StartTimeComparator3() {
        super(2);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return this.handle(320986, arg1, arg2);
    }

    @Override
    public Object call(int key, Object... args) {
        return this.handle(key, args);
    }
}
