/*
 * Carries a CgmDatabaseComponent and a List and, when called, runs one of three List-argument
 * operations chosen by op, provided the selector passes the check in dispatch; otherwise it
 * returns null.
 */
package com.fendaria.platform_database.database;

import java.util.List;
import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the List-argument CgmDatabaseComponent operation selected by op.
 */
public final class ListVoidQuery implements Callable
{
    /**
     * 0 and 1 pick their own operations; every other value, 2 or -5 alike, falls to
     * runForListDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Passed as given to the chosen operation; no null or emptiness check happens here.
     */
    public final List list;

    public ListVoidQuery(CgmDatabaseComponent component, List list, int op) { this.op = op; this.component = component; this.list = list; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(170559); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.runForListOpZero(component, list);
                        break;
                    case 1:
                        result = CgmDatabaseComponent.runForListOpOne(component, list);
                        break;
                    default:
                        result = CgmDatabaseComponent.runForListDefault(component, list);
                        break;
                }
                return result;
            }
        }
        return null;
    }


    /**
     * Runs dispatch with a caller-chosen selector, so the result is null unless that selector
     * passes the same check the fixed selector of call does.
     */
    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
