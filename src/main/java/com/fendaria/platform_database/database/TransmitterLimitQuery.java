package com.fendaria.platform_database.database;

import com.fendaria.cgm.model.TransmitterId;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;
import app.util.SystemClock2;

/**
 * Callable that runs the CgmDatabaseComponent operation over a start/end range, a transmitter and an int limit.
 */
public final class TransmitterLimitQuery implements Callable
{
    public final CgmDatabaseComponent component;
    public final SystemClock2 start;
    public final SystemClock2 end;
    public final TransmitterId transmitterId;
    /**
     * Passed as given. Zero or negative values are not rejected here.
     */
    public final int limit;

    /**
     * Stores references only. start, end and transmitterId may be null and are not checked.
     */
    public TransmitterLimitQuery(CgmDatabaseComponent component, SystemClock2 start, SystemClock2 end, TransmitterId transmitterId, int limit) { this.component = component; this.start = start; this.end = end; this.transmitterId = transmitterId; this.limit = limit; }

    /**
     * Runs the operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(526396); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607:
                return CgmDatabaseComponent.queryWithLimit(component, start, end, transmitterId, limit);

        }
        // Returned when the selector does not map to 607, in which case queryWithLimit never runs.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
