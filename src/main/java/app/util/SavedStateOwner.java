/*
 * A lifecycle host that also exposes a SavedStateRegistry, with getLifecycle narrowed to return a
 * HostLifecycle.
 */
package app.util;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleHost {
   @Override
   HostLifecycle getLifecycle();

   SavedStateRegistry getSavedStateRegistry();

   @Override
   Object seedBase(int i, Object... os);
}
