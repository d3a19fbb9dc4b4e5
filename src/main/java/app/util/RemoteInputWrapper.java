package app.util;

import android.app.RemoteInput;

/**
 * A remote input of a notification action as the app describes it (the key its result is stored
 * under, its label, the choices offered and whether free text is allowed), turned into the
 * platform's RemoteInput by fromCompat.
 */
public final class RemoteInputWrapper {
    public final String resultKey;
    public final CharSequence label;
    public final CharSequence[] choices;
    public final boolean allowFreeFormTextInput;

    public RemoteInputWrapper(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormTextInput) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormTextInput = allowFreeFormTextInput;
    }

    public static RemoteInput fromCompat(RemoteInputWrapper src) {
        return new RemoteInput.Builder(src.resultKey)
                .setLabel(src.label)
                .setChoices(src.choices)
                .setAllowFreeFormInput(src.allowFreeFormTextInput)
                .build();
    }
}
