/*
 * Maps each LifecycleEvent constant to a fixed label from 1 to 7, indexed by ordinal, so a switch
 * can branch on stable numbers whatever the enum's declaration order. Entries not assigned stay 0.
 * Each assignment sits in its own try block, so a constant missing at run time only leaves its
 * slot at 0 instead of failing the whole static initializer.
 */
package app.util;

// maps lifecycle event ordinals to switch case labels
public class LifecycleEventMap 
{
	public static final int[] $SwitchMap$kt$LifecycleEvent = new int[LifecycleEvent.values().length];

	static {
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_START.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_RESUME.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_STOP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$kt$LifecycleEvent[LifecycleEvent.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
