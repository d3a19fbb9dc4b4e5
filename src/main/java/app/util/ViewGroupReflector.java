/*
 * Calls one non-public ViewGroup method that takes a boolean and is found by reflection under a
 * decoded name. The first call to applyBoolean looks up the method, makes it accessible and caches
 * it in static fields that all callers share; later calls reuse the cached Method. If the lookup
 * or the reflective call fails with a checked reflection exception, applyBoolean returns normally
 * instead of throwing.
 */
package app.util;

import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper class for reflective calls on the {@link ViewGroup} class.
 */
public class ViewGroupReflector {

    /**
     * This is set after the first lookup attempt whether or not the method was found, so a later
     * call does not repeat the lookup.
     */
    public static boolean initialized;
    /**
     * It stays null when the lookup failed, and applyBoolean then skips the call.
     */
    public static Method cachedMethod;

    /**
     * Routes a numeric call code to the matching member.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.get())) {
            case 1:
                // args[1] is unboxed to a boolean, so a null there throws before the method is
                // reached.
                applyBoolean((ViewGroup) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Looks up a hidden boolean method of {@link ViewGroup} once and calls it on the group, if available.
     *
     * @param group the view group on which to call the method
     * @param value the argument passed to the method
     */
    public static void applyBoolean(ViewGroup group, boolean value) {
        boolean wasInitialized = initialized;
        int firstSeed = StringSeed.get();
        int secondSeed = StringSeed.get();
        // This is decoded on every call, and the result is not kept.
        LabelDecoder.decode("", (short) (~-31774 & firstSeed | ~firstSeed & ~0x7c1d),
                (short) (~-17844 & secondSeed | ~secondSeed & ~0x45b3));
        if (!wasInitialized) {
            short key = (short) (NameSeed.get() ^ 0x4518);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // Each character code is shifted by three times the key plus its position before
                // it is turned back into a character.
                codes[index] = codec.fromCode(key + key + key + index + code);
                index++;
            }
            String name = new String(codes, 0, index);
            try {
                (cachedMethod = ViewGroup.class.getDeclaredMethod(name, boolean.class)).setAccessible(true);
            } catch (NoSuchMethodException e) {
                int seed = TextSeed.get();
                short base = (short) (~-17281 & seed | ~seed & ~0x4380);
                short shift = (short) (TextSeed.get() ^ 0xffffa79d);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int difference = code - (base + messageIndex);
                    messageCodes[messageIndex] = codec.fromCode(difference + shift);
                    messageIndex++;
                }
                // the decoded message is not used
                new String(messageCodes, 0, messageIndex);
            }
            // This is set even after a NoSuchMethodException, so a missing method is not looked up
            // again.
            initialized = true;
        }
        Method method = cachedMethod;
        if (method != null) {
            try {
                // Any other exception from invoke, such as one caused by a null group or an
                // argument of the wrong kind, still propagates.
                method.invoke(group, value);
            }
            catch (IllegalAccessException e) {
                // An access failure is caught here, and the call ends quietly.
                short base = (short) (TextSeed.get() ^ 0xffffc1fc);
                int seed = TextSeed.get();
                short shift = (short) (~-20110 & seed | ~seed & ~0x4e8d);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    codes[index] = codec.fromCode(base + index + code + shift);
                    index++;
                }
                // the decoded message is not used
                new String(codes, 0, index);
            }
            catch (InvocationTargetException e) {
                // An exception thrown inside the target method is also caught here, so callers
                // never see it.
                short first = (short) (MessageSeed.get() ^ 0xffffdef9);
                int seed = MessageSeed.get();
                MessageDecoder.decode("", first, (short) ((seed | 0xfffffd42) & (~seed | ~-702)));
            }
        }
    }
}
