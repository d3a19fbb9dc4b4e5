/*
 * Holds the arguments for one of two CgmDatabaseComponent calls and runs it when called. The
 * constructor used fixes op and what target holds, and dispatch picks the call from op once the
 * selector check passes, otherwise returning null.
 */
package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Callable that runs either the Class-based operation (op 0) or the database-based operation (op 1).
 */
public final class ClassDatabaseQuery implements Callable
{
    public final int op;
    public final CgmDatabaseComponent component;
    public final int pivot;
    public final int pivot2;
    /**
     * Holds a Class when op is 0 and an SQLiteDatabase when op is 1. Only the constructors set op,
     * so the cast in dispatch always matches the stored type.
     */
    public final Object target;

    /**
     * Here the two ints come before the database, unlike the Class constructor, where they follow
     * the target.
     */
    public ClassDatabaseQuery(CgmDatabaseComponent component, int pivot, int pivot2, SQLiteDatabase cur) { op = 1; this.component = component; this.pivot = pivot; this.pivot2 = pivot2; this.target = cur; }
    public ClassDatabaseQuery(CgmDatabaseComponent component, Class target, int pivot, int pivot2) { op = 0; this.component = component; this.target = target; this.pivot = pivot; this.pivot2 = pivot2; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(351133); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.queryByClass(component, (Class) target, pivot, pivot2);
                        break;
                    default:
                        result = CgmDatabaseComponent.runWithDatabase(component, pivot, pivot2, (SQLiteDatabase) target);
                        break;
                }
                return result;
            }
        }
        // A selector that fails the check yields null, which a caller cannot tell apart from a
        // null query result.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
