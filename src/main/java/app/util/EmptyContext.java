/*
 * Shared CgmCommandItem with no elements; every public method and readResolve forward a fixed
 * opcode to one handle switch and cast its result. The handle cases behave like an item holding
 * nothing. One returns the initial accumulator and one returns null after a null-check. Others
 * return this, return the item passed in, return zero, return the shared INSTANCE, or build a
 * string.
 */
package app.util;

import java.io.Serializable;

public final class EmptyContext implements CgmCommandItem, Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The only instance made here, since the constructor is private; handle's case 3 returns it.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    /**
     * Java serialization substitutes this method's return value for the object it has just read;
     * here that value comes from handle.
     */
    private final Object readResolve() {
        return handle(509859, new Object[0]);
    }

    private Object handle(int opcode, Object... params) {
        Object obj;
        // The case reached depends on the opcode and also on a divisor drawn from SeedCipherState
        // at call time.
        switch (opcode % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 3:
                obj = INSTANCE;
                break;
            // Returns the initial value unchanged without calling the operation. Only the
            // operation is null-checked, so a null initial value passes through.
            case 1084: {
                obj = params[0];
                BinaryFunction<?, ?, ?> operation = (BinaryFunction) params[1];
                short key = (short) (SeedCipherState.nextSeed() ^ 0x777e);
                short step = (short) (SeedCipherState.nextSeed() ^ 0x54f7);
                // Sized to the source string's char count, which is enough because each code point
                // read consumes at least one char.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int code = mapper.decode(codePoint);
                    short[] keys = StringDecryptor.keyTable;
                    short tableKey = keys[index % keys.length];
                    // Shifts each code point by a mask that mixes a keyTable entry, picked by
                    // index modulo the table length, with the two seeded shorts. The rebuilt
                    // string is the parameter name in the NullPointerException thrown when the
                    // operation is null.
                    int mask = tableKey ^ (key + key + index * step);
                    chars[index] = mapper.encode(mask + code);
                    index++;
                }
                Intrinsics.checkNotNullParameter(operation, new String(chars, 0, index));
                break;
            }
            // Null-checks the marker, then yields null because there is no element to find.
            case 1125: {
                ElementMarker<?> elementMarker = (ElementMarker) params[0];
                Intrinsics.checkNotNullParameter(elementMarker, StringDecryptor.decodeStringB("", (short) (SecureRandomSource3.next() ^ 0xffffe4fd)));
                obj = null;
                break;
            }
            case 2223:
                obj = 0;
                break;
            // Null-checks the marker and returns this, since removing from an item with no
            // elements leaves it unchanged.
            case 2643: {
                ElementMarker<?> elementMarker2 = (ElementMarker) params[0];
                Intrinsics.checkNotNullParameter(elementMarker2, ApkSignatureUtils.decryptString("", (short) (NumberSource.next() ^ ~0x49f3), (short) (NumberSource.next() ^ ~0x39d8)));
                obj = this;
                break;
            }
            // Returns the argument itself after a null-check, so combining this item with another
            // yields that other one unchanged.
            case 3297: {
                CgmCommandItem cgmCommandItem = (CgmCommandItem) params[0];
                short key = (short) (SaltSource.next() ^ 0x4f2d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int code = mapper.decode(codePoint);
                    chars[index] = mapper.encode(key + key + key + index + code);
                    index++;
                }
                Intrinsics.checkNotNullParameter(cgmCommandItem, new String(chars, 0, index));
                obj = cgmCommandItem;
                break;
            }
            // Shifts each code point by offset minus the key and index, and returns the rebuilt
            // string as the result.
            case 4422: {
                short key = (short) (SeedGenerator.next() ^ ~0x5deb);
                short offset = (short) (SeedGenerator.next() ^ 0xfffff487);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    int code = mapper.decode(codePoint);
                    chars[index] = mapper.encode(code - (key + index) + offset);
                    index++;
                }
                obj = new String(chars, 0, index);
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    @Override // app.util.CgmCommandItem
    public <R> R fold(R r, BinaryFunction<? super R, ? super ContextElement3, ? extends R> binaryFunction) {
        return (R) handle(271945, r, binaryFunction);
    }

    @Override // app.util.CgmCommandItem
    public <E extends ContextElement3> E get(ElementMarker<E> elementMarker) {
        return (E) handle(452560, elementMarker);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) handle(129687, new Object[0])).intValue();
    }

    @Override // app.util.CgmCommandItem
    public CgmCommandItem minusKey(ElementMarker<?> elementMarker) {
        return (CgmCommandItem) handle(114174, elementMarker);
    }

    @Override // app.util.CgmCommandItem
    public CgmCommandItem plus(CgmCommandItem cgmCommandItem) {
        return (CgmCommandItem) handle(141383, cgmCommandItem);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) handle(503656, new Object[0]);
    }

    @Override // app.util.CgmCommandItem
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
