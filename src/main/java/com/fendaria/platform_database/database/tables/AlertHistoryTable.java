/*
 * Stores alert state history records and reads or deletes them by time. Each store method boxes
 * its arguments and passes a fixed key to dispatch. dispatch reduces the key by a modulus taken
 * from SeedCipherState on every call, then either runs a history operation or passes the same
 * remainder on to BaseTable.invoke.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.AlertStateHistoryRecord;

import java.util.List;

import app.util.AlertStateHistoryStore;
import app.util.BinaryUtils;
import app.util.ClassHashes;
import app.util.ClassNameDecoder;
import app.util.ConstantSourceF;
import app.util.SeedCipherState;

public class AlertHistoryTable extends BaseTable implements AlertStateHistoryStore {
    public AlertHistoryTable() {
        super(AlertStateHistoryRecord.class, true);
    }

    // Routes an encoded operation key to the matching table operation.
    private Object dispatch(int s, Object... objs) {
        int key = s % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 768:
                createOrUpdateRecord((AlertStateHistoryRecord) objs[0]);
                return null;
            case 840:
                // The cutoff time goes to deleteRecords as a one-element argument array holding
                // its decimal text, so 12345 becomes "12345". The selection string is decoded on
                // each call from two ClassHashes values.
                long longValue = ((Long) objs[0]).longValue();
                String[] strArr = new String[1];
                strArr[0] = Long.toString(longValue);
                int value = ClassHashes.value();
                // The mask-and-or expression in the first key equals the ClassHashes value XOR
                // 0x511, because ~-1298 is 1297, which is 0x511.
                deleteRecords(BinaryUtils.decode("", (short) (~-1298 & value | ~value & ~0x511), (short) (ClassHashes.value() ^ 0xffffff98)), strArr);
                return null;
            case 3442:
                // The two bounds are unboxed from objs[0] and objs[1] in that order, which matches
                // the order readAlertStateHistoryRecords boxes them.
                return readRecordsBasedOnTime(ClassNameDecoder.transformString("", (short) (ConstantSourceF.value() ^ 4684)), ((Long) objs[0]).longValue(), ((Long) objs[1]).longValue());
            default:
                return super.invoke(key, objs);
        }
    }

    @Override
    public void createAlertStateHistoryRecord(AlertStateHistoryRecord alertStateHistoryRecord) {
        dispatch(239763, alertStateHistoryRecord);
    }

    @Override
    public void deleteAlertStateHistoryRecordsBeforeTime(long j10) {
        dispatch(388543, Long.valueOf(j10));
    }

    @Override
    public List<AlertStateHistoryRecord> readAlertStateHistoryRecords(long j10, long j11) {
        return (List) dispatch(322102, Long.valueOf(j10), Long.valueOf(j11));
    }

    @Override
    public Object invoke(int i10, Object... objArr) {
        return dispatch(i10, objArr);
    }
}
