/*
 * Binds the fall-rate alert settings layout to typed references: a switch cell for the alert, two
 * navigation cells and a text view. inflate loads the layout, attaches it to the parent only on
 * request, and hands the root to bind. bind looks up the four children in a fixed order and throws
 * a NullPointerException naming the first missing id. Static calls go through dispatch and
 * instance calls through handle, each picking a case from the method id reduced modulo a divisor
 * derived from SeedCipherState.seedValue().
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;

import app.util.LayoutBinding;
import app.util.NameDecoder;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.ViewBindings;

public final class ActivityFallRateAlertSettingsBinding implements LayoutBinding {

    /**
     * bind casts the view it receives to LinearLayout, so this is that same view.
     */
    public final LinearLayout rootView;

    public final DexListSwitchView idFallRateAlertCell;

    public final DexListNavView idNotifyMeBelowCell;

    public final DexListNavView idSoundCell;

    public final TextView idTheFallRateAlertText;


    /**
     * Private, so instances come only from bind after all four children have been found.
     */
    private ActivityFallRateAlertSettingsBinding(LinearLayout rootView,
                                                 DexListSwitchView idFallRateAlertCell, DexListNavView idNotifyMeBelowCell, DexListNavView idSoundCell,
                                                 TextView idTheFallRateAlertText) {
        this.rootView = rootView;
        this.idFallRateAlertCell = idFallRateAlertCell;
        this.idNotifyMeBelowCell = idNotifyMeBelowCell;
        this.idSoundCell = idSoundCell;
        this.idTheFallRateAlertText = idTheFallRateAlertText;
    }

    @Override
    public View getRoot() {
        // Goes through handle to getRoot_2 and so to rootView; an unmatched id returns null.
        return (View) handle(320503);
    }

    public LinearLayout getRoot_2() {
        return (LinearLayout) handle(339905);
    }

    public static ActivityFallRateAlertSettingsBinding bind(View rootView) {
        return (ActivityFallRateAlertSettingsBinding) dispatch(430194, rootView);
    }

    public static ActivityFallRateAlertSettingsBinding inflate(LayoutInflater inflater) {
        return (ActivityFallRateAlertSettingsBinding) dispatch(5315, inflater);
    }

    public static ActivityFallRateAlertSettingsBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        return (ActivityFallRateAlertSettingsBinding) dispatch(143402, inflater, parent, attachToParent);
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // ActivityFallRateAlertSettingsBinding.bind
            case 3: {
                final View view = (View) args[0];

                // Holds the id of the current lookup, so after a failed check it names the view
                // that was missing.
                int id;

                id = com.fendaria.cgm.activities.R.id.id_fall_rate_alert_cell;
                DexListSwitchView idFallRateAlertCell = ((DexListSwitchView) ViewBindings.findChildViewById(view, id));
                // Checks run in the order switch cell, notify-me-below cell, sound cell, text; for
                // example, if id_sound_cell is absent, the text view is never looked up and the
                // error names id_sound_cell.
                if (idFallRateAlertCell != null) {
                    id = com.fendaria.cgm.activities.R.id.id_notify_me_below_cell;
                    DexListNavView idNotifyMeBelowCell = ((DexListNavView) ViewBindings.findChildViewById(view, id));
                    if (idNotifyMeBelowCell != null) {
                        id = com.fendaria.cgm.activities.R.id.id_sound_cell;
                        DexListNavView idSoundCell = ((DexListNavView) ViewBindings.findChildViewById(view, id));
                        if (idSoundCell != null) {
                            id = com.fendaria.cgm.activities.R.id.id_the_fall_rate_alert_text;
                            TextView idTheFallRateAlertText = ((TextView) ViewBindings.findChildViewById(view, id));
                            if (idTheFallRateAlertText != null) {
                                // The root must be a LinearLayout for this cast to succeed; a root
                                // of another type throws ClassCastException rather than the
                                // missing-view exception.
                                return new ActivityFallRateAlertSettingsBinding(((LinearLayout) view), idFallRateAlertCell, idNotifyMeBelowCell, idSoundCell, idTheFallRateAlertText);
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null; the int id is turned into
                // its full resource name for the message.
                String missingId = view.getResources().getResourceName(id);
                // The key passed to NameDecoder comes from SeedGenerator rather than
                // SeedCipherState; ~-21373 equals 0x537c, so ~-21373 & seed | ~seed & ~0x537c sets
                // bits where seed and 0x537c agree, that is the complement of seed XOR 0x537c,
                // truncated to a short.
                int seed = SeedGenerator.value();
                throw new NullPointerException(NameDecoder.decode("",
                        (short) (~-21373 & seed | ~seed & ~0x537c)).concat(missingId));
            }

            // ActivityFallRateAlertSettingsBinding.inflate
            case 4:
                // Same as the three-argument inflate with a null parent and no attach.
                return inflate(((LayoutInflater) args[0]), null, false);

            // ActivityFallRateAlertSettingsBinding.inflate
            case 5: {
                final LayoutInflater inflater = (LayoutInflater) args[0];

                final ViewGroup parent = (ViewGroup) args[1];
                final boolean attachToParent = (Boolean) args[2];

                // Inflates without attaching, so parent only supplies layout parameters; the view
                // is added afterwards only when attachToParent is true, and a null parent in that
                // case throws at addView.
                View root = inflater.inflate(com.fendaria.cgm.activities.R.layout.activity_fall_rate_alert_settings, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }

                // bind checks the inflated tree, so a layout missing any of the four views fails
                // here.
                return bind(root);
            }
        }
        // An unmatched id returns null, which the typed static wrappers pass on as a null binding.
        return null;
    }

    /**
     * Serves the instance methods; getRoot reaches rootView only by way of getRoot_2's case.
     */
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // ActivityFallRateAlertSettingsBinding.getRoot_2
            case 1:
                return rootView;

            // ActivityFallRateAlertSettingsBinding.getRoot
            case 1843:
                return getRoot_2();
        }
        return null;
    }

    /**
     * Exposes handle with any id; an unmatched id returns null.
     */
    @Override
    public Object call(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
