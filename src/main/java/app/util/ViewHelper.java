/*
 * Provides static helpers that forward View calls for autofill ids, accessibility headings, pane
 * titles, screen-reader focus, required lookup by id and unhandled-key listeners. Apart from
 * setAutofillId, each helper passes a fixed key and its arguments to dispatch, which reduces the
 * key modulo a seed-derived value and switches on the remainder. Unhandled-key listeners are kept
 * in a TagMap stored as a view tag, mapping each app listener to the platform listener that wraps
 * it, so removal can detach the exact platform object.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.core.R;

public class ViewHelper {

    static public void setAutofillId(View view, AutofillId autofillId) { view.setAutofillId(autofillId); }

    static public <T> T getViewById(View view, int id) { return (T)dispatch(499240, view, id); }

    static public void setAccessibilityHeading2(View view, boolean isHeading) { dispatch(292112, view, isHeading); }

    static public boolean isAccessibilityHeading(View view) { return (boolean)dispatch(169956, view); }

    static public void setAccessibilityPaneTitle2(View view, CharSequence accessibilityPaneTitle) { dispatch(74362, view, accessibilityPaneTitle); }

    static public CharSequence getAccessibilityPaneTitle(View view) { return (CharSequence)dispatch(10624, view); }

    static public void setScreenReaderFocusable(View view, boolean screenReaderFocusable) { dispatch(515177, view, screenReaderFocusable); }

    /**
     * Reads the view's listener map from its tag, creating and storing an empty one on first use
     * so later additions share it.
     */
    static private TagMap<UnhandledKeyListener, View.OnUnhandledKeyEventListener> unhandledKeyListeners(View view) {
        int key = R.id.tag_unhandled_key_listeners;
        TagMap<UnhandledKeyListener, View.OnUnhandledKeyEventListener> listeners =
                (TagMap<UnhandledKeyListener, View.OnUnhandledKeyEventListener>)view.getTag(key);
        if (listeners == null) {
            listeners = new TagMap<>();
            view.setTag(key, listeners);
        }
        return listeners;
    }

    static public void addUnhandledKeyListener(View view, UnhandledKeyListener listener) {
        dispatch(31867, view, listener);
    }

    static public void removeUnhandledKeyListener(View view, UnhandledKeyListener listener) {
        dispatch(334598, view, listener);
    }

    static public boolean isScreenReaderFocusable(View view) { return (boolean)dispatch(31869, view); }

    static public Object dispatch(int key, Object... args) {
        // args[0] is the View in every branch; args[1], where read, is the value or listener the
        // helper received.
        switch (key % (0xc90034ea ^ DispatchSeed.value())) {
            case 10: ((View)args[0]).setScreenReaderFocusable((boolean)args[1]); return null;
            case 2: return ((View)args[0]).getAccessibilityPaneTitle();
            case 8: ((View)args[0]).setAccessibilityPaneTitle((CharSequence)args[1]); return null;
            case 7: ((View)args[0]).setAccessibilityHeading((boolean)args[1]); return null;
            case 4: return ((View)args[0]).isAccessibilityHeading();
            case 3: return ((View)args[0]).isScreenReaderFocusable();
            case 6:
                // requireViewById throws rather than returning null when no view has the id; the
                // generic cast in getViewById is unchecked.
                return ((View)args[0]).requireViewById((int)args[1]);
            case 1: {
                TagMap<UnhandledKeyListener, View.OnUnhandledKeyEventListener> listeners =
                        unhandledKeyListeners((View)args[0]);
                // The wrapper forwards each platform callback to the app listener and returns that
                // listener's result as the handled flag.
                var platformListener = new View.OnUnhandledKeyEventListener() {
                    @Override public boolean onUnhandledKeyEvent(View view, KeyEvent event) {
                        return ((UnhandledKeyListener)args[1]).onUnhandledKeyEvent(view, event);
                    }
                };
                // Recording the wrapper under its app listener lets removal find and detach this
                // same platform object.
                listeners.put(((UnhandledKeyListener)args[1]), platformListener);
                ((View)args[0]).addOnUnhandledKeyEventListener(platformListener);
                return null;
            }
            case 5: {
                TagMap<UnhandledKeyListener, View.OnUnhandledKeyEventListener> listeners =
                        (TagMap<UnhandledKeyListener, View.OnUnhandledKeyEventListener>)
                                ((View)args[0]).getTag(R.id.tag_unhandled_key_listeners);
                // A missing map means no listener was ever added to this view through these
                // helpers, so removal does nothing.
                if (listeners != null) {
                    View.OnUnhandledKeyEventListener listener =
                            listeners.get((UnhandledKeyListener)args[1]);
                    // A listener that was never registered finds no wrapper and is ignored.
                    if (listener != null) {
                        ((View)args[0]).removeOnUnhandledKeyEventListener(listener);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
