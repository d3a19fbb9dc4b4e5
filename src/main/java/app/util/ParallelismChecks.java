package app.util;

import android.support.v4.media.a;

public final class ParallelismChecks {

    public static final void checkParallelism(int value) {
        dispatch(154020, value);
    }

    // Runs the case selected by the call id.
    public static Object dispatch(int i, Object... objects) {
        switch (i % (0xC90034EA ^ ConstantsHolder.get())) {
            case 1:
                {
                    int parallelism = (Integer) objects[0];
                    if ((parallelism < 1 ? 0 : 1) == 0) {
                        int firstSeed = SeedGenerator.seed();
                        int secondSeed = SeedGenerator.seed();
                        String message = a.j(PairKeyDecoder.decode("",
                                (short) ((firstSeed | 0xffffa3c6) & (~firstSeed | ~-23610)),
                                (short) ((secondSeed | 0xffffd0d6) & (~secondSeed | ~-12074))), parallelism);
                        throw new IllegalArgumentException(message.toString());
                    }
                    return null;
                }
            default:
                return null;

        }
    }
}
