package com.fendaria.platform_database.database;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the CgmDatabaseComponent operation taking a timestamp and a key.
 */
public final class KeyedTimestampQuery implements Callable
{
    public final CgmDatabaseComponent component;
    public final long startUnixMs;
    public final String key;

    /**
     * Neither argument is checked, so a null key reaches queryByTimestampAndKey unchanged.
     */
    public KeyedTimestampQuery(CgmDatabaseComponent component, long startUnixMs, String key) { this.component = component; this.startUnixMs = startUnixMs; this.key = key; }

    /**
     * Runs the operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(117449); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607:
                return CgmDatabaseComponent.queryByTimestampAndKey(component, startUnixMs, key);

        }
        // Null means the selector did not map to 607 and queryByTimestampAndKey was skipped. A
        // caller cannot tell this from that method returning null.
        return null;
    }


    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
