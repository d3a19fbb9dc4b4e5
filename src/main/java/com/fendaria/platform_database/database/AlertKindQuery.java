package com.fendaria.platform_database.database;

import com.fendaria.cgm.model.enums.AlertKind;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the AlertKind-argument CgmDatabaseComponent operation selected by op.
 */
public final class AlertKindQuery implements Callable
{
    /**
     * 0 selects queryByAlertKindOpZero, and all other values fall to queryByAlertKindDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    public final AlertKind kind;

    /**
     * kind may be null and is handed on without a check.
     */
    public AlertKindQuery(CgmDatabaseComponent component, AlertKind kind, int op) { this.op = op; this.component = component; this.kind = kind; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(494530); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.queryByAlertKindOpZero(component, kind);
                        break;
                    default:
                        result = CgmDatabaseComponent.queryByAlertKindDefault(component, kind);
                        break;
                }
                return result;
            }
        }
        // Null means the selector missed 607 and neither alert-kind operation was called.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
