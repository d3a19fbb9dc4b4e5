/*
 * Scores how well a camera preview size fits a canvas, and computes a rectangle that centres the
 * scaled preview over the canvas. getScore penalises upscaling and a fitted area that differs from
 * the canvas area. scalePreview scales with scaleFit and also builds a message from all three
 * sizes. TAG is decoded once in the static initializer. invoke sends codes 3 and 4 to these
 * methods and hands any other code to Scorer.
 */
package app.util;

import com.journeyapps.barcodescanner.Size;

import android.graphics.Rect;

/**
 * Preview rescaling helper class: scores how well a preview fits a canvas and
 * places the scaled preview centred on it.
 */
public class PreviewScaler extends Scorer {

    public static String TAG;

    static {
        TAG = "";
        int key = RandomGenerator.text();
        int mask = (key | 0xc9615e55) & (~key | ~-916365739);
        int key2 = KeySource.value();
        // The same XOR identity applies: num is mask XOR key2, cut to 16 bits.
        short num = (short) (~mask & key2 | ~key2 & mask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            short[] table = StringDecryptor.keyTable;
            short tableKey = table[index % table.length];
            int shift = num + index;
            // The amount subtracted is (num + index) XOR a key-table entry, cycling through the
            // table by index modulo its length. Index 5 with a four-entry table uses entry 1.
            codePoints[index] = glyph.fromOffset(glyph.toOffset(codePoint) - (~shift & tableKey | ~tableKey & shift));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    @Override
    protected float getScore(Size view, Size canvas) {
        // Sizes that are not positive score 0, which also keeps m1 from dividing by zero.
        if (view.width <= 0 || view.height <= 0) {
            return 0;
        }
        Size fitted = view.scaleFit(canvas);
        float m1 = fitted.width * 1.0F / view.width;
        // m1 is the scale factor. Upscaling is penalised as (1/m1)^1.1: m1 = 2 becomes about
        // 0.467, while a downscale of 0.5 stays 0.5.
        m1 = m1 > 1 ? (float) Math.pow(1 / m1, 1.1) : m1;
        float m2 = canvas.width * 1.0F / fitted.width;
        float m3 = canvas.height * 1.0F / fitted.height;
        // m4 is the canvas area divided by the fitted area. A 1000x500 canvas with a 1000x400 fit
        // gives m2 = 1, m3 = 1.25 and m4 = 1.25.
        float m4 = m3 * m2;
        // The score is m1 / m4^3. In the example above, with m1 = 1, that is 1 / 1.953 ≈ 0.512.
        return 1 / m4 / m4 / m4 * m1;
    }

    @Override
    public Rect scalePreview(Size view, Size canvas) {
        Size v = view.scaleFit(canvas);
        String tag = TAG;
        int key = Element21.chance();
        short num = (short) ((key | 0x6a6b) & (~key | ~27243));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            codePoints[index] = glyph.fromOffset((num + num) + index + glyph.toOffset(codePoint));
            index++;
        }
        StringBuilder builder = new StringBuilder().append(new String(codePoints, 0, index)).append(view);
        short num2 = (short) (SeedSource.value() ^ 0xf5);
        int seed = SeedSource.value();
        builder.append(ShiftDecoder.decode("", num2, (short) (~4960 & seed | ~seed & 0x1360))).append(v);
        int key3 = Element11.number();
        short num3 = (short) (~-23009 & key3 | ~key3 & ~0x59e0);
        int[] codePoints3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            codePoints3[index3] = glyph.fromOffset(glyph.toOffset(codePoint) - ((num3 + num3) + index3));
            index3++;
        }
        String str = builder.append(new String(codePoints3, 0, index3)).append(canvas).toString();
        // x and y are half of the overhang on each axis. A 1200x800 fit on a 1000x800 canvas gives
        // x = 100 and Rect(-100, 0, 1100, 800). A smaller fit gives negative values, which inset
        // the rectangle.
        int x = (v.width - canvas.width) / 2;
        int y = (v.height - canvas.height) / 2;
        return new Rect(-x, -y, v.width - x, v.height - y);
    }

    @Override
    public Object invoke(int operation, Object... params) {
        // The reduced code, not the raw operation, is what is passed on to super.invoke.
        int code = operation % (0xc90034ea ^ CounterSource.value());
        switch (code) {
            case 3:
                return getScore((Size) params[0], (Size) params[1]);
            case 4:
                return scalePreview((Size) params[0], (Size) params[1]);
            default:
                return super.invoke(code, params);
        }
    }
}
