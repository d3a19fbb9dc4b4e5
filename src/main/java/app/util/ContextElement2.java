/*
 * A context element tied to one ElementMarker key. get, minusKey, plus and fold hand this element
 * to the matching ContextFunctions helper, and getKey returns the stored key, all through one
 * keyed switch. The constructor builds a parameter-name string code point by code point from
 * KeyTable entries and a random key. It then null-checks the key with that name before storing it.
 */
package app.util;

public abstract class ContextElement2 implements ContextElement3 {

    public final ElementMarker<?> key;

    public ContextElement2(ElementMarker<?> key) {
        // decode the parameter name used in the null check
        String t6generatedName = "";
        int obfKey = SecureRandomSource3.nextInt();
        // The short cast keeps only the low 16 bits of the XOR, and the short is sign-extended
        // again when it is used as an int below.
        short obfuscatedKey = (short)(obfKey ^ 0x4ec8);

        int[] obfuscatedChars = new int[t6generatedName.length()];
        CodePointIterator iterator = new CodePointIterator(t6generatedName);
        int index = 0;

        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec descriptor = CharCodec.of(codePoint);
            int codePointLength = descriptor.unitCount(codePoint);

            short[] keyTable = KeyTable.table;
            // The key table is reused cyclically, so index 0 and index table.length get the same
            // entry.
            short keyCharacter = keyTable[index % keyTable.length];

            int keyXor = (obfuscatedKey & obfuscatedKey) + (obfuscatedKey | obfuscatedKey);

            int indexAnd = index;
            while (indexAnd != 0) {
                int temp = keyXor ^ indexAnd;
                indexAnd = (keyXor & indexAnd) << 1;
                keyXor = temp;
            }

            // This is keyXor XOR keyCharacter, written with AND, OR and NOT.
            int combinedResult = (~keyXor & keyCharacter) | (~keyCharacter & keyXor);
            // (c & l) + (c | l) equals c + l, so the unit count is added to the XOR result before
            // encoding.
            combinedResult = (combinedResult & codePointLength) + (combinedResult | codePointLength);
            int obfuscatedCharCode = descriptor.encode(combinedResult);

            obfuscatedChars[index] = obfuscatedCharCode;

            // Carry-propagating addition of 1, so index counts the code points processed and also
            // serves as the next array slot.
            int indexStep = 1;
            while (indexStep != 0) {
                int temp = index ^ indexStep;
                indexStep = (index & indexStep) << 1;
                index = temp;
            }
        }
        

        // index is the count because the array was sized by UTF-16 length, which can exceed the
        // number of code points written.
        String obfuscatedString = new String(obfuscatedChars, 0, index);

        Intrinsics.checkNotNullParameter(key, obfuscatedString);

        this.key = key;
    }

    private Object dispatchImpl(int decodedKey, Object... args) {
        Object result = null;

        switch (decodedKey % (0xC90034EA ^ SeedCipherState.nextInt())) {
            case 1125:
                result = ContextFunctions.get(this, (ElementMarker) args[0]);
                break;
            case 2643:
                result = ContextFunctions.minusKey(this, (ElementMarker<?>) args[0]);
                break;
            case 3297:
                result = ContextFunctions.plus(this, (CgmCommandItem) args[0]);
                break;
            case 1084:
                result = ContextFunctions.fold(this, args[0], (BinaryFunction) args[1]);
                break;
            case 1586:
                result = this.key;
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation) {
        return (R) dispatchImpl(500318, initial, operation);
    }

    @Override
    public <E extends ContextElement3> E get(ElementMarker<E> key) {
        return (E) dispatchImpl(245431, key);
    }

    @Override
    public ElementMarker<?> getKey() {
        return (ElementMarker<?>) dispatchImpl(54696);
    }

    @Override
    public CgmCommandItem minusKey(ElementMarker<?> key) {
        return (CgmCommandItem) dispatchImpl(278815, key);
    }

    @Override
    public CgmCommandItem plus(CgmCommandItem context) {
        return (CgmCommandItem) dispatchImpl(72340, context);
    }

    @Override
    public Object dispatch(int decodedKey, Object... args) {
        return dispatchImpl(decodedKey, args);
    }
}
