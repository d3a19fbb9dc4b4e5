/*
 * Transition variant whose dispatcher answers true in one branch and forwards every other
 * remainder to BaseTransition's dispatch. isAllowed() reaches it with a fixed id.
 */
package app.util;

public class OverlapAllowedTransition extends BaseTransition {
    @Override
    boolean isAllowed() {
        return (Boolean) dispatchInternal(286798);
    }

    public OverlapAllowedTransition(BaseLiveData outgoing2, TransitionParams transitionParams) {
        super(outgoing2, transitionParams);
    }

    private Object dispatchInternal(int i, Object... args) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        switch (i2) {
            case 4:
                return true;
            default:
                // The parent receives the already reduced index, not the raw id.
                return super.dispatch(i2, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
