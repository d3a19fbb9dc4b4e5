/*
 * Wraps a CgmDatabaseComponent and an op code so any of fifteen no-argument operations can be run
 * as a Callable. dispatch first checks the selector, returning null on a mismatch, then switches
 * on op to pick the operation, whose return value becomes the call result.
 */
package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the no-argument CgmDatabaseComponent operation selected by op.
 */
public final class ZeroArgQuery implements Callable
{
    /**
     * Values 0 to 13 each map to their own operation; anything else, such as 14 or -1, runs
     * zeroArgQueryDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;

    /**
     * op is stored without a range check, so an out-of-range value selects the default operation
     * rather than failing.
     */
    public ZeroArgQuery(CgmDatabaseComponent component, int op) { this.op = op; this.component = component; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(202425); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                // The operations take only the component, so op is the sole input that changes
                // what runs; for example, op 7 calls zeroArgQueryOpSeven.
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.zeroArgQueryOpZero(component);
                        break;
                    case 1:
                        result = CgmDatabaseComponent.zeroArgQueryOpOne(component);
                        break;
                    case 2:
                        result = CgmDatabaseComponent.zeroArgQueryOpTwo(component);
                        break;
                    case 3:
                        result = CgmDatabaseComponent.zeroArgQueryOpThree(component);
                        break;
                    case 4:
                        result = CgmDatabaseComponent.zeroArgQueryOpFour(component);
                        break;
                    case 5:
                        result = CgmDatabaseComponent.zeroArgQueryOpFive(component);
                        break;
                    case 6:
                        result = CgmDatabaseComponent.zeroArgQueryOpSix(component);
                        break;
                    case 7:
                        result = CgmDatabaseComponent.zeroArgQueryOpSeven(component);
                        break;
                    case 8:
                        result = CgmDatabaseComponent.zeroArgQueryOpEight(component);
                        break;
                    case 9:
                        result = CgmDatabaseComponent.zeroArgQueryOpNine(component);
                        break;
                    case 10:
                        result = CgmDatabaseComponent.zeroArgQueryOpTen(component);
                        break;
                    case 11:
                        result = CgmDatabaseComponent.zeroArgQueryOpEleven(component);
                        break;
                    case 12:
                        result = CgmDatabaseComponent.zeroArgQueryOpTwelve(component);
                        break;
                    case 13:
                        result = CgmDatabaseComponent.zeroArgQueryOpThirteen(component);
                        break;
                    // Catches every op not listed above, so adding a new case narrows what reaches
                    // the default operation.
                    default:
                        result = CgmDatabaseComponent.zeroArgQueryDefault(component);
                        break;
                }
                // Returned as Object; callers cast it to the type the chosen operation produces.
                return result;
            }
        }
        return null;
    }


    /**
     * Exposes dispatch with a caller-chosen selector, so the operation runs only if that selector
     * passes the same check as the fixed one that call uses.
     */
    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
