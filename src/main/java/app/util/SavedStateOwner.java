package app.util;

public interface SavedStateOwner extends LifecycleHost {
   @Override
   HostLifecycle getLifecycle();

   SavedStateRegistry getSavedStateRegistry();

   @Override
   Object dispatchById(int i, Object... os);
}
