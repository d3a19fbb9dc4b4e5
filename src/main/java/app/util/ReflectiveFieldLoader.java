/*
 * Reads a static field through reflection and returns it as a ConfigObject. load() mixes constants
 * with NumberSource values into two shorts, builds the class name from them and the field name
 * from a separate SecureRandomSource3-based key, then resolves the declared field, makes it
 * accessible and reads it with a null receiver. Any Throwable during lookup or reading is
 * swallowed, so failure shows up only as a null result.
 */
package app.util;

import java.lang.reflect.Field;

/**
 * 通过反射读取静态字段的工具类。
 */
public class ReflectiveFieldLoader {

    /**
     * 加载配置对象
     *
     * @return 静态字段中的 {@link ConfigObject} 实例，反射失败时返回 null
     */
    public static ConfigObject load() {
        int classKey = (~210476713 & 0x546dc9dc | ~1416481244 & 0xc8b9ea9) ^ 0xa719c2b4;
        int maskSeed = 0x7f1bb76e ^ 0x1daf0f31;
        // The pattern (x | c) & (~x | ~c) equals x XOR c, and the same XOR form, written as (~a &
        // b | ~b & a), produces both shorts below.
        int maskKey = (maskSeed | 0x9d4b4f09) & (~maskSeed | ~-1656008951);
        int source1 = NumberSource.value();
        // The cast to short keeps only the low 16 bits of the XOR.
        short shiftValue = (short) (~classKey & source1 | ~source1 & classKey);
        int source2 = NumberSource.value();
        short maskValue = (short) (~maskKey & source2 | ~source2 & maskKey);

        String className = loadConfigClass(shiftValue, maskValue);
        String fieldName = extractFieldName();

        // This stays null unless every reflective step succeeds.
        Object configObject = null;
        // Class.forName(String) initializes the class, so its static initializers run before the
        // field is read.
        try {
            // 1. 获取配置类
            Class<?> configClass = Class.forName(className);

            // 2. 获取字段
            Field configField;
            if (false) {
                // 尝试获取public字段（通过反射）
                configField = configClass.getField(fieldName);
            } else {
                // 获取声明的字段（包括私有）
                configField = configClass.getDeclaredField(fieldName);
            }

            // 3. 设置可访问性（绕过访问控制）
            configField.setAccessible(true);

            // 4. 获取静态字段值（传null表示静态字段）
            configObject = configField.get(null);
        } catch (Throwable error) {
            // 忽略错误，返回 null
        }
        // 5. 强制类型转换并返回
        return (ConfigObject) configObject;
    }

    /**
     * Each code point's CharCodec offset is raised by shiftValue and the running index and lowered
     * by maskValue, then mapped back through toChar. The array is sized from the input length, so
     * index never runs past it.
     */
    private static String loadConfigClass(short shiftValue, short maskValue) {
        int[] codePoints = new int["".length()];
        int index = 0;
        CodePointIterator iterator = new CodePointIterator("");
        while (iterator.hasNext()) {
            final int codePoint = iterator.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int decoded = codec.offset(codePoint);
            codePoints[index] = codec.toChar(shiftValue + index + decoded - maskValue);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Uses its own key: a SecureRandomSource3 value XOR a constant, then XOR a NumberSource value,
     * truncated to short.
     */
    private static String extractFieldName() {
        int keyValue = SecureRandomSource3.value();
        int keyMask = (keyValue | 0xa19fa310) & (~keyValue | ~-1583373552);
        int source = NumberSource.value();
        short shiftValue = (short) (~keyMask & source | ~source & keyMask);

        int[] codePoints = new int["".length()];
        int index = 0;
        CodePointIterator iterator = new CodePointIterator("");
        while (iterator.hasNext()) {
            final int codePoint = iterator.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int decoded = codec.offset(codePoint);
            // Each offset is reduced by twice the shift plus the position, which is a different
            // rule from the class-name builder.
            codePoints[index] = codec.toChar(decoded - (shiftValue + shiftValue + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
