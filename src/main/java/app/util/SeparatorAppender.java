/*
 * Singleton that does two jobs. As a FilterPredicate, test passes its argument to
 * FilterPredicate.isNull and unboxes the result. appendToString appends an object and then a
 * string to a caller-supplied StringBuilder and returns the builder's entire contents.
 */
package app.util;

public final class SeparatorAppender implements FilterPredicate {
    public static final SeparatorAppender INSTANCE = new SeparatorAppender();

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 4360:
                return FilterPredicate.isNull(objArr[0]);
            default:
                return null;
        }
    }

    public static String appendToString(StringBuilder sb, Object obj, String str) {
        // The builder is mutated in place. For example, a builder holding "a" with obj 1 and str
        // "," returns "a1," and still holds "a1," afterwards.
        return (String) dispatchStatic(493926, sb, obj, str);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedConstant())) {
            case 3:
                // append(Object) takes the object's string form, and toString returns everything
                // in the builder, not only the newly added text.
                return ((StringBuilder) objArr[0]).append((Object) objArr[1]).append((String) objArr[2]).toString();
            default:
                return null;
        }
    }

    @Override
    public boolean test(Object obj) {
        // The Boolean from the dispatch is unboxed here, so test depends on the key reaching the
        // isNull branch.
        return ((Boolean) dispatchInstance(429240, obj)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
