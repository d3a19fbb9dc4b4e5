/*
 * At class load, reads a positive Integer from a public static field, using a class name and a
 * field name that are decoded at runtime. FLAG stays null on any failure.
 */
package app.util;

public final class ReflectiveFlagLoader {
    public static final Integer FLAG;

    public ReflectiveFlagLoader() {
    }

    static {
        int seedVal = SecureRandomSource2.seed();
        // (a | b) & (~a | ~b) equals a ^ b, so a seed of 0 gives the key 4878.
        String className = BinaryUtils.decode("", (short) ((seedVal | 4878) & (~seedVal | ~4878)));
        Integer value = null;
        Class<?> clazz;
        try {
            // Class.forName also runs the named class's static initializer.
            clazz = Class.forName(className);
        } catch (Throwable ignored) {
            clazz = null;
        }
        if (clazz != null) {
            int seedVal2 = SecureRandomSource3.value();
            String fieldName = StringDecryptor.decodeStringC("", (short) (seedVal2 ^ 0x58ec));
            try {
                Object tmp = clazz.getField(fieldName).get(null);
                Integer intVal = tmp instanceof Integer ? (Integer) tmp : null;
                value = intVal;
            } catch (Throwable ignored) {
                value = null;
            }
        }

        // Only kept if > 0
        FLAG = (value != null && value.intValue() > 0) ? value : null;
    }
}
