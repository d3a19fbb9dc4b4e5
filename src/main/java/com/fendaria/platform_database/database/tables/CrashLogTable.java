/*
 * Writes crash-log records and reads or deletes them by time, through the same key-and-modulus
 * dispatch as the other tables. Reads convert both SystemClock2 bounds to seconds and pass them to
 * readRecordsBasedOnTime with a decoded text argument. Deletion binds one cutoff in seconds to a
 * decoded clause. Unlike the other tables shown, it passes true to the BaseTable constructor.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.CrashLog;

import java.util.List;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.SystemClock2;
import app.util.CrashLogStore;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.ClassHashes;

public class CrashLogTable extends BaseTable implements CrashLogStore {

    /**
     * The true flag sets this table apart from the others, which pass false; its effect is defined
     * by BaseTable.
     */
    public CrashLogTable() { super(CrashLog.class, true); }

    @Override
    public void createCrashLog(CrashLog record) { route(457521, record); }

    @Override
    public void deleteCrashLogsBeforeTime(SystemClock2 obj) { route(409795, obj); }

    private Object route(int index, Object... args) {
        // The call key is reduced to a case label by a runtime-derived modulus
        int caseIndex = index % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (caseIndex) {
            case 775: {
                createOrUpdateRecord((CrashLog) args[0]);
                return null;
            }
            case 3456: {
                SystemClock2 start = (SystemClock2) args[0];
                SystemClock2 end = (SystemClock2) args[1];
                // Both bounds must be non-null SystemClock2 objects, since they are read here
                // before the query is made.
                long startSeconds = start.getTimeInSeconds();
                long endSeconds = end.getTimeInSeconds();
                // The decoding key is ClassHashes.nextInt() XOR 0xffffb76b, kept to 16 bits by the
                // cast.
                return readRecordsBasedOnTime(BinaryUtils.decodeWithKey("",
                        (short) (ClassHashes.nextInt() ^ 0xffffb76b)), startSeconds, endSeconds);
            }
            case 848: {
                // The cutoff, in seconds, is the only selection argument.
                String[] selectionArgs = new String[]{Long.toString(((SystemClock2) args[0]).getTimeInSeconds())};
                int seed = ConstantSourceF.nextInt();
                // (seed | 0x6302) & (~seed | ~0x6302) is seed XOR 0x6302.
                String whereClause = CompatUtils.decodeWithKey("", (short) ((seed | 0x6302) & (~seed | ~25346)));
                deleteRecords(whereClause, selectionArgs);
                return null;
            }
            default:
                return super.invoke(caseIndex, args);
        }
    }

    @Override
    public Object dispatch(int index, Object... args) { return route(index, args); }

    @Override
    public List<CrashLog> readCrashLogRecords(SystemClock2 start, SystemClock2 end) {
        return (List<CrashLog>) route(152164, start, end);
    }

}
