package com.fendaria.platform_database.database;

import com.fendaria.cgm.model.TransmitterId;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;
import app.util.SystemClock2;
import app.util.MotionQueryOptions;
import app.util.TxQueryOptions;

/**
 * Callable that runs the list operation selected by op over a start/end range, a transmitter and an enum qualifier.
 */
public final class TransmitterEnumListQuery implements Callable
{
    public final int op;
    public final CgmDatabaseComponent component;
    public final SystemClock2 start;
    public final SystemClock2 end;
    public final TransmitterId transmitterId;
    /**
     * Held as Object though the constructor takes Enum. Op 0 requires a MotionQueryOptions and every
     * other op a TxQueryOptions, or the cast in dispatch throws ClassCastException.
     */
    public final Object qualifier;

    public TransmitterEnumListQuery(CgmDatabaseComponent component, SystemClock2 start, SystemClock2 end, TransmitterId transmitterId, Enum qualifier, int op) { this.op = op; this.component = component; this.start = start; this.end = end; this.transmitterId = transmitterId; this.qualifier = qualifier; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(53717); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            // A null qualifier passes either cast, so null reaches the list operation unchanged.
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.listByReadingKind(component, start, end, transmitterId, (MotionQueryOptions) qualifier);
                        break;
                    default:
                        result = CgmDatabaseComponent.listByReadingKindAlt(component, start, end, transmitterId, (TxQueryOptions) qualifier);
                        break;
                }
                return result;
            }
        }
        // Reached when the selector does not map to 607, and then no list is built.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
