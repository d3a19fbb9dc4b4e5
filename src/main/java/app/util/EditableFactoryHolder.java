package app.util;

import android.text.Editable;

/** Holds the one factory that the emoji-aware edit texts make their editable text with. */
public final class EditableFactoryHolder {
    private static final Editable.Factory INSTANCE = new Editable.Factory();

    private EditableFactoryHolder() {
    }

    public static Editable.Factory value() {
        return INSTANCE;
    }
}
