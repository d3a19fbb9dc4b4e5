/*
 * Stores Bluetooth device records and reads back the top record. createBluetoothDeviceRecord and
 * readLatestBluetoothDeviceRecord pass a key to dispatch. dispatch writes a record, reads the top
 * record through readTopRecord, or forwards an unmatched remainder to BaseTable.invoke. In this
 * table dispatch is public, so other code can also call it directly with a key and arguments.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.BluetoothDeviceRecord;

import app.util.BluetoothRecordStore;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.SeedCipherState;

public class BluetoothDeviceTable extends BaseTable implements BluetoothRecordStore {
    public BluetoothDeviceTable() {
        super(BluetoothDeviceRecord.class, false);
    }

    // Routes an encoded operation key to the matching table operation.
    public Object dispatch(int s, Object... objs) {
        int key = s % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 769:
                createOrUpdateRecord((BluetoothDeviceRecord) objs[0]);
                return null;
            case 3484:
                int value = ConstantSourceF.value();
                // shift is the ConstantSourceF value XOR 0x31ab, because 12715 is 0x31ab.
                short shift = (short) ((value | 0x31ab) & (~value | ~12715));
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i10 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(nextCodePoint);
                    // Each code point is reduced by three times shift plus its position. With
                    // shift 2, position 4 subtracts 6 + 4 = 10.
                    iArr[i10] = codec.encode(codec.offset(nextCodePoint) - (shift + shift + shift + i10));
                    i10++;
                }
                // The decoded text is the only argument to readTopRecord, and its result is cast
                // to BluetoothDeviceRecord before it is returned.
                return (BluetoothDeviceRecord) readTopRecord(new String(iArr, 0, i10));
            default:
                return super.invoke(key, objs);
        }
    }

    @Override
    public void createBluetoothDeviceRecord(BluetoothDeviceRecord bluetoothDeviceRecord) {
        dispatch(462826, bluetoothDeviceRecord);
    }

    @Override
    public BluetoothDeviceRecord readLatestBluetoothDeviceRecord() {
        return (BluetoothDeviceRecord) dispatch(115015);
    }

    @Override
    public Object invoke(int i10, Object... objArr) {
        return dispatch(i10, objArr);
    }
}
