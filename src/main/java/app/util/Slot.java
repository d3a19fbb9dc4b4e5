package app.util;

/**
 * Declares the callbacks WeakSlot fires when a value is set, cleared or attached.
 */
public interface Slot<T> {
   void onSet(T target);

   void onClear(T target);

   void onAttach(LifecycleHost owner);

   Object dispatch(int selector, Object... args);
}
