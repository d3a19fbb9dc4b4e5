/*
 * Binds the exercise-entry layout to typed view references. inflate loads the layout, attaches it
 * to a parent only on request, and passes the root to bind. bind looks up twelve child views by id
 * and builds the binding only if every one is found; otherwise it throws a NullPointerException
 * whose message is a decoded prefix joined with the resource name of the first missing id. Static
 * entry points go through dispatch and instance ones through handle; both pick a case from the
 * method id reduced modulo a divisor built from SeedCipherState.seedValue() and return null for
 * unmatched ids.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fendaria.cgm.activities.R;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.LayoutBinding;
import app.util.SeedCipherState;
import app.util.ViewBindings;

public final class ActivityExerciseEntryBinding implements LayoutBinding {

    /**
     * bind casts the view it is given to LinearLayout, so this always holds the same object that
     * was bound.
     */
    public final LinearLayout rootView;

    public final LinearLayout durationLayout;

    public final RadioButton idCell00;

    public final RadioButton idCell01;

    public final RadioButton idCell02;

    public final TextView idExerciseDuration;

    public final TextView idExerciseHours;

    public final TextView idExerciseStartTime;

    public final TextView idExerciseTime;

    public final TextView idFooter0;

    public final TextView idFooter1;

    public final TextView idHeader0;

    public final LinearLayout startTimeLayout;


    /**
     * Private, so instances come only from bind, which has already checked that every child
     * reference is non-null.
     */
    private ActivityExerciseEntryBinding(LinearLayout rootView, LinearLayout durationLayout,
                                         RadioButton idCell00, RadioButton idCell01, RadioButton idCell02,
                                         TextView idExerciseDuration, TextView idExerciseHours,
                                         TextView idExerciseStartTime, TextView idExerciseTime,
                                         TextView idFooter0, TextView idFooter1, TextView idHeader0,
                                         LinearLayout startTimeLayout) {
        this.rootView = rootView;
        this.durationLayout = durationLayout;
        this.idCell00 = idCell00;
        this.idCell01 = idCell01;
        this.idCell02 = idCell02;
        this.idExerciseDuration = idExerciseDuration;
        this.idExerciseHours = idExerciseHours;
        this.idExerciseStartTime = idExerciseStartTime;
        this.idExerciseTime = idExerciseTime;
        this.idFooter0 = idFooter0;
        this.idFooter1 = idFooter1;
        this.idHeader0 = idHeader0;
        this.startTimeLayout = startTimeLayout;
    }

    @Override
    public View getRoot() {
        // getRoot reaches rootView by going through getRoot_2, so both return the same object; an
        // id that matches no case in handle yields null instead.
        return (View) handle(17776);
    }

    public LinearLayout getRoot_2() {
        return (LinearLayout) handle(111532);
    }

    public static ActivityExerciseEntryBinding bind(View rootView) {
        return (ActivityExerciseEntryBinding) dispatch(281486, rootView);
    }

    /**
     * Equivalent to the three-argument inflate with a null parent and no attach.
     */
    public static ActivityExerciseEntryBinding inflate(LayoutInflater inflater) {
        return (ActivityExerciseEntryBinding) dispatch(493927, inflater);
    }

    public static ActivityExerciseEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActivityExerciseEntryBinding) dispatch(132780, inflater, parent, attachToParent);
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // ActivityExerciseEntryBinding.bind
            case 3: {
                final View view = (View) args[0];

                // id is reassigned before each lookup, so when a check fails it still holds the id
                // of the view that was missing, which the error message reports.
                int id;

                id = com.fendaria.cgm.activities.R.id.duration_layout;
                LinearLayout durationLayout = ((LinearLayout) ViewBindings.findChildViewById(view, id));
                // The nested checks stop at the first null and look up no later views; for
                // example, if id_exercise_hours is absent, only the duration layout, the three
                // cells and the duration text were found, and the exception names
                // id_exercise_hours.
                if (durationLayout != null) {
                    id = com.fendaria.cgm.activities.R.id.id_cell_0_0;
                    RadioButton idCell00 = ((RadioButton) ViewBindings.findChildViewById(view, id));
                    if (idCell00 != null) {
                        id = com.fendaria.cgm.activities.R.id.id_cell_0_1;
                        RadioButton idCell01 = ((RadioButton) ViewBindings.findChildViewById(view, id));
                        if (idCell01 != null) {
                            id = com.fendaria.cgm.activities.R.id.id_cell_0_2;
                            RadioButton idCell02 = ((RadioButton) ViewBindings.findChildViewById(view, id));
                            if (idCell02 != null) {
                                id = com.fendaria.cgm.activities.R.id.id_exercise_duration;
                                TextView idExerciseDuration = ((TextView) ViewBindings.findChildViewById(view, id));
                                if (idExerciseDuration != null) {
                                    id = com.fendaria.cgm.activities.R.id.id_exercise_hours;
                                    TextView idExerciseHours = ((TextView) ViewBindings.findChildViewById(view, id));
                                    if (idExerciseHours != null) {
                                        id = com.fendaria.cgm.activities.R.id.id_exercise_start_time;
                                        TextView idExerciseStartTime = ((TextView) ViewBindings.findChildViewById(view, id));
                                        if (idExerciseStartTime != null) {
                                            id = com.fendaria.cgm.activities.R.id.id_exercise_time;
                                            TextView idExerciseTime = ((TextView) ViewBindings.findChildViewById(view, id));
                                            if (idExerciseTime != null) {
                                                id = com.fendaria.cgm.activities.R.id.id_footer_0;
                                                TextView idFooter0 = ((TextView) ViewBindings.findChildViewById(view, id));
                                                if (idFooter0 != null) {
                                                    id = com.fendaria.cgm.activities.R.id.id_footer_1;
                                                    TextView idFooter1 = ((TextView) ViewBindings.findChildViewById(view, id));
                                                    if (idFooter1 != null) {
                                                        id = com.fendaria.cgm.activities.R.id.id_header_0;
                                                        TextView idHeader0 = ((TextView) ViewBindings.findChildViewById(view, id));
                                                        if (idHeader0 != null) {
                                                            id = com.fendaria.cgm.activities.R.id.start_time_layout;
                                                            LinearLayout startTimeLayout = ((LinearLayout) ViewBindings.findChildViewById(view, id));
                                                            if (startTimeLayout != null) {
                                                                // The root is cast to LinearLayout only after all
                                                                // children are found; a root of another type throws
                                                                // ClassCastException here rather than the
                                                                // NullPointerException below.
                                                                return new ActivityExerciseEntryBinding(
                                                                        ((LinearLayout) view),
                                                                        durationLayout, idCell00, idCell01,
                                                                        idCell02, idExerciseDuration,
                                                                        idExerciseHours, idExerciseStartTime,
                                                                        idExerciseTime, idFooter0, idFooter1,
                                                                        idHeader0, startTimeLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the int id into
                // its full resource name for the message.
                String missingId = view.getResources().getResourceName(id);

                // decode the message prefix for the missing view
                int seed = SeedCipherState.seedValue();
                // shift is seed XOR 0x5ee8, using the (a|b)&(~a|~b) form, truncated to a short.
                short shift = (short) ((seed | 0x5ee8) & (~seed | ~24296));
                // The buffer is sized by the source text's char count, which is never less than
                // its code-point count, so writes at length stay in range; length then tells how
                // many entries are filled.
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is mapped to a value by its CharCodec, lowered by shift plus
                    // its position and mapped back, so the first character is offset by shift, the
                    // second by shift + 1, and so on.
                    decoded[length] = codec.fromValue(codec.toValue(codePoint) - (shift + length));
                    length++;
                }
                // The resource name is appended after the decoded prefix, so the message always
                // ends with the missing view's full id name.
                throw new NullPointerException(new String(decoded, 0, length).concat(missingId));
            }

            // ActivityExerciseEntryBinding.inflate
            case 4:
                return inflate(((LayoutInflater) args[0]), null, false);

            // ActivityExerciseEntryBinding.inflate
            case 5: {
                final LayoutInflater inflater = (LayoutInflater) args[0];

                final ViewGroup parent = (ViewGroup) args[1];
                final boolean attachToParent = (Boolean) args[2];

                // Inflating with attachToRoot false lets parent supply layout parameters without
                // adding the view; the view is added only when attachToParent is true, and a null
                // parent in that case throws at addView.
                View root = inflater.inflate(com.fendaria.cgm.activities.R.layout.activity_exercise_entry, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }

                // bind checks the freshly inflated tree, so a layout lacking any expected view
                // fails here instead of returning a partial binding.
                return bind(root);
            }
        }
        // An id that reduces to no case returns null, so bind or inflate would then return null
        // instead of a binding.
        return null;
    }

    /**
     * Serves only the instance methods, using the same seed-derived divisor as dispatch.
     */
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // ActivityExerciseEntryBinding.getRoot_2
            case 1:
                return rootView;

            // ActivityExerciseEntryBinding.getRoot
            case 1843:
                return getRoot_2();
        }
        return null;
    }

    /**
     * Lets callers run handle with any id; an unmatched id returns null.
     */
    @Override
    public Object call(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
