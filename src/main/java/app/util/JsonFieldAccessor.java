/*
 * Holds a JSONObject reached through reflection and makes sure it has an entry for a given type
 * name. The constructor works out a class name and a field name at run time, then stores the
 * supplied JSONObject into that field of this instance. ensureJson works out names again and reads
 * the JSON back through reflection. If the key is already present it returns; otherwise it reads a
 * second reflected field and puts an empty JSONObject under the key.
 */
package app.util;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldAccessor {
   /**
    * This field is set only by reflection in the constructor, never by a direct assignment in this
    * class.
    */
   private JSONObject json;
   /**
    * The store this accessor serves, kept exactly as given with no null check.
    */
   final JsonStore owner;

   public JsonFieldAccessor(JsonStore owner, JSONObject json) {
      this.owner = owner;
      int classKey = ~874170197 & 0x7975aa84 | ~2037754500 & 0x341ac755;
      String className = NameDecoder.decodeName("",
            (short) (ClassHashes.slotValue() ^ (classKey | 0xb2908e94) & (~classKey | ~-1299149164)));
      int baseKey = (0x5e583113 | 0x5e581f38) & (~1582838035 | ~1582833464);
      int offsetPart = ~1056884381 & 0x514de04e | ~1364058190 & 0x3efec69d;
      int offsetKey = ~1874007335 & offsetPart | ~offsetPart & 0x6fb31527;
      int seed = SecureRandomSource3.seedValue();
      // base and offset are 16-bit values: each is a seed XORed with a fixed constant. The loop
      // adds base plus the position and subtracts offset from every character code. For example,
      // with base 10 and offset 3, the character at index 2 shifts up by 10 + 2 - 3 = 9.
      short base = (short) ((seed | baseKey) & (~seed | ~baseKey));
      int seed2 = SecureRandomSource3.seedValue();
      short offset = (short) (~offsetKey & seed2 | ~seed2 & offsetKey);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int c = cursor.next();
         CharCodec codec = CharCodec.forChar(c);
         int code = codec.toCode(c);
         codes[index] = codec.fromCode(base + index + code - offset);
         index++;
      }
      String fieldName = new String(codes, 0, index);
      // The JSON field is written by reflection under its decoded name.
      try {
         // Any reflection failure is caught below and ignored, which leaves the field at its prior
         // value with no signal to the caller.
         Class<?> type = Class.forName(className);
         Field field;
         if (0 != 0) {
            field = type.getField(fieldName);
         } else {
            field = type.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         // The write targets this instance, so the named field must belong to a class this object
         // is an instance of. Otherwise set throws and the catch swallows it.
         field.set(this, json);
      } catch (Throwable e) {
      }
   }

   public void ensureJson(String type) {
      int cipherSeed = SeedCipherState.current();
      // The class name is recovered by lowering each code by twice base plus its index. For
      // example, base 5 at index 3 lowers a code by 13.
      short base = (short) (SeedGenerator.intValue() ^ (~922740377 & cipherSeed | ~cipherSeed & 0x36ffe699));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int c = cursor.next();
         CharCodec codec = CharCodec.forChar(c);
         int code = codec.toCode(c);
         codes[index] = codec.fromCode(code - (base + base + index));
         index++;
      }
      String className = new String(codes, 0, index);
      int baseKey = ClassHashes.slotValue() ^ 0xc9612839;
      int stepPart = (0x3302363c | 0x270e4ee0) & (~855782972 | ~655249120);
      int stepKey = (stepPart | 0xebf38591) & (~stepPart | ~-336362095);
      short fieldBase = (short) (KeySeedSource.value() ^ baseKey);
      int seed = KeySeedSource.value();
      short step = (short) ((seed | stepKey) & (~seed | ~stepKey));
      int[] fieldCodes = new int["".length()];
      CharCursor fieldCursor = new CharCursor("");
      int fieldIndex = 0;
      while (fieldCursor.hasNext()) {
         int c = fieldCursor.next();
         CharCodec codec = CharCodec.forChar(c);
         int code = codec.toCode(c);
         short[] keys = CipherTable.keys;
         short key = keys[fieldIndex % keys.length];
         // The field name uses a rolling key. Each code gets CipherTable.keys at the index modulo
         // the table length, XORed with 2*fieldBase + index*step, added to it. Names longer than
         // the table reuse keys from its start.
         int mask = fieldBase + fieldBase + fieldIndex * step;
         fieldCodes[fieldIndex] = codec.fromCode((key ^ mask) + code);
         fieldIndex++;
      }
      String fieldName = new String(fieldCodes, 0, fieldIndex);
      Object current = null;
      try {
         Class<?> owningType = Class.forName(className);
         Field field;
         if (0 != 0) {
            field = owningType.getField(fieldName);
         } else {
            field = owningType.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         // This is read from this instance. If the lookup fails, current stays null.
         current = field.get(this);
      } catch (Throwable e) {
      }
      // When the key is already present nothing changes, so repeated calls with the same type add
      // the entry only once.
      if (((JSONObject) current).has(type)) {
         return;
      }
      int classKey = 0x71340770 ^ 0x3cd1352e ^ 0x4de564f9;
      int classSeed = SecureRandomSource3.seedValue();
      // The write goes to the object found by this second lookup, which may not be current. The
      // presence check above applies only to current.
      String targetClassName = CipherTable.decode("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)));
      int secondKey = (0x2a9c29e8 | 0xd563c9af) & (~714877416 | ~-714880593);
      short firstKey = (short) (KeySeedSource.value() ^ (~-174089017 & 0xa601bdd | ~174070749 & 0xf59f9cc7));
      int secondSeed = KeySeedSource.value();
      String targetFieldName = TextDecoder.decode("", firstKey, (short) (~secondKey & secondSeed | ~secondSeed & secondKey));
      Object target = null;
      try {
         Class<?> targetType = Class.forName(targetClassName);
         Field field;
         if (0 != 0) {
            field = targetType.getField(targetFieldName);
         } else {
            field = targetType.getDeclaredField(targetFieldName);
         }
         field.setAccessible(true);
         target = field.get(this);
      } catch (Throwable e) {
      }
      // A JSONException from put is swallowed, so the method returns normally even when no entry
      // was added.
      try {
         ((JSONObject) target).put(type, new JSONObject());
      } catch (JSONException e) {
      }
   }
}
