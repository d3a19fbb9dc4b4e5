/*
 * Stores TransmitterInfo records and reads the top one. Each public method sends a fixed code to
 * the private handler, which reduces it to an operation number. One case writes the record with
 * createOrUpdateRecord. Another asks StringDecoder for the argument to readTopRecord. Other
 * numbers go to the base table's invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.TransmitterInfo;

import app.util.SeedCipherState;
import app.util.SeedSource;
import app.util.StringDecoder;
import app.util.TransmitterInfoStore;

public class TransmitterInfoTable extends BaseTable implements TransmitterInfoStore {

    private static final boolean ALLOW_DELETE = false;

    public TransmitterInfoTable() {
        super(TransmitterInfo.class, ALLOW_DELETE);
    }

    // Runs the operation selected by the code; codes not handled here go to the base table.
    private Object handle(int code, Object... args) {
        TransmitterInfo info = null;
        int operation = code % (0xc90034ea ^ SeedCipherState.value());
        switch (operation) {
            case 801:
                {
                    createOrUpdateRecord((TransmitterInfo) args[0]);
                    break;
                }
            case 3490:
                {
                    int seed = SeedSource.value();
                    info = (TransmitterInfo) readTopRecord(StringDecoder.decode("",
                            (short) ((seed | 0xffffe4c2) & (~seed | ~-6974))));
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        // The value is null after a write and holds the record read by readTopRecord otherwise.
        return info;
    }

    @Override
    public void createTransmitterInfoRecord(TransmitterInfo transmitterInfoRecord) {
        handle(473480, transmitterInfoRecord);
    }

    @Override
    public TransmitterInfo readLatestTransmitterInfoRecord() {
        return (TransmitterInfo) handle(30045);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
