/*
 * Keeps one alert state record per alert kind. An upgrade runs the base upgrade and hands the
 * database to setDatabase. It then runs an extra statement when the version argument is 11, and
 * seeds an inactive record for each AlertKind if the table has no rows. Reads look up one record
 * by kind or return all records, and updates write through createOrUpdateRecord. All of these go
 * through dispatch, which reduces its key by a modulus from SeedCipherState and passes any
 * unmatched remainder to BaseTable.invoke.
 */
package com.fendaria.platform_database.database.tables;

import android.support.v4.media.a;

import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;

import java.util.List;
import java.util.UUID;

import app.util.AlertRecordStore;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NameDecoder;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.SystemClock2;

import net.sqlcipher.database.SQLiteDatabase;

public class AlertStateTable extends BaseTable implements AlertRecordStore {
    private static final String COLUMN_ALERT_TYPE;

    // Decodes the column name at class load.
    static {
        int value = SeedCipherState.value();
        int mask = 0x5e0b8f5e ^ 0xffa3bb0;
        int key = (mask | 0x51f1cde3) & (~mask | ~1374801379);
        // The mask-and-or term equals the SeedCipherState value XOR 0xc9006460, because
        // ~-922721184 and ~0xc9006460 are the same mask. That result is then XORed with a
        // SecureRandomSource3 value.
        short value2 = (short) (SecureRandomSource3.value() ^ (~-922721184 & value | ~value & 0xc9006460));
        int value3 = SecureRandomSource3.value();
        // s is the SecureRandomSource3 value XOR key, written in the (a | b) & (~a | ~b) form.
        short s = (short) ((value3 | key) & (~value3 | ~key));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i10 = 0;
        while (codePointIterator.hasNext()) {
            int nextCodePoint = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(nextCodePoint);
            // Each code point is shifted by value2 plus its position. (x & s) + (x | s) equals x +
            // s, so with x = 5 and s = 3 it gives 1 + 7 = 8.
            int shifted = value2 + i10 + codec.offset(nextCodePoint);
            iArr[i10] = codec.encode((shifted & s) + (shifted | s));
            i10++;
        }
        COLUMN_ALERT_TYPE = new String(iArr, 0, i10);
    }

    public AlertStateTable() {
        super(AlertStateRecord.class, false);
    }

    // Routes an encoded operation key to the matching table operation.
    private Object dispatch(int m, Object... os) {
        int key = m % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 20:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) os[0];
                int intValue = ((Integer) os[1]).intValue();
                super.upgradeTableIfNeeded(sQLiteDatabase, intValue);
                setDatabase(sQLiteDatabase);
                // Only an upgrade called with version 11 builds and runs the extra statement.
                // Every other version goes straight to the seeding check.
                if (intValue == 11) {
                    // Builds and runs an extra statement on this table.
                    int value = SeedGenerator.value();
                    // This expression equals the SeedGenerator value XOR 0xffffb84d, which is
                    // -18355 as an int.
                    short s = (short) ((value | 0xffffb84d) & (~value | ~-18355));
                    short s2 = (short) (SeedGenerator.value() ^ 0xffffb848);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i10 = 0;
                    while (codePointIterator.hasNext()) {
                        int nextCodePoint = codePointIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(nextCodePoint);
                        // Each code point is reduced by its position times s2, XORed with s.
                        iArr[i10] = codec.encode(codec.offset(nextCodePoint) - (i10 * s2 ^ s));
                        i10++;
                    }
                    // The statement text is the result of a.w on the first decoded piece, then the
                    // name from getTableName, then the second decoded piece.
                    StringBuilder builder = a.w(new String(iArr, 0, i10)).append(getTableName());
                    int value2 = SeedSource.value();
                    short s3 = (short) ((value2 | 0xffffbf17) & (~value2 | ~-16617));
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int i11 = 0;
                    while (codePointIterator2.hasNext()) {
                        int nextCodePoint = codePointIterator2.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(nextCodePoint);
                        // (~i11 & s3 | ~s3 & i11) is i11 XOR s3, so the amount subtracted changes
                        // with each position.
                        iArr2[i11] = codec.encode(codec.offset(nextCodePoint) - (~i11 & s3 | ~s3 & i11));
                        i11++;
                    }
                    sQLiteDatabase.rawExecSQL(builder.append(new String(iArr2, 0, i11)).toString());
                }
                // Seeding runs on every upgrade call but writes only when the table has no rows,
                // so repeated upgrades add no duplicates. Each AlertKind constant gets one record:
                // inactive, with Unknown for the first two clock values, Min for the third, two
                // zero arguments and a fresh random UUID.
                if (readRecords(null, null).isEmpty()) {
                    for (AlertKind alertKind : AlertKind.values()) {
                        createOrUpdateRecord(AlertStateRecord.createGeneralAlertStateRecord(alertKind, AlertState.AlertStateInactive, SystemClock2.Unknown, SystemClock2.Unknown, SystemClock2.Min, 0, 0, UUID.randomUUID().toString()));
                    }
                    return null;
                }
                return null;
            case 3443:
                String[] strArr = new String[1];
                strArr[0] = ((AlertKind) os[0]).name();
                List readRecords = readRecords(NameDecoder.decode("", (short) (SeedSource.value() ^ 52445)), strArr);
                // The lookup argument is the enum constant's name, and a kind with no row gives
                // null.
                return readRecords.isEmpty() ? null : (AlertStateRecord) readRecords.get(0);
            case 3444:
                return readRecords();
            case 4498:
                createOrUpdateRecord((AlertStateRecord) os[0]);
                return null;
            default:
                return super.invoke(key, os);
        }
    }

    @Override
    public AlertStateRecord readAlertStateRecord(AlertKind alertKind) {
        return (AlertStateRecord) dispatch(72486, alertKind);
    }

    @Override
    public List<AlertStateRecord> readAlertStateRecords() {
        return (List) dispatch(300860);
    }

    @Override
    public void updateAlertStateRecord(AlertStateRecord alertStateRecord) {
        dispatch(126651, alertStateRecord);
    }

    @Override
    public void upgradeTableIfNeeded(SQLiteDatabase sQLiteDatabase, int i10) {
        dispatch(26575, sQLiteDatabase, Integer.valueOf(i10));
    }

    @Override
    public Object invoke(int i10, Object... objArr) {
        return dispatch(i10, objArr);
    }
}
