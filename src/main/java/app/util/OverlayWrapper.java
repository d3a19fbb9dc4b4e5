/*
 * Wraps a target object and routes view operations through integer codes that two dispatchers
 * reduce modulo a value mixed from SeedCipherState.currentSeed(). The static dispatcher finds a
 * class by name with reflection, then two static methods on it: one takes a View, ViewGroup and
 * Matrix and returns a View that is wrapped in a new OverlayWrapper, and one takes a View. The
 * Method objects and load flags are cached in static fields, so each lookup is tried once per
 * process. The instance dispatcher handles saved alpha in a view tag, bounds, transform matrices,
 * overlay add and remove, and visibility, casting target to the type each operation needs.
 */
package app.util;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;

import androidx.transition.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OverlayWrapper implements ViewTransform, ViewBinder {
    /**
     * Set by the class-loading branch through Class.forName; it stays null when the class is not
     * found, and the flag still stops further attempts.
     */
    public static Class sOverlayClass;
    public static Method sReleaseMethod;
    public static Method sTransformMethod;
    /**
     * The three flags mean that a lookup was tried, not that it succeeded; the matching Class or
     * Method field may still be null.
     */
    public static boolean sReleaseLoaded;
    public static boolean sClassLoaded;
    public static boolean sTransformLoaded;
    /**
     * Holds a ViewGroupOverlay (ViewGroup constructor), a View (View constructor), or, once the
     * transform branch has run on a null target, a float[9] scratch buffer for matrix values.
     */
    public Object target;

    public OverlayWrapper() {}

    public OverlayWrapper(ViewGroup viewGroup) {
        target = viewGroup.getOverlay();
    }

    public OverlayWrapper(View view) {
        target = view;
    }

    // Routes an operation code to the matching static operation.
    public static Object invokeStatic(int op, Object... args) {
        OverlayWrapper result = null;
        // Only the remainder matters; codes whose remainder is 16, 17 or 18 do work, and every
        // other code returns null without side effects.
        switch (op % (0xc90034ea ^ SeedCipherState.currentSeed())) {
            case 16:
                {
                    View view = (View) args[0];
                    ViewGroup viewGroup = (ViewGroup) args[1];
                    Matrix matrix = (Matrix) args[2];
                    // The method lookup runs at most once; on NoSuchMethodException
                    // sTransformMethod stays null, and later calls skip straight to returning
                    // null.
                    if (!sTransformLoaded) {
                        try {
                            loadOverlayClass();
                            Class<?> wrapperClass = sOverlayClass;
                            int seed = SeedGenerator.nextSeed();
                            int seed2 = SeedGenerator.nextSeed();
                            // The method name is produced by CryptoUtils.decodeName from two keys,
                            // each mixed from a fresh seed; (a | b) & (~a | ~b) equals a ^ b.
                            String classInStringFormat3 = CryptoUtils.decodeName("",
                                    (short) ((seed | 0xffffaf65) & (~seed | ~-20635)),
                                    (short) ((seed2 | 0xfffffe21) & (~seed2 | ~-479)));
                            sTransformMethod = wrapperClass.getDeclaredMethod(classInStringFormat3, View.class, ViewGroup.class, Matrix.class);
                            sTransformMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            // The decoded messages are built but not used.
                            short key = (short) (ClassHashes.nextSeed() ^ 0xffff841a);
                            int[] cs = new int["".length()];
                            CodePointIterator codePointIterator = new CodePointIterator("");
                            int i = 0;
                            while (codePointIterator.hasNext()) {
                                int codePoint = codePointIterator.nextCodePoint();
                                CharCodec charCodec = CharCodec.of(codePoint);
                                int codePointIndex = charCodec.offsetOf(codePoint);
                                int shiftKey = key + key;
                                int offset = i;
                                // Carry-propagating addition that folds i into shiftKey, leaving
                                // key + key + i; with key 5 and i 2, 10 becomes 8 (carry 4) and
                                // then 12.
                                while (offset != 0) {
                                    int t = shiftKey ^ offset;
                                    offset = (shiftKey & offset) << 1;
                                    shiftKey = t;
                                }
                                cs[i] = charCodec.encode(codePointIndex - shiftKey);
                                int result3 = 1;
                                while (result3 != 0) {
                                    int t = i ^ result3;
                                    result3 = (i & result3) << 1;
                                    i = t;
                                }
                            }
                            new String(cs, 0, i);
                            short key2 = (short) (SeedSource.nextSeed() ^ 0xfffff1e8);
                            int seed3 = SeedSource.nextSeed();
                            StringCodec.decodeWithKeys("", key2,
                                    (short) ((seed3 | 0xffffae02) & (~seed3 | ~-20990)));
                        }
                        sTransformLoaded = true;
                    }
                    Method method = sTransformMethod;
                    // The target method is static, so it is invoked with a null receiver, and the
                    // View it returns becomes the target of a new wrapper.
                    if (method != null) {
                        try {
                            result = new OverlayWrapper((View) method.invoke(null, view, viewGroup, matrix));
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                            // Exceptions thrown inside the invoked method are unwrapped and
                            // rethrown unchecked with their own cause, while an
                            // IllegalAccessException leaves result null.
                            throw new RuntimeException(e.getCause());
                        }
                    }
                    break;
                }
            case 17:
                // The class is looked up once; both method-lookup branches call loadOverlayClass
                // first, so sOverlayClass is set or given up on before getDeclaredMethod is used.
                if (!sClassLoaded) {
                    String classInStringFormat = StringDecryptor.decodeStringB("",
                            (short) (ClassHashes.nextSeed() ^ 0xfffff5e4));
                    try {
                        sOverlayClass = Class.forName(classInStringFormat);
                    } catch (ClassNotFoundException e) {
                        // The decoded messages are built but not used.
                        int seed = SeedSource.nextSeed();
                        short key = (short) (~-7001 & seed | ~seed & ~0x1b58);
                        int seed2 = SeedSource.nextSeed();
                        short factor = (short) ((seed2 | 0xffffa2ae) & (~seed2 | ~-23890));
                        int[] cs = new int["".length()];
                        CodePointIterator codePointIterator = new CodePointIterator("");
                        int i = 0;
                        while (codePointIterator.hasNext()) {
                            int codePoint = codePointIterator.nextCodePoint();
                            CharCodec charCodec = CharCodec.of(codePoint);
                            int codePointIndex = charCodec.offsetOf(codePoint);
                            short[] keys = StringDecryptor.keys;
                            // Cycles through the shared StringDecryptor.keys table by position, so
                            // the fourth character of a three-entry table reuses entry 0.
                            short tableKey = keys[i % keys.length];
                            int shiftKey = i * factor;
                            int offset = key;
                            while (offset != 0) {
                                int t = shiftKey ^ offset;
                                offset = (shiftKey & offset) << 1;
                                shiftKey = t;
                            }
                            // Subtracts tableKey XOR (i * factor + key), so each position gets a
                            // different shift.
                            cs[i] = charCodec.encode(codePointIndex - ((tableKey | shiftKey) & (~tableKey | ~shiftKey)));
                            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is always a
                            // + b.
                            i = (i & 1) + (i | 1);
                        }
                        new String(cs, 0, i);
                        short key3 = (short) (KeySource.nextSeed() ^ 0x3789);
                        int[] cs2 = new int["".length()];
                        CodePointIterator codePointIterator2 = new CodePointIterator("");
                        int j = 0;
                        while (codePointIterator2.hasNext()) {
                            int codePoint = codePointIterator2.nextCodePoint();
                            CharCodec charCodec = CharCodec.of(codePoint);
                            int codePointIndex = charCodec.offsetOf(codePoint);
                            // (k & k) + (k | k) + k is 3k, and the loop below then adds j to it.
                            int shiftKey = (key3 & key3) + (key3 | key3) + key3;
                            int offset = j;
                            while (offset != 0) {
                                int t = shiftKey ^ offset;
                                offset = (shiftKey & offset) << 1;
                                shiftKey = t;
                            }
                            cs2[j] = charCodec.encode(shiftKey + codePointIndex);
                            int result3 = 1;
                            while (result3 != 0) {
                                int t = j ^ result3;
                                result3 = (j & result3) << 1;
                                j = t;
                            }
                        }
                        new String(cs2, 0, j);
                    }
                    sClassLoaded = true;
                }
                break;
            case 18:
                {
                    View view = (View) args[0];
                    // The release method is resolved once, like the transform method; if it is
                    // missing, releaseView later does nothing.
                    if (!sReleaseLoaded) {
                        try {
                            loadOverlayClass();
                            Class<?> wrapperClass = sOverlayClass;
                            int seed = SeedGenerator.nextSeed();
                            short key = (short) (~-24050 & seed | ~seed & ~0x5df1);
                            short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffffcf21);
                            int[] cs = new int["".length()];
                            CodePointIterator codePointIterator = new CodePointIterator("");
                            int i = 0;
                            while (codePointIterator.hasNext()) {
                                int codePoint = codePointIterator.nextCodePoint();
                                CharCodec charCodec = CharCodec.of(codePoint);
                                // Each character's offset is shifted by key2 - key - i, since (x &
                                // y) + (x | y) equals x + y.
                                int shifted = charCodec.offsetOf(codePoint) - (key + i);
                                cs[i] = charCodec.encode((shifted & key2) + (shifted | key2));
                                i++;
                            }
                            String classInStringFormat5 = new String(cs, 0, i);
                            sReleaseMethod = wrapperClass.getDeclaredMethod(classInStringFormat5, View.class);
                            sReleaseMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            // The decoded messages are built but not used.
                            int seed = SeedGenerator.nextSeed();
                            TextDecoder.decode("",
                                    (short) ((seed | 0xffffa1f6) & (~seed | ~-24074)),
                                    (short) (SeedGenerator.nextSeed() ^ 0xffffb395));
                            int seed2 = KeyProvider.nextSeed();
                            short key = (short) (~9910 & seed2 | ~seed2 & 0x26b6);
                            int seed3 = KeyProvider.nextSeed();
                            short key2 = (short) ((seed3 | 0x2413) & (~seed3 | ~9235));
                            int[] cs = new int["".length()];
                            CodePointIterator codePointIterator = new CodePointIterator("");
                            int i = 0;
                            while (codePointIterator.hasNext()) {
                                int codePoint = codePointIterator.nextCodePoint();
                                CharCodec charCodec = CharCodec.of(codePoint);
                                int codePointIndex = charCodec.offsetOf(codePoint);
                                int shiftKey = (key & i) + (key | i);
                                int sum = (shiftKey & codePointIndex) + (shiftKey | codePointIndex);
                                cs[i] = charCodec.encode((sum & key2) + (sum | key2));
                                i++;
                            }
                            new String(cs, 0, i);
                        }
                        sReleaseLoaded = true;
                    }
                    Method method = sReleaseMethod;
                    if (method != null) {
                        try {
                            // Static invocation with the view as the only argument; any return
                            // value is ignored.
                            method.invoke(null, view);
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private static void loadOverlayClass() {
        invokeStatic(143414);
    }

    public static ViewTransform create(View view, ViewGroup viewGroup, Matrix matrix) {
        Object result_value_holder = invokeStatic(175279, view, viewGroup, matrix);
        return (ViewTransform) result_value_holder;
    }

    public static void releaseView(View view) {
        invokeStatic(276190, view);
    }

    // Routes an operation code to the matching instance operation.
    private Object invokeInstance(int op, Object... args) {
        Float result = null;
        // Only case 3 sets result; every other case returns null, and so does any code whose
        // remainder is not listed.
        switch (op % (0xc90034ea ^ SeedCipherState.currentSeed())) {
            case 1:
                {
                    View view2 = (View) args[0];
                    ((ViewGroupOverlay) target).add(view2);
                    break;
                }
            case 2:
                {
                    View view = (View) args[0];
                    // The saved alpha tag is cleared only for a VISIBLE view, so a hidden view
                    // keeps its saved value for later.
                    if (view.getVisibility() == View.VISIBLE) {
                        view.setTag(R.id.save_non_transition_alpha, null);
                    }
                    break;
                }
            case 3:
                {
                    View result_inner_holder = (View) args[0];
                    Float result2 = (Float) result_inner_holder.getTag(R.id.save_non_transition_alpha);
                    // Gives the alpha relative to the saved one: alpha 0.5 over saved 0.5 yields
                    // 1.0. With no tag, the raw alpha is returned.
                    result = result2 != null
                            ? result_inner_holder.getAlpha() / result2.floatValue()
                            : result_inner_holder.getAlpha();
                    break;
                }
            case 4:
                {
                    View view = (View) args[0];
                    int i = R.id.save_non_transition_alpha;
                    // Saves only when no value is stored yet, so the first alpha recorded survives
                    // repeated calls.
                    if (view.getTag(i) == null) {
                        view.setTag(i, Float.valueOf(view.getAlpha()));
                    }
                    break;
                }
            case 5:
                {
                    View result_inner_holder = (View) args[0];
                    Matrix transform = (Matrix) args[1];
                    if (transform == null || transform.isIdentity()) {
                        // Integer division sets the pivot to the centre, rounded down: width 101
                        // gives pivot 50.
                        result_inner_holder.setPivotX(result_inner_holder.getWidth() / 2);
                        result_inner_holder.setPivotY(result_inner_holder.getHeight() / 2);
                        result_inner_holder.setTranslationX(0.0f);
                        result_inner_holder.setTranslationY(0.0f);
                        result_inner_holder.setScaleX(1.0f);
                        result_inner_holder.setScaleY(1.0f);
                        result_inner_holder.setRotation(0.0f);
                    } else {
                        // target doubles as a reusable 9-value buffer, allocated on first use, to
                        // avoid a new array on every call.
                        float[] arr = (float[]) target;
                        if (arr == null) {
                            arr = new float[9];
                            target = arr;
                        }
                        transform.getValues(arr);
                        // Treats arr[3] (skew Y) as the sine of the rotation and rebuilds the
                        // cosine from it, taking the sign of arr[0]. For a 30-degree rotation at
                        // scale 1, arr[3] is 0.5 and arr[0] is about 0.866, so f is 0.866, the
                        // rotation is 30 and scaleX is 1.
                        float f = (arr[0] < 0.0f ? -1 : 1) * ((float) Math.sqrt((double) (1.0f - (arr[3] * arr[3]))));
                        float rotation = (float) Math.toDegrees(Math.atan2((double) arr[3], (double) f));
                        float scaleX = arr[0] / f;
                        float scaleY = arr[4] / f;
                        float translationX = arr[2];
                        float translationY = arr[5];
                        // The pivot moves to the origin so that the rotation and scale act about
                        // the same point as the matrix, and its translation can be copied
                        // directly.
                        result_inner_holder.setPivotX(0.0f);
                        result_inner_holder.setPivotY(0.0f);
                        result_inner_holder.setTranslationX(translationX);
                        result_inner_holder.setTranslationY(translationY);
                        result_inner_holder.setRotation(rotation);
                        result_inner_holder.setScaleX(scaleX);
                        result_inner_holder.setScaleY(scaleY);
                    }
                    break;
                }
            case 6:
                {
                    View view4 = (View) args[0];
                    int left = (Integer) args[1];
                    int top = (Integer) args[2];
                    int right = (Integer) args[3];
                    int bottom = (Integer) args[4];
                    // Sets the four edges directly instead of through layout; the boxed Integer
                    // arguments are unboxed here.
                    view4.setLeft(left);
                    view4.setTop(top);
                    view4.setRight(right);
                    view4.setBottom(bottom);
                    break;
                }
            case 7:
                {
                    View result_inner_holder = (View) args[0];
                    float result2 = (Float) args[1];
                    Float result3 = (Float) result_inner_holder.getTag(R.id.save_non_transition_alpha);
                    if (result3 != null) {
                        // The inverse of the relative alpha read: saved 0.8 and requested 0.5 give
                        // a real alpha of 0.4.
                        result_inner_holder.setAlpha(result3 * result2);
                    } else {
                        result_inner_holder.setAlpha(result2);
                    }
                    break;
                }
            case 8:
                {
                    View result_inner_holder = (View) args[0];
                    Matrix matrix = (Matrix) args[1];
                    ViewParent viewParent = result_inner_holder.getParent();
                    if (viewParent instanceof View) {
                        View result2 = (View) viewParent;
                        // Builds the parent's matrix first, so the caller's matrix gathers every
                        // ancestor from the outermost View parent down before this view's own
                        // offset and matrix are pre-applied. The walk stops at the first parent
                        // that is not a View.
                        computeMatrix(result2, matrix);
                        // Subtracting the parent's scroll accounts for content shifted inside it
                        // before this view's left and top are added.
                        matrix.preTranslate(-result2.getScrollX(), -result2.getScrollY());
                    }
                    matrix.preTranslate(result_inner_holder.getLeft(), result_inner_holder.getTop());
                    Matrix viewMatrix = result_inner_holder.getMatrix();
                    if (!viewMatrix.isIdentity()) {
                        matrix.preConcat(viewMatrix);
                    }
                    break;
                }
            case 9:
                {
                    View view6 = (View) args[0];
                    Matrix matrix = (Matrix) args[1];
                    ViewParent viewParent = view6.getParent();
                    if (viewParent instanceof View) {
                        View result2 = (View) viewParent;
                        // Mirrors the forward computation with post operations in reverse order,
                        // so the result maps from ancestor space back into this view's space.
                        invertMatrix(result2, matrix);
                        matrix.postTranslate((result2.getScrollX()), (result2.getScrollY()));
                    }
                    matrix.postTranslate(-view6.getLeft(), -view6.getTop());
                    Matrix viewMatrix = view6.getMatrix();
                    if (!viewMatrix.isIdentity()) {
                        Matrix inverted = new Matrix();
                        // A view matrix that cannot be inverted is skipped, leaving only the
                        // translations in the result.
                        if (viewMatrix.invert(inverted)) {
                            matrix.postConcat(inverted);
                        }
                    }
                    break;
                }
            case 4206:
                {
                    int visibility = (Integer) args[0];
                    ((View) target).setVisibility(visibility);
                    break;
                }
            case 5228:
                {
                    View view = (View) args[0];
                    ((ViewGroupOverlay) target).remove(view);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void add(View view) {
        invokeInstance(276173, view);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeInstance(i, objArr);
    }

    public float getAlpha(View view) {
        Object result = invokeInstance(164644, view);
        // Unboxes the Float returned by the dispatcher, which relies on the code landing in the
        // alpha-reading branch.
        return ((Float) result).floatValue();
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        // Edges are boxed into the varargs array in left, top, right, bottom order, matching the
        // order in which the bounds branch unpacks them.
        invokeInstance(164647, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
    }

    public void setAlpha(View view, float f) {
        invokeInstance(408954, view, Float.valueOf(f));
    }

    public void clearAlpha(View view) {
        invokeInstance(339906, view);
    }

    public void saveAlpha(View view) {
        invokeInstance(217755, view);
    }

    public void setTransform(View view, Matrix matrix) {
        invokeInstance(132780, view, matrix);
    }

    public void invertMatrix(View view, Matrix matrix) {
        invokeInstance(377090, view, matrix);
    }

    public void computeMatrix(View view, Matrix matrix) {
        invokeInstance(361156, view, matrix);
    }

    @Override
    public void setVisibility(int i) {
        invokeInstance(211335, Integer.valueOf(i));
    }

    @Override
    public void remove(View view) {
        invokeInstance(414175, view);
    }
}
