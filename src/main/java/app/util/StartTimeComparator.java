/*
 * Orders two StageWindow values by start time, exposed as a two-argument function through the
 * shared INSTANCE singleton. invoke routes both arguments to dispatchImpl, and unmatched selectors
 * fall through to LambdaBase.
 */
package app.util;

final class StartTimeComparator extends LambdaBase implements BinaryFunction {
    public static final StartTimeComparator INSTANCE = new StartTimeComparator();

    StartTimeComparator() {
        super(2);
    }

    private Object dispatchImpl(int i, Object... args) {
        int index = i % (0xC90034EA ^ SeedCipherState.constantValue());
        switch (index) {
            case 2326:
                StageWindow stageWindow = (StageWindow) args[0];
                StageWindow stageWindow2 = (StageWindow) args[1];
                // Returns the boxed compareTo result, which is negative when the first window
                // starts earlier and zero when both start together; a null start time on the first
                // window throws NullPointerException.
                return stageWindow.getStartTime().compareTo(stageWindow2.getStartTime());
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        return dispatchImpl(172278, first, second);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
