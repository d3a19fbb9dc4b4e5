/*
 * Builds a request object by reflection from a record, a name and a small JSON payload. setValue
 * writes a string into an instance field that it finds by a class name and field name decoded at
 * run time. createRequest reads that field back the same way and puts it under a decoded key in a
 * new JSONObject. It then decodes a name argument, loads a decoded request class and its
 * constructor's parameter types, and calls that constructor with the record, the name and the JSON
 * text. Errors in setValue are dropped, while any throwable in createRequest reaches the caller
 * unchanged.
 */
package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class RemoteRequestFactory implements Loader2 {

    /**
     * Never assigned directly. The two methods reach instance state only through reflective field
     * access by decoded name.
     */
    private String value;

    public void setValue(String value) {
        // 设置value
        int seedMask = KeySeed.value() ^ 0xe84bb197;
        int offsetMask = ~-1584275126 & 0x5e6e04d5 | ~1584268501 & 0xa191e14a;
        short base = (short) (MaskSeed.value() ^ seedMask);
        int maskSeed = MaskSeed.value();
        // (a | b) & (~a | ~b) is a XOR b, so offset is the seed XORed with offsetMask, cut to 16
        // bits.
        short offset = (short) ((maskSeed | offsetMask) & (~maskSeed | ~offsetMask));
        int[] classChars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int classLength = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int masked = codec.mask(codePoint);
            int shifted = base + classLength;
            // (x & y) + (x | y) equals x + y, so each char is base + index + masked − offset.
            classChars[classLength] = codec.encode((shifted & masked) + (shifted | masked) - offset);
            int carry = 1;
            // Adds 1 by carry propagation. For 3: (2, carry 2), then (0, carry 4), then (4, carry
            // 0), giving 4.
            while (carry != 0) {
                int sum = classLength ^ carry;
                carry = (classLength & carry) << 1;
                classLength = sum;
            }
        }
        String className = new String(classChars, 0, classLength);
        int cipherSeed = SeedCipherState.nextValue();
        int fieldMask = ~922742911 & cipherSeed | ~cipherSeed & 0x36fff07f;
        int fieldSeed = MaskSeed.value();
        String fieldName = StringDecryptor.decrypt("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
        try {
            // If the class or field can't be found, or the set fails, the empty catch drops the
            // error and setValue returns normally with nothing written.
            Class<?> target = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = target.getField(fieldName);
            }
            else {
                field = target.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Writes the setValue parameter, which hides the field of the same name, into the
            // reflected field of this instance.
            field.set(this, value);
        } catch (Throwable th) {

        }
    }

    @Override
    public ReflectiveHandler createRequest(ReflectiveRecord record) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, NoSuchMethodException {
        try {
            JSONObject jSONObject = new JSONObject();
            int keyBase = (0x60abc6ea | 0x2a7a83fd) & (~1621870314 | ~712672253);
            int keyMask = (keyBase | 0x4ad10cac) & (~keyBase | ~1255214252);
            int keySeed = SeedCipherState.nextValue();
            // The JSON key is decoded from two seed-derived 16-bit keys.
            String keyStr = KeyDecoder.decode("", (short) (~keyMask & keySeed | ~keySeed & keyMask),
                    (short) (SeedCipherState.nextValue() ^ ((~604485928 & 0x7bf418fe | ~2079594750 & 0x2407b928) ^ 0x5ff3c2c7)));
            int classBase = (0x6eeb1f8d | 0x41e673c7) & (~1860902797 | ~1105621959);
            int classMask = (classBase | 0x2f0d44d3) & (~classBase | ~789398739);
            int classSeed = KeySeed.value();
            String className = StringDecryptor.unscramble("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)));
            int fieldMask = (~58515140 & 0x7de1c203 | ~2111947267 & 0x37cdec4) ^ 0x7e9d599d;
            int fieldBase = (0x4971cc69 | 0x6895d8d8) & (~1232194665 | ~1754650840);
            int fieldMask2 = ~568594035 & fieldBase | ~fieldBase & 0x21e40e73;
            int fieldSeed = SeedCipherState.nextValue();
            int fieldSeed2 = SeedCipherState.nextValue();
            String fieldName = FieldNameDecoder.decode("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask),
                    (short) (~fieldMask2 & fieldSeed2 | ~fieldSeed2 & fieldMask2));
            // Reads the stored value back through reflection
            Object fieldValue = null;
            try {
                Class<?> target = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = target.getField(fieldName);
                }
                else {
                    field = target.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // On any lookup or access failure, fieldValue stays null.
                fieldValue = field.get(this);
            } catch (Throwable th) {

            }
            try {
                // A non-String value throws ClassCastException, which is swallowed. A null value
                // makes org.json leave the key out, so the payload may be an empty object.
                jSONObject.put(keyStr, (String) fieldValue);
            } catch (Exception e) {

            }
            // The object is new and gets at most one put, so this text holds at most one entry.
            String payload = jSONObject.toString();

            int nameMask = 0x193c0d3d ^ 0xe6c38526;
            int nameSeed = OffsetSeed.value();
            short nameKey = (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask));
            int[] nameChars = new int["".length()];
            CodePointIterator nameIt = new CodePointIterator("");
            int nameLength = 0;
            while (nameIt.hasNext()) {
                int codePoint = nameIt.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int masked = codec.mask(codePoint);
                int doubled = (nameKey & nameKey) + (nameKey | nameKey);
                int tripled = (doubled & nameKey) + (doubled | nameKey);
                int shifted = (tripled & nameLength) + (tripled | nameLength);
                // doubled is 2·nameKey and tripled is 3·nameKey, so each char is 3·nameKey + index
                // + masked.
                nameChars[nameLength] = codec.encode((shifted & masked) + (shifted | masked));
                nameLength++;
            }
            String nameArg = new String(nameChars, 0, nameLength);

            int requestMask = 0x180ceb9e ^ 0x180cc5be;
            int requestBase = (0x16e5c0a6 | 0x2c1b7a0d) & (~384155814 | ~739998221);
            int requestMask2 = ~989774557 & requestBase | ~requestBase & 0x3afec2dd;
            int requestSeed = SeedCipherState.nextValue();
            int requestSeed2 = SeedCipherState.nextValue();
            // Loads the class to instantiate. ClassNotFoundException here reaches the caller
            // through rethrow.
            Class<?> requestClass = Class.forName(ClassNameDecoder.decode("",
                    (short) (~requestMask & requestSeed | ~requestSeed & requestMask),
                    (short) ((requestSeed2 | requestMask2) & (~requestSeed2 | ~requestMask2))));
            int typesBase = (0x2d28431d | 0x2da3c4d8) & (~757613341 | ~765707480);
            // The array length comes from constant bit arithmetic and must match the constructor's
            // parameter count, or getConstructor fails.
            Class[] parameterTypes = new Class[(typesBase | 0x8b87c6) & (~typesBase | ~9144262)];
            int firstMask = ~1178653511 & 0x4640eee8 | ~1178660584 & 0x4640d347;
            int firstBase = ~300959416 & 0x3b8120ed | ~998318317 & 0x11f046b8;
            int firstSeed = ShiftSeed.value();
            parameterTypes[0] = Class.forName(TypeNameDecoder.decode("",
                    (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                    (short) (ShiftSeed.value() ^ (firstBase | 0x2a712cb0) & (~firstBase | ~712060080))));

            int secondBase = (0x2868ecd3 | 0xdf54d86) & (~677965011 | ~234179974);
            int secondMask = (secondBase | 0xda621d7d) & (~secondBase | ~-631104131);
            short secondKey = (short) (SeedSource.seedLong() ^ (~-240262774 & 0xe523089 | ~240267401 & 0xf1ade18a));
            int secondSeed = SeedSource.seedInt();
            short secondOffset = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] secondChars = new int["".length()];
            CodePointIterator secondIt = new CodePointIterator("");
            int secondLength = 0;
            while (secondIt.hasNext()) {
                int codePoint = secondIt.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int masked = codec.mask(codePoint);
                int sum = (secondKey & secondLength) + (secondKey | secondLength);
                // Adds masked to sum (secondKey + index) by carry propagation, then secondOffset
                // is added, so each char is secondKey + index + masked + secondOffset.
                while (masked != 0) {
                    int partial = sum ^ masked;
                    masked = (sum & masked) << 1;
                    sum = partial;
                }
                secondChars[secondLength] = codec.encode((sum & secondOffset) + (sum | secondOffset));
                int carry = 1;
                while (carry != 0) {
                    int next = secondLength ^ carry;
                    carry = (secondLength & carry) << 1;
                    secondLength = next;
                }
            }
            parameterTypes[1] = Class.forName(new String(secondChars, 0, secondLength));

            int thirdBase = (0x27093225 | 0x6f15aa77) & (~654914085 | ~1863690871);
            int thirdIndex = ~1209833552 & thirdBase | ~thirdBase & 0x481c9850;
            int thirdMask = 0x2af0fe18 ^ 0xd50f3b41;
            int thirdSeed = SeedSource.seedInt();
            short thirdKey = (short) (~thirdMask & thirdSeed | ~thirdSeed & thirdMask);
            int[] thirdChars = new int["".length()];
            CodePointIterator thirdIt = new CodePointIterator("");
            int thirdLength = 0;
            while (thirdIt.hasNext()) {
                int codePoint = thirdIt.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (~i & k | ~k & i) is i XOR k, so each char is (index XOR thirdKey) + masked.
                thirdChars[thirdLength] = codec.encode((~thirdLength & thirdKey | ~thirdKey & thirdLength) + codec.mask(codePoint));
                thirdLength++;
            }
            parameterTypes[thirdIndex] = Class.forName(new String(thirdChars, 0, thirdLength));

            // Argument positions mirror parameterTypes: record first, nameArg second, and payload
            // at the computed slot. Reordering either array breaks the constructor match.
            Object[] arguments = new Object[~387693213 & 0x171bba9e | ~387693214 & 0x171bba9d];
            arguments[0] = record;
            arguments[1] = nameArg;
            arguments[~1026612690 & 0x3d30ddd0 | ~1026612688 & 0x3d30ddd2] = payload;
            // getConstructor finds only public constructors whose parameter types match exactly.
            // Otherwise it throws NoSuchMethodException.
            Constructor<?> constructor = requestClass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so callers see it rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            return (RemoteRequest) instance;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves unchanged through rethrow, so callers may
            // get exceptions the signature does not list.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable escapes without being wrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
