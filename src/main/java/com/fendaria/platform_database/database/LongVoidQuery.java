package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the long-argument CgmDatabaseComponent operation selected by op.
 */
public final class LongVoidQuery implements Callable
{
    /**
     * 0 selects runForTimestampOpZero, and any other value runs runForTimestampDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Passed unchanged. Zero or negative timestamps are not rejected.
     */
    public final long timestamp;

    public LongVoidQuery(CgmDatabaseComponent component, long timestamp, int op) { this.op = op; this.component = component; this.timestamp = timestamp; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(117449); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.runForTimestampOpZero(component, timestamp);
                        break;
                    default:
                        result = CgmDatabaseComponent.runForTimestampDefault(component, timestamp);
                        break;
                }
                return result;
            }
        }
        // Null here means no operation ran. Otherwise the caller gets whatever the chosen
        // operation returned.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
