package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the CgmDatabaseComponent operation taking two long bounds.
 */
public final class TimeRangeQuery implements Callable
{
    public final CgmDatabaseComponent component;
    public final long left;
    public final long right;

    /**
     * left and right are passed on in this order, with no check that left is not greater than
     * right.
     */
    public TimeRangeQuery(CgmDatabaseComponent component, long left, long right) { this.component = component; this.left = left; this.right = right; }

    /**
     * Runs the operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(154626); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607:
                return CgmDatabaseComponent.queryTimeRange(component, left, right);

        }
        // Null means the selector did not map to 607 and queryTimeRange was not called.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
