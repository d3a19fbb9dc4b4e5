/*
 * A bound Service that hands a binding client a Messenger backed by ReplyHandler2. Before
 * returning that Messenger's binder, onBind tries to store the Messenger into a field of this
 * object, found by reflection. The class name and the field name are built at runtime by two
 * character loops, keyed with values from SeedSource, SeedGenerator and OffsetSource.
 */
package app.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Field;

public class MessengerService extends Service {
    Messenger messenger;

    @Override
    public IBinder onBind(Intent ignored) {
        // A new handler and Messenger are created on every onBind call rather than reused.
        Messenger binderMessenger = new Messenger(new ReplyHandler2(this));
        int seed = SeedSource.seedValue();
        int base = 0x76ee9cc ^ 0x13599dda;
        short key = (short) (SeedGenerator.value() ^ (~base & seed | ~seed & base));
        short step = (short) (SeedGenerator.value() ^ (~-1704572642 & 0x6599cd37 | ~1704578359 & 0x9a66491e));
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classPos = 0;
        // Each character is decoded by its GlyphCodec. It is reduced by a KeyTable entry, chosen
        // cyclically by position and XORed with position times step plus key, and then re-encoded.
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int value = codec.decode(ch);
            short[] table = KeyTable.entries;
            short tableKey = table[classPos % table.length];
            int scaled = classPos * step;
            classCodes[classPos] = codec.encode(value - (tableKey ^ (scaled + key)));
            classPos++;
        }
        String className = new String(classCodes, 0, classPos);
        short shift = (short) (OffsetSource.value() ^ (0x2d9169ce ^ 0x2d916916));
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldPos = 0;
        // Field-name characters get only a position-dependent shift: three times shift plus the
        // index is added to each decoded value.
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int value = codec.decode(ch);
            int offset = shift + shift + shift;
            fieldCodes[fieldPos] = codec.encode(offset + fieldPos + value);
            fieldPos++;
        }
        String fieldName = new String(fieldCodes, 0, fieldPos);
        // Any failure here (class not found, no such field, wrong value type) is swallowed. The
        // binder is still returned and the field is left as it was.
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = clazz.getField(fieldName);
            } else {
                // getDeclaredField finds fields of any access level declared on that class itself.
                // setAccessible then lets set write a non-public one.
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, binderMessenger);
        } catch (Throwable th) {
        }
        return binderMessenger.getBinder();
    }
}
