/*
 * Stores string values under string keys. Writes wrap each pair in a KeyValuePair record. Reads
 * find a key through a selection text rebuilt on each call from SeedCipherState and the shared
 * KeyTable.keys array.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.KeyValuePair;

import java.util.List;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.KeyValueStore;
import app.util.SeedCipherState;

public class KeyValueTable extends BaseTable implements KeyValueStore {

    public KeyValueTable() {
        super(KeyValuePair.class, false);
    }

    @Override
    public void createOrUpdateKeyValue(String key, String value) {
        createOrUpdateRecord(new KeyValuePair(key, value));
    }

    @Override
    public String readKeyValue(String key) {
        String[] selectionArgs = new String[]{key};
        // the selection is stored encoded
        short mask = (short) (SeedCipherState.value() ^ 0x64d);
        // Each code point is lowered by the KeyTable.keys entry for its position, cycled by modulo
        // and XORed with mask plus position; with a four-entry table, position 5 uses keys[1] ^
        // (mask + 5).
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.keys[index % KeyTable.keys.length] ^ (mask + index)));
            index++;
        }
        List<KeyValuePair> keyValuePairs = readRecords(
                new String(codePoints, 0, index), selectionArgs);

        // No matching row gives null; if several rows match, only the first one's value is
        // returned.
        if (keyValuePairs.size() < 1) {
            return null;
        }

        return keyValuePairs.get(0).getValue();
    }

}
