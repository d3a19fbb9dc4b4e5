/*
 * Caches styled Typeface variants, keyed by an id read from a private Typeface field and by weight
 * and italic. The static block looks that field up by reflection. If the lookup fails, the field
 * stays null and create returns null without caching. create passes its arguments to handle, which
 * under one lock reads the id and checks a per-id SparseArray. Otherwise it asks the FontProvider
 * to build the variant from the font family, falling back to Typeface.create with a style
 * constant.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import java.lang.reflect.Field;

public final class TypefaceCache {
    /**
     * Null when the reflective lookup failed; handle then skips the cache entirely.
     */
    public static final Field typefaceIdField;
    /**
     * Maps a typeface id to a SparseArray of variants keyed by weight shifted left one bit plus
     * the italic bit. Initial capacity is 3.
     */
    public static final LongArrayMap<SparseArray<Typeface>> typefaceCache;
    /**
     * Guards both the field read and the cache, so concurrent create calls for the same id, weight
     * and italic build that variant only once.
     */
    public static final Object lock;

    static {
        Field field;
        int seed = SecureRandomSource2.next();
        final String fldName = NameDecoder.decode("", (short) (~25626 & seed | ~seed & 0x641a));
        try {
            field = Typeface.class.getDeclaredField(fldName);
            field.setAccessible(true);
        } catch (Exception e) {
            e.getClass().getName();
            int seed3 = SeedGenerator.generate();
            final short c4 = (short) (~-11005 & seed3 | ~seed3 & ~0x2afc);
            final short c5 = (short) (SeedGenerator.generate() ^ 0xffffb956);
            final int[] shifted3 = new int["".length()];
            final CodePointIterator iter1 = new CodePointIterator("");
            int index2 = 0;
            while (iter1.hasNext()) {
                final int codepoint1 = iter1.nextCodePoint();
                final CharCodec codec1 = CharCodec.of(codepoint1);
                int shift1 = codec1.offset(codepoint1);
                shift1 -= c4 + index2;
                shift1 += c5;

                shifted3[index2++] = codec1.transform(shift1);
            }
            new String(shifted3, 0, index2);
            field = null;
        }
        typefaceIdField = field;
        typefaceCache = new LongArrayMap<>(3);
        lock = new Object();
    }

    public static Typeface create(FontProvider provider, Context context, Typeface typeface, int i, boolean z) {
        return (Typeface) handle(223064, provider, context, typeface, i, z);
    }

    // Returns a cached typeface for the given base typeface, weight and italic flag, creating it when missing.
    public static Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 2: {
                FontProvider provider = (FontProvider) objArr[0];
                Context context = (Context) objArr[1];
                Typeface typeface = (Typeface) objArr[2];
                // The objArr order must match create's: provider, context, typeface, weight,
                // italic. The boxed weight and flag are unboxed here.
                int weight = ((Integer) objArr[3]).intValue();
                boolean italic = ((Boolean) objArr[4]).booleanValue();
                Typeface result = null;
                if (typefaceIdField != null) {
                    long id;
                    // Weight 700 italic gives (700 << 1) | 1 = 1401, and weight 400 upright gives
                    // 800, so each weight and italic pair gets its own slot.
                    int hash = (weight << 1) | (italic ? 1 : 0);
                    synchronized (lock) {
                        try {
                            // The field value is read as a Number and widened to long to match the
                            // map's key type.
                            id = ((Number) typefaceIdField.get(typeface)).longValue();
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                        SparseArray<Typeface> styles = typefaceCache.get(id);
                        // A new id gets an empty array of capacity 4 and skips the lookup, since
                        // it cannot hold a variant yet.
                        if (styles == null) {
                            styles = new SparseArray<>(4);
                            typefaceCache.put(id, styles);
                        } else {
                            Typeface cached = styles.get(hash);
                            if (cached != null) {
                                return cached;
                            }
                        }
                        // The provider build is tried first; a null family or a null result falls
                        // through to the platform style.
                        EntryContainer file = provider.getFontFamily(typeface);
                        if (file != null) {
                            result = provider.createFromFontFamilyFilesResourceEntry(context, file, context.getResources(), weight, italic);
                        }
                        if (result == null) {
                            boolean heavy = weight >= 600;
                            // Weight 600 or more counts as bold. Upright light gives 0 (NORMAL),
                            // italic light 2 (ITALIC), bold italic 3 (BOLD_ITALIC) and bold
                            // upright 1 (BOLD); for example, weight 600 without italic gives 1.
                            result = Typeface.create(typeface, (!heavy && !italic) ? 0 : !heavy ? 2 : italic ? 3 : 1);
                        }
                        // The result is stored even when it came from the fallback, so later calls
                        // with the same id, weight and italic skip the provider.
                        styles.put(hash, result);
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }
}
