/*
 * Scores how well a camera preview size fits a target size, and computes the rectangle that
 * centers the scaled preview over the target. Both overrides pass their Size pair into one private
 * handler. It chooses a case by the remainder of the selector against a key-derived divisor and
 * hands unmatched selectors to the superclass dispatch. The static initializer fills TAG once from
 * an encoded string, and the rectangle case reads it along with three more strings decoded inline.
 */
package app.util;

import com.journeyapps.barcodescanner.Size;

import android.graphics.Rect;

public class PreviewScorer extends Scorer {
    /**
     * Set to empty first, then replaced with the decoded result at the end of the static block.
     */
    public static String TAG;

    static {
        TAG = "";
        // decodes the tag
        int mask = ~1464760390 & 0x574e2057 | ~1464737879 & 0x574e7846;
        int seed = TagKeySeed.get();
        short key = (short) (mask ^ seed);
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.nextCode();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            short[] table = XorTable.values;
            // Each output code adds the decoded value to a table entry taken cyclically by
            // position, XORed with twice the key plus the position, so equal input characters at
            // different positions give different outputs.
            codes[length] = codec.encode((table[length % table.length] ^ (key + key + length)) + value);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    @Override
    protected float getScore(Size item, Size item2) {
        // The result is cast to Float, so a selector that reaches a case returning anything else
        // throws ClassCastException here.
        return (Float) handle(5314, item, item2);
    }

    @Override
    public Rect scalePreview(Size src, Size target) {
        return (Rect) handle(355841, src, target);
    }

    private Object handle(int i, Object... objects) {
        // The divisor comes from DispatchKey at run time, so the case reached by each public
        // selector rests on that key.
        int selector = i % (0xc90034ea ^ DispatchKey.get());
        switch (selector) {

            case 3:
                float score = 0;
                Size src = (Size) objects[0];
                Size target = (Size) objects[1];
                // A size with a non-positive width or height keeps score 0, which also avoids
                // dividing by a zero src.width.
                if ((src.width > 0) && (src.height > 0)) {
                    Size scoreditem = src.scaleCrop(target);
                    // scaleScore is the factor from src to the crop-scaled size; above 1, an
                    // upscale, it becomes (1/s)^1.1, so enlarging is penalized slightly more than
                    // proportionally.
                    float scaleScore = scoreditem.width*(1.0f)/src.width;
                    if (scaleScore > Float.parseFloat("1.0"))
                        scaleScore = (float)Math.pow(1/scaleScore,1.1);
                    // cropScore sums the ratio of each scaled dimension to the target's; it is 2
                    // when the scaled size equals the target and grows with any cropped margin.
                    float cropScore = (scoreditem.width*(1.0f)/target.width)+
                            (scoreditem.height*(1.0f)/target.height);
                    // Example: src 640x480 scaled to 1280x960 for a 1280x960 target gives
                    // scaleScore (1/2)^1.1 ≈ 0.467, cropScore 2 and score 0.25 × 0.467 ≈ 0.117;
                    // with no scaling the same fit scores 0.25.
                    score = 1.0f / cropScore / cropScore * scaleScore;
                }
                return score;
            case 4:
                Size src1 = (Size) objects[0];
                Size target1 = (Size) objects[1];
                // This uses the same crop-scaled size as the scoring case, so placement matches
                // what was scored.
                Size scoreditem1 = src1.scaleCrop(target1);
                String tag = TAG;
                short prefixKey = (short) (LogKeySeed.get() ^ 0xffff83e9);
                int[] prefixCodes = new int["".length()];
                EncodedStringReader prefixReader = new EncodedStringReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int code = prefixReader.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    // Prefix codes subtract the key plus the position from each decoded value.
                    prefixCodes[prefixLength] = codec.encode(codec.decode(code) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                int labelSeed = SizeLabelKeySeed.get();
                short labelKey = (short) (~-23537 & labelSeed | ~labelSeed & ~0x5bf0);
                int[] labelCodes = new int["".length()];
                EncodedStringReader labelReader = new EncodedStringReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int code = labelReader.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    // Label codes subtract three times the key plus the position.
                    labelCodes[labelLength] = codec.encode(codec.decode(code) - (labelKey + labelKey + labelKey + labelLength));
                    labelLength++;
                }
                short separatorKey = (short) (StringKeySeed.get() ^ 0x770f);
                short separatorStep = (short) (StringKeySeed.get() ^ 0x2d71);
                int[] separatorCodes = new int["".length()];
                EncodedStringReader separatorReader = new EncodedStringReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int code = separatorReader.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    int value = codec.decode(code);
                    // Separator codes add the position times a step, XORed with a second key; both
                    // come from StringKeySeed.
                    separatorCodes[separatorLength] = codec.encode(((separatorLength * separatorStep) ^ separatorKey) + value);
                    separatorLength++;
                }
                // the message is built but not used further
                String message = new String(prefixCodes, 0, prefixLength)+src1+new String(labelCodes, 0, labelLength)+scoreditem1+new String(separatorCodes, 0, separatorLength)+target1;
                // Offsets are half the overflow in each dimension, truncated toward zero. Negating
                // them centers the scaled image: a 1200x900 scaled size on a 1000x900 target gives
                // offx 100, offy 0 and Rect(-100, 0, 1100, 900).
                int offx = (scoreditem1.width-target1.width)/2;
                int offy = (scoreditem1.height-target1.height)/2;
                return new Rect(-offx,-offy,scoreditem1.width-offx,scoreditem1.height-offy);
            default:
                // Unmatched cases go to Scorer's dispatch with the reduced selector, not the
                // original one.
                return super.dispatch(selector, objects);
        }
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
