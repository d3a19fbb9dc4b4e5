/*
 * Holds the three texts of a dialog (body, acknowledge button and view button) in final fields
 * that are set once by the constructor. The texts can be read directly, through the getters, or
 * through dispatch. dispatch forwards to handle, which picks one of the three texts from an
 * integer id and ignores args.
 */
package app.util;

/**
 * Parameters for dialog strings
 * 
 */
public final class DialogStrings {

	// ////////////////////////////////////////////////////////////
	// Properties
	// ////////////////////////////////////////////////////////////
	public final String acknowledgeButton;
	public final String viewButton;
	public final String body;

	// ////////////////////////////////////////////////////////////
	// Methods
	// ////////////////////////////////////////////////////////////
	public DialogStrings(String body, String acknowledgeButton, String viewButton) {
		this.body = body;
		this.acknowledgeButton = acknowledgeButton;
		this.viewButton = viewButton;
	}

	// ////////////////////////////////////////////////////////////
	// Accessors / Modifiers
	// ////////////////////////////////////////////////////////////

	/**
	 * Get Acknowledge Button Text
	 * @return Acknowledge Button Text
	 */
	public String getAcknowledgeButtonText() {
		return acknowledgeButton;
	}

	/**
	 * Get View Text
	 * @return View Text
	 */
	public String getViewButtonText() {
		return viewButton;
	}

	/**
	 * Get Body Text
	 * @return Body Text
	 */
	public String getBodyText() {
		return body;
	}

	private Object handle(int methodId, Object... args) {
		String text;
		// The divisor is a constant XORed with ConstantsHolder.getKey(), so which id reaches which
		// text depends on that key. Remainders outside 1 to 3 return null, and a negative id gives
		// a negative remainder.
		switch (methodId % (0xc90034ea ^ ConstantsHolder.getKey())) {
		case 1:
			text = acknowledgeButton;
			break;
		case 2:
			text = body;
			break;
		case 3:
			text = viewButton;
			break;
		default:
			return null;
		}
		return text;
	}

	public Object dispatch(int methodId, Object... args) {
		return handle(methodId, args);
	}
}
