/*
 * Adapts a java.util.Random to RandomSourceBase: the constructor checks its argument and stores
 * it, and getImpl returns it through dispatchWrapper.
 */
package app.util;

import java.io.Serializable;
import java.util.Random;

public final class RandomWrapper extends RandomSourceBase implements Serializable {
    public final Random random;

    public RandomWrapper(Random random) {
        super();
        int seed = ConstantSourceF.getValue();
        // The parameter check runs before the field is assigned.
        NullChecks.checkNotNullParameter(random,
                TextDecoder.decode("", (short) ((seed | 0xfffffca3) & (~seed | ~-861))));
        this.random = random;
    }

    @Override
    public Random getImpl() {
        return (Random) dispatchWrapper(42504);
    }

    private Object dispatchWrapper(int n, Object... objArr) {
        int key = n % (0xc90034ea ^ DispatchSeed.getValue());
        switch (key) {
            case 16:
                return this.random;
            default:
                // Unmatched codes go to the superclass dispatch already reduced, not as the
                // original code, so the superclass receives the remainder.
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchWrapper(i, objArr);
    }
}
