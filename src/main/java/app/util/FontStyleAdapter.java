/*
 * Reads the italic flag and weight from Font objects through a key-selected switch. isItalic and
 * getWeight each pass a fixed key and unbox the result.
 */
package app.util;

public class FontStyleAdapter implements FontPropertyAccessor {
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Reads a font property selected by the key.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 5271:
                return Boolean.valueOf(((Font) objArr[0]).isItalic());
            case 5287:
                return Integer.valueOf(((Font) objArr[0]).getWeight());
            default:
                return null;
        }
    }

    public FontStyleAdapter(FontProvider typefaceAdapter) {
    }

    @Override
    public boolean isItalic(Object obj) {
        // obj must be a Font or the cast fails. If the key misses both cases, handle returns null
        // and unboxing throws NullPointerException; the same holds for getWeight.
        return ((Boolean) handle(281443, obj)).booleanValue();
    }

    @Override
    public int getWeight(Object obj) {
        return ((Integer) handle(169928, obj)).intValue();
    }
}
