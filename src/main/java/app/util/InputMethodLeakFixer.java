/*
 * Releases an input method manager's hold on a view after an activity is destroyed and that view
 * has left its window. On the first ON_DESTROY event, handle looks up three private
 * InputMethodManager fields by reflection. It caches them in static fields shared by every
 * instance, and the static state records whether the lookup worked. On each ON_DESTROY while state
 * is 1, it reads the served object and the served view, then clears the connection field under a
 * lock on the served object if the view is detached. The activity field must be set before any
 * event arrives.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodLeakFixer implements StateChangeListener2 {
    /**
     * These reflective handles are filled once and reused by every instance; they are meaningful
     * only while state is 1.
     */
    public static Field servedViewField;
    public static Field servedConnectionField;
    public static Field servedObjectField;
    /**
     * This field is shared across instances, so a lookup that failed once is never retried.
     */
    public static int state;
    /**
     * Supplies getSystemService for the manager lookup, so it must be non-null when a destroy
     * event arrives.
     */
    public Activity activity;

    private Object handle(int selector, Object... args) {
        // The selector is reduced modulo a value derived at run time from SeedCipherState; only
        // case 3129 does any work, and every other case returns null.
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 3129:
                LifecycleHost owner = (LifecycleHost) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                // Every other lifecycle event is ignored.
                if (event == LifecycleEvent.ON_DESTROY) {
                    // 0: fields not looked up yet, 1: fields ready, 2: fields unavailable
                    if (state == 0) {
                        try {
                            // Failure is marked first, so an exception from any of the three
                            // lookups leaves state unset to 1.
                            state = 2;
                            servedViewField = InputMethodManager.class.getDeclaredField(
                                    ByteCodec.decode("", (short) (SeedCipherState.value() ^ 0x11f4), (short) (SeedCipherState.value() ^ 0x6789)));
                            servedViewField.setAccessible(true);
                            // Each encoded character has the shift plus its own index subtracted,
                            // then the offset subtracted. With shift s, offset o and index i, code
                            // c becomes c - (s + i) - o, so equal input characters decode
                            // differently at different positions.
                            short connectionShift = (short) (KeySeed.value() ^ 0xffffc166);
                            short connectionOffset = (short) (KeySeed.value() ^ 0xffff90ea);
                            // The output array holds one code per input character.
                            int[] connectionCodes = new int["".length()];
                            CharCursor connectionCursor = new CharCursor("");
                            int connectionLength = 0;
                            while (connectionCursor.hasNext()) {
                                int ch = connectionCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                connectionCodes[connectionLength] = codec.write(
                                        codec.read(ch) - (connectionShift + connectionLength) - connectionOffset);
                                connectionLength++;
                            }
                            servedConnectionField = InputMethodManager.class.getDeclaredField(
                                    new String(connectionCodes, 0, connectionLength));
                            servedConnectionField.setAccessible(true);
                            servedObjectField = InputMethodManager.class.getDeclaredField(
                                    CodecKt.decodeString("", (short) ~(KeySeed.value() ^ 0x70f9), (short) ~(KeySeed.value() ^ 0x4d24)));
                            servedObjectField.setAccessible(true);

                            // This line is reached only when all three fields were found and made
                            // accessible.
                            state = 1;
                        } catch (NoSuchFieldException e) {
                            // a field is missing: state stays 2
                        }
                    }

                    // This block is skipped when the lookup failed, so a missing field causes no
                    // further reflection.
                    if (state == 1) {
                        short serviceKey = (short) (SeedCipherState.value() ^ 0x949);
                        int[] serviceCodes = new int["".length()];
                        CharCursor serviceCursor = new CharCursor("");
                        int serviceLength = 0;
                        while (serviceCursor.hasNext()) {
                            int ch = serviceCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Here the key XORed with the index is added to each code rather than
                            // subtracted.
                            serviceCodes[serviceLength] = codec.write((serviceKey ^ serviceLength) + codec.read(ch));
                            serviceLength++;
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) activity
                                .getSystemService(new String(serviceCodes, 0, serviceLength));
                        Object servedObject = null;
                        try {
                            servedObject = servedObjectField.get(inputMethodManager);
                            // A null served object leaves nothing to lock on or release.
                            if (servedObject == null) return null;
                        } catch (IllegalAccessException e) { return null; }

                        // Holding this lock keeps the view check and the connection clear together
                        // with respect to any other code synchronized on the same object.
                        synchronized (servedObject) {
                            View servedView = null;
                            try {
                                servedView = (View) servedViewField.get(inputMethodManager);
                                if (servedView == null) return null;
                            } catch (IllegalAccessException e) { return null; } catch (ClassCastException e) { return null; }

                            // A view still attached to its window is in use, so its reference is
                            // left alone.
                            if (servedView.isAttachedToWindow()) return null;
                            // the served view is detached: drop the reference held by the manager
                            try {
                                servedConnectionField.set(inputMethodManager, null);
                            } catch (IllegalAccessException e) { return null; }
                        }
                        // The boolean result is discarded; the call runs after the lock is
                        // released.
                        inputMethodManager.isActive();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        // Passes a fixed selector with the owner and event to handle.
        handle(475808, owner, event);
    }

    @Override
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
