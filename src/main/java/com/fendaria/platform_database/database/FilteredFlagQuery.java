package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;
import app.util.SystemClock2;
import app.util.UserEventFilter;

/**
 * Callable that runs the CgmDatabaseComponent operation over a start/end range, a filter and a flag.
 */
public final class FilteredFlagQuery implements Callable
{
    public final CgmDatabaseComponent component;
    public final SystemClock2 start;
    public final SystemClock2 end;
    public final UserEventFilter filter;
    public final boolean flag;

    /**
     * No argument is checked. filter and the clock bounds may be null and are handed on as they
     * are.
     */
    public FilteredFlagQuery(CgmDatabaseComponent component, SystemClock2 start, SystemClock2 end, UserEventFilter filter, boolean flag) { this.component = component; this.start = start; this.end = end; this.filter = filter; this.flag = flag; }

    /**
     * Runs the operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(404243); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607:
                // flag is forwarded unchanged, and this class gives it no meaning of its own.
                return CgmDatabaseComponent.queryByFlagFilter(component, start, end, filter, flag);

        }
        // Null means the selector missed 607 and no query ran.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
