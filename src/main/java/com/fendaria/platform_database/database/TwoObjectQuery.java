/*
 * Stores two untyped arguments plus an op code and, when called, runs one of four
 * CgmDatabaseComponent operations. Ops 0 to 2 treat the pair as a SystemClock2 range, and any
 * other op treats it as two Strings. Nothing runs and null is returned unless the selector passes
 * the check in dispatch.
 */
package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;
import app.util.SystemClock2;

/**
 * Callable that runs the two-argument CgmDatabaseComponent operation selected by op.
 */
public final class TwoObjectQuery implements Callable
{
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Must be a SystemClock2 for ops 0 to 2 and a String otherwise, as must second; a wrong type
     * throws ClassCastException in dispatch, not at construction.
     */
    public final Object first;
    public final Object second;

    public TwoObjectQuery(CgmDatabaseComponent component, Object first, Object second, int op) { this.op = op; this.component = component; this.first = first; this.second = second; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(441420); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.queryClockRangeOpZero(component, (SystemClock2) first, (SystemClock2) second);
                        break;
                    case 1:
                        result = CgmDatabaseComponent.queryClockRangeOpOne(component, (SystemClock2) first, (SystemClock2) second);
                        break;
                    case 2:
                        result = CgmDatabaseComponent.queryClockRangeOpTwo(component, (SystemClock2) first, (SystemClock2) second);
                        break;
                    // Reached by op 3 and by every value outside 0 to 2, negatives included.
                    default:
                        result = CgmDatabaseComponent.queryByStrings(component, (String) first, (String) second);
                        break;
                }
                return result;
            }
        }
        // No operation ran because the selector failed the check.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
