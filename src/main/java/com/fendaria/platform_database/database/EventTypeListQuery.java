package com.fendaria.platform_database.database;

import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;
import app.util.SystemClock2;
import app.util.EgvQueryOptions;
import app.util.SessionFilter;
import app.util.MeterQueryOptions;

/**
 * Callable that runs the list operation selected by op over a start/end range and a filter argument.
 */
public final class EventTypeListQuery implements Callable
{
    public final int op;
    public final CgmDatabaseComponent component;
    public final SystemClock2 start;
    public final SystemClock2 end;
    /**
     * The type it needs depends on op: 0 a BluetoothEventType array, 1 an EgvQueryOptions, 2 a
     * SessionFilter, any other value a MeterQueryOptions. A mismatch throws ClassCastException only
     * when call runs, not at construction.
     */
    public final Object criteria;

    public EventTypeListQuery(CgmDatabaseComponent component, SystemClock2 start, SystemClock2 end, Object criteria, int op) { this.op = op; this.component = component; this.start = start; this.end = end; this.criteria = criteria; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(106827); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.listByBluetoothEventTypes(component, start, end, (BluetoothEventType[]) criteria);
                        break;
                    case 1:
                        result = CgmDatabaseComponent.listByRecordFilter(component, start, end, (EgvQueryOptions) criteria);
                        break;
                    case 2:
                        result = CgmDatabaseComponent.listBySessionFilter(component, start, end, (SessionFilter) criteria);
                        break;
                    // Every op other than 0, 1 or 2, negatives included, lands here and needs a
                    // MeterQueryOptions.
                    default:
                        result = CgmDatabaseComponent.listByRecordFilterAlt(component, start, end, (MeterQueryOptions) criteria);
                        break;
                }
                return result;
            }
        }
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
