package app.util;

import com.fendaria.cgm.model.UserEvent;

/**
 * Callback to notify when a new user event record has been saved.
 * 
 */
public interface EventCallback {

	// ////////////////////////////////////////////////////////////
	// Methods
	// ////////////////////////////////////////////////////////////

	/**
	 * This is called when a new user event record has been saved.
	 * @param userEvent Saved user event
	 */
	void onUserEventRecordSaved(UserEvent userEvent);

	Object dispatch(int methodId, Object... args);

}
