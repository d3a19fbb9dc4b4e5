/*
 * Declares the callbacks an action mode drives (create, prepare, item click and destroy), each
 * handed the ActionModeHandle, plus a generic keyed handle entry point.
 */
package app.util;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback
{

	public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item);

	public boolean onCreateActionMode(ActionModeHandle mode, Menu menu);

	public void onDestroyActionMode(ActionModeHandle mode);

	public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu);

	public abstract Object handle(int i, Object... args);
}
