/*
 * Models one drawable path's stroke and fill styling: colors, alphas, width, line cap and join,
 * miter limit, trim values and fill type. inflate reads these from XML attributes through
 * TypedArrayHelper and falls back to each field's current value when an attribute is absent, so
 * the constructor defaults or copied values act as the baseline. Every getter, setter and state
 * callback goes through dispatch, which picks a case from the remainder of a signature number and
 * passes unmatched selectors on to the parent's invoke. The ColorSource fields are dereferenced by
 * the state and color cases, so inflate or the copy constructor must set them first.
 */
package app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class FullPath extends VectorNode {
    /**
     * fillAlpha starts at 0, while strokeAlpha starts at 1 in both constructors.
     */
    public float fillAlpha = 0.0f;
    public ColorSource fillColor;
    public float pathData;
    public Paint.Cap strokeLineCap;
    public Paint.Join strokeLineJoin;
    public float strokeMiterLimit;
    public float strokeWidth;
    /**
     * Cleared to null at the start of inflate and copied by reference in the copy constructor.
     */
    public int[] stateIds;
    public float strokeAlpha;
    public ColorSource strokeColor;
    public float trimPathEnd;
    public float trimPathOffset;

    /**
     * These are the baseline values that inflate keeps when the matching attribute is absent:
     * stroke width and alpha 1, trimPathEnd 1, offset 0, butt caps, miter joins and a miter limit
     * of 4.
     */
    public FullPath() {
        super();
        this.strokeAlpha = 1.0f;
        this.strokeWidth = 1.0f;
        this.pathData = 0.0f;
        this.trimPathEnd = 1.0f;
        this.trimPathOffset = 0.0f;
        this.strokeLineCap = Paint.Cap.BUTT;
        this.strokeLineJoin = Paint.Join.MITER;
        this.strokeMiterLimit = 4.0f;
    }

    /**
     * Assigns the same defaults as the no-argument constructor and then overwrites each one with
     * the source's value. stateIds, fillColor and strokeColor are copied as references, so both
     * paths share the same array and ColorSource objects, and a setColor on one shows through the
     * other.
     */
    FullPath(FullPath copy) {
        super(copy);
        this.strokeAlpha = 1.0f;
        this.strokeWidth = 1.0f;
        this.pathData = 0.0f;
        this.trimPathEnd = 1.0f;
        this.trimPathOffset = 0.0f;
        this.strokeLineCap = Paint.Cap.BUTT;
        this.strokeLineJoin = Paint.Join.MITER;
        this.strokeMiterLimit = 4.0f;
        this.stateIds = copy.stateIds;
        this.fillColor = copy.fillColor;
        this.fillAlpha = copy.fillAlpha;
        this.strokeAlpha = copy.strokeAlpha;
        this.strokeColor = copy.strokeColor;
        this.fillType = copy.fillType;
        this.strokeWidth = copy.strokeWidth;
        this.pathData = copy.pathData;
        this.trimPathEnd = copy.trimPathEnd;
        this.trimPathOffset = copy.trimPathOffset;
        this.strokeLineCap = copy.strokeLineCap;
        this.strokeLineJoin = copy.strokeLineJoin;
        this.strokeMiterLimit = copy.strokeMiterLimit;
    }

    /**
     * Each public method below passes a fixed signature to dispatch; which case runs depends on
     * the remainder computed there, and any unmatched selector reaches the parent's invoke.
     */
    @Override
    public boolean isStateful() {
        return (Boolean) dispatch(520479, new Object[0]);
    }

    @Override
    public boolean onStateChanged(int[] stateSet) {
        return (Boolean) dispatch(15935, new Object[]{stateSet});
    }

    public void inflate(Resources resources, AttributeSet attrs, Resources.Theme theme, XmlPullParser parser) {
        dispatch(37180, resources, attrs, theme, parser);
    }

    float getTrimPathStart() {
        return ((Float) dispatch(201822, new Object[0])).floatValue();
    }

    void setTrimPathStart(float trimPathStart) {
        dispatch(90303, Float.valueOf(trimPathStart));
    }

    float getStrokeAlpha() {
        return ((Float) dispatch(127472, new Object[0])).floatValue();
    }

    void setStrokeAlpha(float strokeAlpha) {
        dispatch(270873, Float.valueOf(strokeAlpha));
    }

    float getStrokeWidth() {
        return ((Float) dispatch(339910, new Object[0])).floatValue();
    }

    void setStrokeWidth(float strokeWidth) {
        dispatch(509875, Float.valueOf(strokeWidth));
    }

    void setFillColor(int color) {
        dispatch(260252, Integer.valueOf(color));
    }

    float getFillAlpha() {
        return ((Float) dispatch(339914, new Object[0])).floatValue();
    }

    void setFillAlpha(float fillAlpha) {
        dispatch(159348, Float.valueOf(fillAlpha));
    }

    float getTrimPathEnd() {
        return ((Float) dispatch(504554, new Object[0])).floatValue();
    }

    void setTrimPathEnd(float trimPathEnd) {
        dispatch(143414, Float.valueOf(trimPathEnd));
    }

    float getTrimPathOffset() {
        return ((Float) dispatch(47810, new Object[0])).floatValue();
    }

    void setTrimPathOffset(float trimPathOffset) {
        dispatch(483315, Float.valueOf(trimPathOffset));
    }

    int getFillType() {
        return ((Integer) dispatch(212445, new Object[0])).intValue();
    }

    void setFillType(int fillType) {
        dispatch(451450, Integer.valueOf(fillType));
    }

    int getStrokeLineCap() {
        return ((Integer) dispatch(350533, new Object[0])).intValue();
    }

    /**
     * Public entry to the same dispatch, for callers that hold a raw signature.
     */
    @Override
    public Object invoke(int methodSignature, Object... args) {
        return dispatch(methodSignature, args);
    }

    private Object dispatch(int methodSignature, Object... args) {
        // Java's % keeps the sign of methodSignature, so the positive signatures used in this
        // class give a non-negative selector; a zero divisor would throw ArithmeticException.
        int selector = methodSignature % (0xc90034ea ^ SeedSource.next());
        switch (selector) {
            case 1:
                // The short-circuit || skips the fill color when the stroke color is already
                // stateful.
                return Boolean.valueOf(this.strokeColor.isStateful() || this.fillColor.isStateful());
            case 2:
                int[] stateSet = (int[]) args[0];
                // The stroke result is taken first and then combined with the non-short-circuit |,
                // so both colors receive the new state even when the stroke already changed; true
                // means at least one changed.
                boolean strokeChanged = this.strokeColor.onStateChanged(stateSet);
                return Boolean.valueOf(this.fillColor.onStateChanged(stateSet) | strokeChanged);
            case 3:
                Resources resources = (Resources) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                Resources.Theme theme = (Resources.Theme) args[2];
                XmlPullParser parser = (XmlPullParser) args[3];
                // The returned TypedArray is recycled below on both branches of the attribute
                // check, so no read of it may come after that point.
                TypedArray array = TypedArrayHelper.obtainAttributes(resources, theme, attrs, StyleableIds.FULL_PATH);
                // Cleared before parsing, so a repeated inflate never keeps ids from an earlier
                // one.
                this.stateIds = null;
                int seed = SeedSource.next();
                int seed2 = SeedSource.next();
                // Fields are read only when the parser reports this attribute; otherwise the style
                // fields keep their prior values and only the recycle runs.
                if (TypedArrayHelper.hasAttribute(parser, CharCodec.decode("", (short) ((seed | 0x21bd) & (~seed | ~8637)), (short) ((seed2 | 0x2086) & (~seed2 | ~8326))))) {
                    // Slot 0 supplies the name and slot 2 the path string; a null string leaves
                    // name or nodes unchanged.
                    String pathName = array.getString(0);
                    if (pathName != null) {
                        this.name = pathName;
                    }
                    String pathString = array.getString(2);
                    if (pathString != null) {
                        this.nodes = PathParser.createNodesFromPathData(pathString);
                    }
                    // Each loop below decodes the name of the attribute that follows it.
                    int seed3 = SeedGenerator.next();
                    // (seed | C) & (~seed | ~C) equals seed ^ C, so key is seed3 XORed with the
                    // constant; the same pattern builds most of the keys below.
                    short key = (short) ((seed3 | 0xffffe027) & (~seed3 | ~-8153));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        int code = shifter.toCode(ch);
                        // mask is pos ^ key written with AND and OR, and (mask & code) + (mask |
                        // code) equals mask + code; for mask 5 and code 3 that is 1 + 7 = 8 = 5 +
                        // 3.
                        int mask = ~pos & key | ~key & pos;
                        codes[pos] = shifter.fromCode((mask & code) + (mask | code));
                        // (pos & 1) + (pos | 1) is pos + 1: for pos 2 it gives 0 + 3 = 3. pos ends
                        // as the count of characters written, which bounds the String built next.
                        pos = (pos & 1) + (pos | 1);
                    }
                    // new String(codes, 0, pos) uses only the first pos entries of codes.
                    this.strokeColor = TypedArrayHelper.getNamedComplexColor(array, parser, theme, new String(codes, 0, pos), 1, 0);
                    short key2 = (short) (SeedCipherState.next() ^ 0xfffffa73);
                    int seed4 = SeedCipherState.next();
                    short key3 = (short) ((seed4 | 0xffffc516) & (~seed4 | ~-15082));
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int pos2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        // Each code point is lowered by (pos2 * key3) ^ key2, and * binds tighter
                        // than ^; for pos2 2, key3 3 and key2 1 the shift is 6 ^ 1 = 7.
                        codes2[pos2] = shifter.fromCode(shifter.toCode(ch) - (pos2 * key3 ^ key2));
                        pos2 = (pos2 & 1) + (pos2 | 1);
                    }
                    // The current strokeWidth is the fallback, so an absent attribute keeps the
                    // constructor's 1 or the copied value.
                    this.strokeWidth = TypedArrayHelper.getNamedFloat(array, parser, new String(codes2, 0, pos2), 12, this.strokeWidth);
                    int seed5 = NumberSource.next();
                    int lineCap = TypedArrayHelper.getNamedInt(array, parser, StringDecoder.decode("", (short) ((seed5 | 0x20ac) & (~seed5 | ~8364))), 8, -1);
                    Paint.Cap cap = this.strokeLineCap;
                    // 0, 1 and 2 pick BUTT, ROUND and SQUARE; any other number, such as the -1
                    // fallback for an absent attribute, keeps the current strokeLineCap.
                    switch (lineCap) {
                        case 0:
                            cap = Paint.Cap.BUTT;
                            break;
                        case 1:
                            cap = Paint.Cap.ROUND;
                            break;
                        case 2:
                            cap = Paint.Cap.SQUARE;
                            break;
                    }
                    this.strokeLineCap = cap;
                    int seed6 = SeedTable.next();
                    int lineJoin = TypedArrayHelper.getNamedInt(array, parser, NameDecoder.decodeSingle("", (short) ((seed6 | 0x12a3) & (~seed6 | ~4771))), 9, -1);
                    Paint.Join join = this.strokeLineJoin;
                    // Same scheme as the cap: 0, 1 and 2 map to MITER, ROUND and BEVEL, and any
                    // other value keeps the current join.
                    switch (lineJoin) {
                        case 0:
                            join = Paint.Join.MITER;
                            break;
                        case 1:
                            join = Paint.Join.ROUND;
                            break;
                        case 2:
                            join = Paint.Join.BEVEL;
                            break;
                    }
                    this.strokeLineJoin = join;
                    int seed7 = SeedSource.next();
                    // The miter limit falls back to its current value, which is 4 unless it was
                    // copied or set otherwise.
                    this.strokeMiterLimit = TypedArrayHelper.getNamedFloat(array, parser, TextDecoder.unmask("", (short) (~20634 & seed7 | ~seed7 & 0x509a)), 10, this.strokeMiterLimit);
                    int seed8 = NumberSource.next();
                    short key4 = (short) ((seed8 | 0x50bc) & (~seed8 | ~20668));
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int pos3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        int code = shifter.toCode(ch);
                        // doubled is key4 + key4 and tripled is doubled + key4, so each code point
                        // is lowered by 3 * key4 + pos3; for key4 2 and pos3 1 that is 7.
                        int doubled = (key4 & key4) + (key4 | key4);
                        int tripled = (doubled & key4) + (doubled | key4);
                        codes3[pos3] = shifter.fromCode(code - ((tripled & pos3) + (tripled | pos3)));
                        // The carry loop adds 1 to pos3 without using +: for pos3 3 it gives sum 2
                        // and carry 2, then sum 0 and carry 4, then sum 4 and carry 0, leaving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos3 ^ carry;
                            carry = (pos3 & carry) << 1;
                            pos3 = sum;
                        }
                    }
                    this.fillColor = TypedArrayHelper.getNamedComplexColor(array, parser, theme, new String(codes3, 0, pos3), 3, 0);
                    int seed9 = SeedGenerator.next();
                    int seed10 = SeedGenerator.next();
                    this.strokeAlpha = TypedArrayHelper.getNamedFloat(array, parser, NameDecoder.decodePair("", (short) (~-3101 & seed9 | ~seed9 & ~0xc1c), (short) ((seed10 | 0xffffcb94) & (~seed10 | ~-13420))), 11, this.strokeAlpha);
                    this.fillAlpha = TypedArrayHelper.getNamedFloat(array, parser, XorDecoder.decode("", (short) (SeedGenerator.next() ^ 0xffffd767)), 4, this.fillAlpha);
                    this.trimPathEnd = TypedArrayHelper.getNamedFloat(array, parser, ShiftDecoder.decodeSingle("", (short) (NumberSource.next() ^ 0xa5c)), 6, this.trimPathEnd);
                    short key5 = (short) (SeedSource.next() ^ 0x709c);
                    short key6 = (short) (SeedSource.next() ^ 0x5f58);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int pos4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        int code = shifter.toCode(ch);
                        // sum starts as key5 + pos4, and the carry loop below adds code into it
                        // until no carry is left, so the stored value is code + key5 + pos4 -
                        // key6.
                        int sum = (key5 & pos4) + (key5 | pos4);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes4[pos4] = shifter.fromCode(sum - key6);
                        pos4++;
                    }
                    this.trimPathOffset = TypedArrayHelper.getNamedFloat(array, parser, new String(codes4, 0, pos4), 7, this.trimPathOffset);
                    int seed11 = SeedCipherState.next();
                    short key7 = (short) ((seed11 | 0xffffa576) & (~seed11 | ~-23178));
                    int[] codes5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int pos5 = 0;
                    while (cursor5.hasNext()) {
                        int ch = cursor5.next();
                        CharShifter shifter = CharShifter.forChar(ch);
                        int code = shifter.toCode(ch);
                        // This carry loop doubles key7, so the shift applied is 2 * key7 + pos5;
                        // for key7 4 and pos5 1 that is 9.
                        int sum = key7;
                        int carry = key7;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes5[pos5] = shifter.fromCode(code - ((sum & pos5) + (sum | pos5)));
                        pos5 = (pos5 & 1) + (pos5 | 1);
                    }
                    // pathData is read from slot 5 as a float, with its current value (0 by
                    // default) as the fallback.
                    this.pathData = TypedArrayHelper.getNamedFloat(array, parser, new String(codes5, 0, pos5), 5, this.pathData);
                    // The current fillType is taken first and used as the fallback, so an absent
                    // attribute leaves it unchanged.
                    int fillTypeDefault = this.fillType;
                    int seed12 = SeedGenerator.next();
                    int seed13 = SeedGenerator.next();
                    this.fillType = TypedArrayHelper.getNamedInt(array, parser, ShiftDecoder.decodePair("", (short) ((seed12 | 0xffffc407) & (~seed12 | ~-15353)), (short) ((seed13 | 0xffffa3f0) & (~seed13 | ~-23568))), 13, fillTypeDefault);
                }
                // Runs on both branches, so the array is always recycled before inflate returns.
                array.recycle();
                return null;
            // Cases 4 to 11 return boxed field values; the two color cases read through the
            // ColorSource objects and so need them to be set.
            case 4:
                return Float.valueOf(this.strokeWidth);
            case 5:
                return Integer.valueOf(this.strokeColor.getColor());
            case 6:
                return Float.valueOf(this.strokeAlpha);
            case 7:
                return Integer.valueOf(this.fillColor.getColor());
            case 8:
                return Float.valueOf(this.fillAlpha);
            case 9:
                return Float.valueOf(this.trimPathEnd);
            case 10:
                return Float.valueOf(this.trimPathOffset);
            case 11:
                return Float.valueOf(this.pathData);
            case 12:
                // Cases 12 to 19 unbox args[0]; the argument must be a Float, or an Integer for
                // the two color cases, or the cast throws ClassCastException.
                this.strokeWidth = ((Float) args[0]).floatValue();
                return null;
            case 13:
                // The color setters change the shared ColorSource in place rather than replacing
                // it, so any copy that shares it changes too.
                this.strokeColor.setColor(((Integer) args[0]).intValue());
                return null;
            case 14:
                this.strokeAlpha = ((Float) args[0]).floatValue();
                return null;
            case 15:
                this.fillColor.setColor(((Integer) args[0]).intValue());
                return null;
            case 16:
                this.fillAlpha = ((Float) args[0]).floatValue();
                return null;
            case 17:
                this.trimPathEnd = ((Float) args[0]).floatValue();
                return null;
            case 18:
                this.trimPathOffset = ((Float) args[0]).floatValue();
                return null;
            case 19:
                this.pathData = ((Float) args[0]).floatValue();
                return null;
            default:
                // The parent receives the already reduced selector, not the original
                // methodSignature.
                return super.invoke(selector, args);
        }
    }
}
