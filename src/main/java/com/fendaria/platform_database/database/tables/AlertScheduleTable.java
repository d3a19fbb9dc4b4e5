/*
 * Keeps indexed alert schedules. The public store methods box their arguments and pass a key to
 * dispatch. The remainder of that key selects an upgrade, a write, a read by index or a read of
 * all schedules, and any remainder with no case goes to BaseTable.invoke. An upgrade runs the base
 * upgrade first and then hands the database to setDatabase.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.DexAlertSchedule;

import java.util.ArrayList;
import java.util.List;

import app.util.AlertScheduleStore;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

import net.sqlcipher.database.SQLiteDatabase;

public class AlertScheduleTable extends BaseTable implements AlertScheduleStore {
    public AlertScheduleTable() {
        super(DexAlertSchedule.class, false);
    }

    // Routes an encoded operation key to the matching table operation.
    private Object dispatch(int m, Object... os) {
        int key = m % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 20:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) os[0];
                super.upgradeTableIfNeeded(sQLiteDatabase, ((Integer) os[1]).intValue());
                setDatabase(sQLiteDatabase);
                return null;
            case 790:
                DexAlertSchedule dexAlertSchedule = (DexAlertSchedule) os[0];
                // A null schedule resets the table: every record is deleted, then one default
                // schedule with index 0 is written in their place.
                if (dexAlertSchedule == null) {
                    deleteRecords();
                    createOrUpdateRecord(new DexAlertSchedule.Builder(DexAlertSchedule.getDefaultAlertSchedule()).setAlertScheduleIndex(0).build());
                    return null;
                }
                createOrUpdateRecord(dexAlertSchedule);
                return null;
            case 3439:
                String[] strArr = {Integer.toString(((Integer) os[0]).intValue())};
                int value = NumberSource.value();
                List readRecords = readRecords(NameDecoder.decode("", (short) ((value | 0xffff90bf) & (~value | ~-28481))), strArr);
                // If no row has the index, the result is null. If several rows match, only the
                // first is returned.
                return readRecords.isEmpty() ? null : (DexAlertSchedule) readRecords.get(0);
            case 3440:
                int value2 = SecureRandomSource3.value();
                int value3 = SecureRandomSource3.value();
                // readMaxNumber supplies the highest stored index. Its argument is decoded with
                // two keys, and each mask-and-or form equals a SecureRandomSource3 value XOR its
                // constant: 12147 is 0x2f73 and 5656 is 0x1618.
                int readMaxNumber = readMaxNumber(CompatUtils.decode("", (short) (~12147 & value2 | ~value2 & 0x2f73), (short) (~5656 & value3 | ~value3 & 0x1618)));
                ArrayList arrayList = new ArrayList();
                // The loop includes its upper bound, so a maximum of 2 reads indices 0, 1 and 2
                // and returns three schedules. Every index up to the maximum must have a row,
                // because get(0) on an empty list throws IndexOutOfBoundsException.
                for (int i10 = 0; i10 <= readMaxNumber; i10++) {
                    String[] strArr2 = {Integer.toString(i10)};
                    int value4 = ConstantSourceF.value();
                    arrayList.add((DexAlertSchedule) readRecords(CompatUtils.decodeSingle("", (short) (~24957 & value4 | ~value4 & 0x617d)), strArr2).get(0));
                }
                return arrayList;
            default:
                return super.invoke(key, os);
        }
    }

    @Override
    public void createOrUpdateAlertSchedule(DexAlertSchedule dexAlertSchedule) {
        dispatch(287584, dexAlertSchedule);
    }

    @Override
    public DexAlertSchedule readAlertSchedule(int i10) {
        return (DexAlertSchedule) dispatch(178702, Integer.valueOf(i10));
    }

    @Override
    public List<DexAlertSchedule> readAlertSchedules() {
        return (List) dispatch(460186);
    }

    @Override
    public void upgradeTableIfNeeded(SQLiteDatabase sQLiteDatabase, int i10) {
        dispatch(265570, sQLiteDatabase, Integer.valueOf(i10));
    }

    @Override
    public Object invoke(int i10, Object... objArr) {
        return dispatch(i10, objArr);
    }
}
