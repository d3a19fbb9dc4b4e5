/*
 * Subclass of DialogExtensionBase whose package-private constructor passes another instance
 * through to the base constructor.
 */
package app.util;

public class DialogBuilderExtension extends DialogExtensionBase {
	public DialogBuilderExtension() {}
	DialogBuilderExtension(DialogBuilderExtension other) {
		super(other);
	}
}
