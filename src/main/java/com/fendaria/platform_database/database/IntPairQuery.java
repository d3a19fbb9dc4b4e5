package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the int-argument CgmDatabaseComponent operation selected by op.
 */
public final class IntPairQuery implements Callable
{
    /**
     * Only 0 selects queryByTypeOpZero. Every other value, negatives included, selects
     * queryByTypeDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Passed unchanged to whichever operation op picks, and no range is enforced here.
     */
    public final int type;

    public IntPairQuery(CgmDatabaseComponent component, int type, int op) { this.op = op; this.component = component; this.type = type; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(175870); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.queryByTypeOpZero(component, type);
                        break;
                    default:
                        result = CgmDatabaseComponent.queryByTypeDefault(component, type);
                        break;
                }
                return result;
            }
        }
        // Null means the selector did not map to 607, so neither operation ran.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
