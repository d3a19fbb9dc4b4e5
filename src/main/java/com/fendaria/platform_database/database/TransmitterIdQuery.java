/*
 * Binds a TransmitterId to a CgmDatabaseComponent and, when called, runs one of three
 * TransmitterId-argument operations chosen by op, once the selector in dispatch passes its check.
 */
package com.fendaria.platform_database.database;

import com.fendaria.cgm.model.TransmitterId;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the TransmitterId-argument CgmDatabaseComponent operation selected by op.
 */
public final class TransmitterIdQuery implements Callable
{
    /**
     * 0 and 1 select their own operations; any other value selects queryByTransmitterIdDefault.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Handed unchanged to whichever operation op selects; nothing here checks it for null.
     */
    public final TransmitterId transmitterId;

    public TransmitterIdQuery(CgmDatabaseComponent component, TransmitterId transmitterId, int op) { this.op = op; this.component = component; this.transmitterId = transmitterId; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(122760); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.queryByTransmitterIdOpZero(component, transmitterId);
                        break;
                    case 1:
                        result = CgmDatabaseComponent.queryByTransmitterIdOpOne(component, transmitterId);
                        break;
                    default:
                        result = CgmDatabaseComponent.queryByTransmitterIdDefault(component, transmitterId);
                        break;
                }
                return result;
            }
        }
        // A failing selector skips every operation and returns null.
        return null;
    }


    /**
     * Takes the same path as call but with a caller-chosen selector instead of the fixed one.
     */
    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
