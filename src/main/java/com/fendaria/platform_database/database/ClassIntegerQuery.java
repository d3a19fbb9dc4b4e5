package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the Class-argument CgmDatabaseComponent operation selected by op.
 */
public final class ClassIntegerQuery implements Callable
{
    /**
     * 0 selects queryIntForClassOpZero, and any other value runs queryIntForClassDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Set from the constructor's clazz argument and passed unchanged to the chosen operation.
     */
    public final Class type;

    public ClassIntegerQuery(CgmDatabaseComponent component, Class clazz, int op) { this.op = op; this.component = component; this.type = clazz; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(85583); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.queryIntForClassOpZero(component, type);
                        break;
                    default:
                        result = CgmDatabaseComponent.queryIntForClassDefault(component, type);
                        break;
                }
                return result;
            }
        }
        // Null means the selector did not map to 607, so no operation ran.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
