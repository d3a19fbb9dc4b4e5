package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionProbe {
    private ReflectionProbe() {
    }

    // Calls a private static boolean method of a class looked up by name.
    public static boolean check() throws Throwable {
        int offsetMask = IntProvider.value() ^ (0x9c0708e ^ 0x992526b7);
        int tableValue = CharTable.value();
        int constantMask = (0x1e2aba30 | 0x87724ef9) & (~506116656 | ~-2022551815);
        int stepMask = (tableValue | constantMask) & (~tableValue | ~constantMask);
        int offsetSeed = MaskSource.value();
        short offset = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
        int stepSeed = MaskSource.value();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codes = new int[""
                .length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int cur = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cur);
            int slot = codec.slot(cur);
            short[] shortArr = KeyTable.table;
            short mask = shortArr[index % shortArr.length];
            int shift = index * step + offset;
            codes[index] = codec.decode(slot - ((mask | shift) & (~mask | ~shift)));
            index = (index & 1) + (index | 1);
        }
        Class<?> cls = Class.forName(new String(codes, 0, index));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int nameMask = SeedGenerator.seed() ^ 0xca050908;
        int nameSeed = SeedGenerator.seed();
        Method method = cls.getDeclaredMethod(StringDecoderB.decodeMethodName("",
                (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), clsArr);

        try {
            method.setAccessible(true);
            return ((Boolean) method.invoke(null, objArr)).booleanValue();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
