/*
 * Orders Glucose objects through a stateless singleton Comparator whose compare passes both
 * arguments through an opcode switch, and the matching case delegates to
 * AlgorithmConstants.compareGlucose.
 */
package app.util;

import com.fendaria.cgm.model.Glucose;

import java.util.Comparator;

public final class GlucoseComparator implements Comparator {

    public static final GlucoseComparator INSTANCE = new GlucoseComparator();

    private GlucoseComparator() {}

    // 按操作码分发，模数在运行时由 SeedCipherState 计算
    private Object dispatchInternal(int opcode, Object... args) {
        // The divisor is recomputed on every call from SeedCipherState, so the case an opcode
        // reaches depends on that run-time value, and unmatched opcodes yield null.
        switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
            case 698:
                return AlgorithmConstants.compareGlucose((Glucose) args[0], (Glucose) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The result is unboxed to int, and both arguments are cast to Glucose inside the switch
        // case.
        return (Integer) dispatchInternal(27253, o1, o2);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
