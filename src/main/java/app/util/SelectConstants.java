package app.util;

/**
 * The markers of a select: NO_RESULT while no clause has given its result yet, PARAM_CLAUSE_0 as
 * the parameter of a clause whose block takes the continuation only.
 */
public final class SelectConstants {
    private static final Object NO_RESULT = new Object();
    private static final Object PARAM_CLAUSE_0 = new Object();

    private SelectConstants() {
    }

    public static Object getPARAM_CLAUSE_0() {
        return PARAM_CLAUSE_0;
    }

    public static Object access$getNO_RESULT$p() {
        return NO_RESULT;
    }
}
