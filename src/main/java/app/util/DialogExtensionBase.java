package app.util;

/**
 * Base of the dialog builder extensions; a copy starts from the extension it copies.
 */
public class DialogExtensionBase {

    public DialogExtensionBase() {
    }

    public DialogExtensionBase(DialogExtensionBase other) {
    }
}
