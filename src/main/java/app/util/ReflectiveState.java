/*
 * Holds a set of integer layout values that are filled in by reflection while the object is built.
 * The constructor picks a parameter set by mode and rebuilds a class name and a method name from
 * encoded strings. It then looks up a declared method with parameter types int, int, int, int,
 * int[], the erased signature of init, and invokes it on this instance. createCipher passes the
 * populated state, together with caller bytes, to a constructor found the same way. getExtras
 * exposes a copy of the trailing array.
 */
package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectiveState
{
    /**
     * init is the one method here that writes these fields; until something sets them, they stay 0
     * and extras stays null.
     */
    public int offsetX;
    public int tag;
    public int depth;
    public int size;
    public int halfSize;
    private int[] extras;

    /**
     * Modes 1 to 3 choose a parameter set, and any other value reaches the default branch, which
     * builds a message and throws IllegalArgumentException. Exceptions from the invoked method
     * propagate unwrapped, which is why the constructor declares throws Throwable.
     */
    public ReflectiveState(int mode) throws Throwable
    {
        switch (mode)
        {
            default:
            {
                int messageMask = ConstantSourceF.value() ^ (0x82efabd | 0x6e89dc2a) & (~137296573 | ~1854528554);
                int messageSeed = ConstantSourceF.value();
                // (a | b) & (~a | ~b) is a XOR b, so messageKey is the low 16 bits of messageSeed
                // XOR messageMask.
                short messageKey = (short) ((messageSeed | messageMask) & (~messageSeed | ~messageMask));
                // The buffer is sized by the source's char count, which is enough because each
                // decoded code point fills one slot and takes at least one char.
                int[] messageChars = new int["".length()];
                CodePointIterator messageReader = new CodePointIterator("");
                int messageLength = 0;
                while (messageReader.hasNext())
                {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int index = codec.decode(codePoint);
                    short[] key = StringDecryptor.key;
                    // Key entries repeat cyclically, so position i uses key[i % key.length].
                    short keyPart = key[messageLength % key.length];
                    int offset = messageKey + messageLength;
                    // ~a & b | ~b & a is a XOR b, so each glyph index is lowered by (messageKey +
                    // position) XOR the key entry; for example, offset 5 and key 3 subtract 6
                    // before re-encoding.
                    messageChars[messageLength] = codec.encode(index - (~offset & keyPart | ~keyPart & offset));
                    // (x & 1) + (x | 1) is x + 1
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                // Only the filled prefix of the buffer becomes the message text.
                throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
            }
            case 1:
            {
                try
                {
                    // The four int arguments for this mode are computed at run time from constants
                    // and a ClassHashes value, and param27 is the trailing int array.
                    int param21 = ClassHashes.value() ^ (~310203994 & 0x24e398a3 | ~618895523 & 0x127d565a);
                    int param22 = (0x4cead64e | 0x760b5b99) & (~1290458702 | ~1980455833) ^ 0x3ae18dc3;
                    int param23 = (0x2b8c3e08 | 0x657fef77) & (~730611208 | ~1702883191);
                    int param24 = (param23 | 0x4ef3d178) & (~param23 | ~1324601720);
                    int param25 = ~300719969 & 0x243a4cd2 | ~607800530 & 0x11ec9f61;
                    int param26 = (param25 | 0x35d6d3b1) & (~param25 | ~903271345);
                    int[] param27 = {8};
                    int classSeed = ClassHashes.value();
                    int classMask = ~-395103202 & 0x2112081e | ~554829854 & 0xe873341e;
                    int classMixed = (classSeed | classMask) & (~classSeed | ~classMask);
                    int classSalt = SeedGenerator.value();
                    // classKey is (ClassHashes value XOR mask) XOR a SeedGenerator value,
                    // truncated to a short.
                    short classKey = (short) (~classMixed & classSalt | ~classSalt & classMixed);
                    int[] classChars = new int["".length()];
                    CodePointIterator classReader = new CodePointIterator("");
                    int classLength = 0;
                    while (classReader.hasNext())
                    {
                        int codePoint = classReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.decode(codePoint);
                        // Each glyph index is raised by classKey plus its position; for example,
                        // key 4 at position 2 adds 6.
                        int offset = classKey + classLength;
                        // (a & b) + (a | b) is a + b
                        classChars[classLength] = codec.encode((offset & index) + (offset | index));
                        classLength++;
                    }
                    // Class.forName throws ClassNotFoundException if the rebuilt name does not
                    // resolve, and that exception is not caught by the InvocationTargetException
                    // handler below.
                    Class<?> class2Ext = Class.forName(new String(classChars, 0, classLength));
                    int lengthSeed = SecureRandomSource3.value();
                    // The array length comes from a seed source XOR a constant. Four int entries
                    // and one int[] entry are written, which is how init's varargs parameter
                    // appears to reflection.
                    Class<?>[] class1ExtArray = new Class<?>[(lengthSeed | 0x5e607206) & (~lengthSeed | ~1583378950)];
                    class1ExtArray[0] = int.class;
                    class1ExtArray[1] = int.class;
                    class1ExtArray[SeedSource.value() ^ 0xebc88f4c] = int.class;
                    int thirdSeed = SecureRandomSource2.value();
                    class1ExtArray[(thirdSeed | 0x17b40a29) & (~thirdSeed | ~397675049)] = int.class;
                    int fourthMask = ~221679052 & 0x8bd0f45 | ~146607941 & 0xd368dcc;
                    class1ExtArray[(fourthMask | 0x58b828d) & (~fourthMask | ~93029005)] = int[].class;

                    // Arguments are boxed to Integer and unboxed again by Method.invoke, so each
                    // slot must line up with the parameter type at the same index or invoke throws
                    // IllegalArgumentException.
                    Object[] params5 = new Object[0x4cc99b5a ^ 0x7ef5d12a ^ 0x323c4a75];
                    params5[0] = param21;
                    params5[1] = param22;
                    params5[0x57ae2e5e ^ 0x57ae2e5c] = param24;
                    params5[SeedCipherState.value() ^ 0xc9002056] = param26;
                    int extrasSeed = NumberSource.value();
                    params5[~1864026318 & extrasSeed | ~extrasSeed & 0x6f1ac8ce] = param27;

                    int nameMask = 0x20c5fcdb ^ 0xdf3a3f0a;
                    int nameSeed = ClassHashes.value();
                    int nameMask2 = ~-916387003 & nameSeed | ~nameSeed & 0xc9610b45;
                    int nameSalt = SeedGenerator.value();
                    int nameSalt2 = SeedGenerator.value();
                    // The method name comes from ApkSignatureUtils.decryptString, given an encoded
                    // literal and two short keys that are each the XOR of a seed and a mask.
                    // getDeclaredMethod needs an exact parameter-type match and also finds private
                    // methods.
                    Method method4 = class2Ext.getDeclaredMethod(ApkSignatureUtils.decryptString("", (short) ((nameSalt | nameMask) & (~nameSalt | ~nameMask)), (short) ((nameSalt2 | nameMask2) & (~nameSalt2 | ~nameMask2))), class1ExtArray);
                    // setAccessible(true) suppresses the language access check so that a
                    // non-public method can be invoked.
                    method4.setAccessible(true);
                    method4.invoke(this, params5);
                }
                catch (InvocationTargetException e)
                {
                    // Unwraps the reflective wrapper so callers see the exception the target
                    // method itself threw.
                    throw e.getCause();
                }
                break;
            }
            case 2:
            {
                try
                {
                    int sourceF = ConstantSourceF.value();
                    // params2 is the ConstantSourceF value XOR a constant, while the other three
                    // ints in this mode come from constants alone.
                    int params2 = ~1722229428 & sourceF | ~sourceF & 0x66a722b4;
                    int mask3 = 0xc7590a8 ^ 0x6ec1b81a;
                    int params3 = (mask3 | 0x62b428a7) & (~mask3 | ~1655974055);
                    int mask4 = 0x7a84d540 ^ 0x4bb51456;
                    int params4 = (mask4 | 0x3131c11e) & (~mask4 | ~825344286);
                    int params5 = 0x57b8017 ^ 0x43b2bd9d ^ 0x46c93d89;
                    int classSeed = NumberSource.value();
                    // The class name comes from StringDecryptor.decodeStringA, keyed by the
                    // SecureRandomSource3 value XOR (NumberSource value XOR a constant).
                    Class<?> class3Ext = Class.forName(StringDecryptor.decodeStringA("", (short) (SecureRandomSource3.value() ^ (classSeed | 0x6f1ac0f8) & (~classSeed | ~1864024312))));
                    Class<?>[] class2ExtArray = new Class<?>[SeedSource.value() ^ (~-211808993 & 0x18a88254 | ~413696596 & 0xf3600d1f)];
                    class2ExtArray[0] = int.class;
                    class2ExtArray[1] = int.class;
                    class2ExtArray[SeedCipherState.value() ^ 0xc9002057] = int.class;
                    class2ExtArray[SeedCipherState.value() ^ 0xc9002056] = int.class;
                    class2ExtArray[0x28824661 ^ 0x28824665] = int[].class;

                    int lengthSeed = ConstantSourceF.value();
                    int lengthMask = 0x277b9931 ^ 0x41dcbb86;
                    // The argument array length is ConstantSourceF's value XOR a constant, and
                    // five slots are filled as in mode 1, with {9, 12} as the trailing array.
                    Object[] params6 = new Object[~lengthMask & lengthSeed | ~lengthSeed & lengthMask];
                    params6[0] = params2;
                    params6[1] = params3;
                    int indexSeed = SeedCipherState.value();
                    int indexMask = 0x6e3b2feb ^ 0xa73b0fbc;
                    params6[~indexMask & indexSeed | ~indexSeed & indexMask] = params4;
                    params6[(0x14f992c2 | 0x14f992c1) & (~351900354 | ~351900353)] = params5;
                    params6[SecureRandomSource3.value() ^ 0x5e607207] = new int[] {9, 12};

                    int nameSeed = ClassHashes.value();
                    int nameMask = ~916385332 & nameSeed | ~nameSeed & 0x369eee34;
                    int nameMask2 = ClassHashes.value() ^ 0x369ead90;
                    int nameSalt = SecureRandomSource2.value();
                    int nameSalt2 = SecureRandomSource2.value();
                    // In this mode the method name comes from NameDecoder.decodeName, with two
                    // short keys that are each a SecureRandomSource2 value XOR a
                    // ClassHashes-derived mask.
                    Method method5 = class3Ext.getDeclaredMethod(NameDecoder.decodeName("", (short) ((nameSalt | nameMask) & (~nameSalt | ~nameMask)), (short) (~nameMask2 & nameSalt2 | ~nameSalt2 & nameMask2)), class2ExtArray);
                    method5.setAccessible(true);
                    method5.invoke(this, params6);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                break;
            }
            case 3:
            {
                try
                {
                    int mask2 = 0x285f914c ^ 0x4adab74c;
                    int params2 = (mask2 | 0x62852608) & (~mask2 | ~1652893192);
                    int params3 = ~1848612442 & 0x6e2f9643 | ~1848612419 & 0x6e2f965a;
                    int params4 = 0x4be8dadd ^ 0x4be8dad5;
                    int sourceF = ConstantSourceF.value();
                    int params6 = (sourceF | 0x66a722b1) & (~sourceF | ~1722229425);
                    // params7 is the trailing int array for this mode, and params2, params3,
                    // params4 and params6 supply the four int slots.
                    int[] params7 = {12, 16};
                    int mask8 = (0x7950ebb6 | 0x4a035e4) & (~2035346358 | ~77608420);
                    int params8 = (mask8 | 0x820f2fcb) & (~mask8 | ~-2112933941);
                    int classSalt = SeedGenerator.value();
                    // classKey is params8 XOR a SeedGenerator value, as a short.
                    short classKey = (short) (~params8 & classSalt | ~classSalt & params8);
                    int[] classChars = new int["".length()];
                    CodePointIterator classReader = new CodePointIterator("");
                    int classLength = 0;
                    while (classReader.hasNext())
                    {
                        int codePoint = classReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.decode(codePoint);
                        // (k & k) + (k | k) is 2k, and the next line adds the position, so offset
                        // is 2 * classKey + position; for example, classKey 3 at position 2 adds 8
                        // to the glyph index.
                        int doubled = (classKey & classKey) + (classKey | classKey);
                        int offset = (doubled & classLength) + (doubled | classLength);
                        classChars[classLength] = codec.encode((offset & index) + (offset | index));
                        classLength++;
                    }
                    Class<?> class4Ext = Class.forName(new String(classChars, 0, classLength));
                    int lengthSeed = NumberSource.value();
                    Class<?>[] class2ExtArray = new Class<?>[~1864026319 & lengthSeed | ~lengthSeed & 0x6f1ac8cf];
                    class2ExtArray[0] = int.class;
                    class2ExtArray[1] = int.class;
                    int thirdSeed = SecureRandomSource2.value();
                    class2ExtArray[~397675048 & thirdSeed | ~thirdSeed & 0x17b40a28] = int.class;
                    int fourthSeed = SeedSource.value();
                    int fourthMask = (0x5a427f57 | 0xb18af01a) & (~1514307415 | ~-1316294630);
                    class2ExtArray[(fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask)] = int.class;
                    int fifthSeed = SecureRandomSource3.value();
                    int fifthMask = 0x60916d70 ^ 0x3ef11f77;
                    class2ExtArray[(fifthSeed | fifthMask) & (~fifthSeed | ~fifthMask)] = int[].class;

                    Object[] params7b = new Object[~1532941824 & 0x5b5ed605 | ~1532941829 & 0x5b5ed600];
                    params7b[0] = params2;
                    params7b[1] = params3;
                    // As in the other modes, slot indices are XOR results of seed sources and
                    // constants, so which slot gets each value depends on what those sources
                    // return.
                    params7b[ClassHashes.value() ^ (0x55a29c56 | 0x633c52a9) & (~1436720214 | ~1664897705)] = params4;
                    params7b[~809911258 & 0x304643d9 | ~809911257 & 0x304643da] = params6;
                    int extrasSeed = SeedGenerator.value();
                    int extrasMask = ~1500600861 & 0x6c8b810d | ~1821081869 & 0x59715a1d;
                    params7b[(extrasSeed | extrasMask) & (~extrasSeed | ~extrasMask)] = params7;

                    int nameMask = (0x7b75da01 | 0x848a3242) & (~2071321089 | ~-2071317950);
                    int nameSeed = SecureRandomSource3.value();
                    int nameSalt = SeedGenerator.value();
                    // nameKey is nameMask XOR a SeedGenerator value, and nameShift is another
                    // SeedGenerator value XOR (SecureRandomSource3 value XOR a constant).
                    short nameKey = (short) (~nameMask & nameSalt | ~nameSalt & nameMask);
                    short nameShift = (short) (SeedGenerator.value() ^ (~-1583374367 & nameSeed | ~nameSeed & 0xa19f9fe1));
                    int[] nameChars = new int["".length()];
                    CodePointIterator nameReader = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameReader.hasNext())
                    {
                        int codePoint = nameReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.decode(codePoint);
                        // carry-propagating addition of nameKey and nameLength
                        int sum = nameKey;
                        int carry = nameLength;
                        // Repeating XOR with the shifted AND computes sum + carry in two's
                        // complement, stopping once no carry bits remain.
                        while (carry != 0)
                        {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each output is glyph index + nameKey + position - nameShift; for
                        // example, key 10, position 1 and shift 4 add 7.
                        nameChars[nameLength] = codec.encode(sum + index - nameShift);
                        // carry-propagating increment of nameLength
                        int increment = 1;
                        // This is the same carry loop adding 1, so nameLength advances by one per
                        // code point.
                        while (increment != 0)
                        {
                            int next = nameLength ^ increment;
                            increment = (nameLength & increment) << 1;
                            nameLength = next;
                        }
                    }
                    // The rebuilt name and the five parameter types must match a method declared
                    // on class4Ext itself, because getDeclaredMethod does not search superclasses.
                    Method method6 = class4Ext.getDeclaredMethod(new String(nameChars, 0, nameLength), class2ExtArray);
                    method6.setAccessible(true);
                    method6.invoke(this, params7b);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                break;
            }
        }
    }

    /**
     * Arguments are stored by position: the first to size, the second to offsetX, the third to tag
     * and the fourth to depth.
     */
    private void init(int size, int tag, int size2, int depth, int... extras)
    {
        this.size = size;
        // Integer division truncates toward zero, so size 9 gives halfSize 4 and size -9 gives -4.
        this.halfSize = size / 2;
        this.offsetX = tag;
        this.tag = size2;
        this.depth = depth;
        // The array is kept by reference, and each constructor mode passes a fresh array literal.
        this.extras = extras;
    }

    /**
     * Builds a cipher object whose constructor receives the given bytes array as is and this
     * state.
     */
    public ByteSource2 createCipher(byte[] bytes) throws Throwable
    {
        Object rawCipher = null;

        int classMask = ~-1912559693 & 0x71ff42ac | ~1912554156 & 0x8e00a7b3;
        int classSeed = NumberSource.value();
        // classKey is a NumberSource value XOR a mask, truncated to a short.
        short classKey = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
        int[] classChars = new int["".length()];
        CodePointIterator classReader = new CodePointIterator("");
        int classLength = 0;
        while (classReader.hasNext())
        {
            int codePoint = classReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int index = codec.decode(codePoint);
            // carry-propagating addition: sum becomes 3 * classKey
            int sum = classKey;
            int carry = classKey;
            while (carry != 0)
            {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After this second loop sum is three times classKey; for example, classKey 5 gives
            // 15, so the offset at position 2 is 17 before the glyph index is added.
            int secondCarry = classKey;
            while (secondCarry != 0)
            {
                int partial = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = partial;
            }
            int offset = sum + classLength;
            classChars[classLength] = codec.encode((offset & index) + (offset | index));
            classLength = (classLength & 1) + (classLength | 1);
        }
        Class<?> cipherClass = Class.forName(new String(classChars, 0, classLength));
        int lengthMask = 0x3d60cf4 ^ 0x279260e2;
        // Two constructor parameter types are set, byte[] and a second class rebuilt below, and
        // the array length comes from constants only.
        Class<?>[] cipherCtorParamTypes = new Class<?>[(lengthMask | 0x24446c14) & (~lengthMask | ~608463892)];
        cipherCtorParamTypes[0] = byte[].class;
        int shiftMask = 0x77df1efe ^ 0x716cbb2c;
        int keySeed = SeedCipherState.value();
        int keyMask = ~-618722970 & 0x121f5bc2 | ~304044994 & 0xdb1f0966;
        int keyMixed = ~keyMask & keySeed | ~keySeed & keyMask;
        short typeShift = (short) (SecureRandomSource2.value() ^ (shiftMask | 0x6b3b2ea) & (~shiftMask | ~112440042));
        int keySalt = SecureRandomSource2.value();
        // typeKey is (SeedCipherState value XOR mask) XOR a SecureRandomSource2 value, and
        // typeShift is another SecureRandomSource2 value XOR a constant.
        short typeKey = (short) (~keyMixed & keySalt | ~keySalt & keyMixed);
        int[] typeChars = new int["".length()];
        CodePointIterator typeReader = new CodePointIterator("");
        int typeLength = 0;
        while (typeReader.hasNext())
        {
            int codePoint = typeReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each glyph index first loses typeShift + position, and then the carry loop adds
            // typeKey; for example, index 50, shift 7, position 1 and key 3 give 45.
            int value = codec.decode(codePoint) - ((typeShift & typeLength) + (typeShift | typeLength));
            // carry-propagating addition of typeKey
            int carry = typeKey;
            while (carry != 0)
            {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            typeChars[typeLength] = codec.encode(value);
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        // The second parameter type is resolved by name, so newInstance accepts this object only
        // if it is assignable to that type, and otherwise throws IllegalArgumentException.
        cipherCtorParamTypes[1] = Class.forName(new String(typeChars, 0, typeLength));

        // The first two slots get the caller's bytes and this state.
        Object[] cipherCtorArgs = new Object[SecureRandomSource3.value() ^ (0x6b73bf49 ^ 0x3513cd48)];
        cipherCtorArgs[0] = bytes;
        cipherCtorArgs[1] = this;

        // getConstructor finds only public constructors with exactly these parameter types, and
        // otherwise throws NoSuchMethodException.
        Constructor<?> cipherCtor = cipherClass.getConstructor(cipherCtorParamTypes);
        try
        {
            cipherCtor.setAccessible(true);
            rawCipher = cipherCtor.newInstance(cipherCtorArgs);
        }
        catch (InvocationTargetException e)
        {
            // Constructor failures surface as their own exception type rather than as the
            // reflective wrapper.
            throw e.getCause();
        }
        // The new instance is cast to ReflectiveCipher and returned as a ByteSource2, and any
        // other runtime type throws ClassCastException here.
        return (ReflectiveCipher) rawCipher;
    }

    /**
     * Returns a copy so callers cannot change the stored array, and throws NullPointerException
     * while extras is still null.
     */
    public int[] getExtras()
    {
        return Arrays.copyOf(extras, extras.length);
    }
}
