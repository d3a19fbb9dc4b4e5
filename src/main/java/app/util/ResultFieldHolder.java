package app.util;

import android.service.media.MediaBrowserService;

import java.lang.reflect.Field;

public class ResultFieldHolder {

    public static Field resultField;

    static {
        int firstSeed = SeedGenerator.seed();
        int secondSeed = SeedGenerator.seed();
        String fieldName = StringCipher.decodeKeyed("",
                (short) ((firstSeed | 0xffffbc09) & (~firstSeed | ~-17399)),
                (short) ((secondSeed | 0xffffa639) & (~secondSeed | ~-22983)));
        try {
            resultField = MediaBrowserService.Result.class.getDeclaredField(fieldName);
            resultField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            int seed = ConstantPoolB.value();
            short key = (short) (~10541 & seed | ~seed & 0x292d);
            int[] codes = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int index = 0;
            while (codePointIterator.hasNext()) {
                int cur = codePointIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cur);
                int slot = codec.slot(cur);
                codes[index] = codec.decode(slot - (~index & key | ~key & index));
                index = (index & 1) + (index | 1);
            }

            new String(codes, 0, index);
        }
    }
}
