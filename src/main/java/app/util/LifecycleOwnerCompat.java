/*
 * Deprecated lifecycle-owner interface that narrows getLifecycle to LifecycleRegistry and
 * redeclares seedBase from LifecycleHost.
 */
package app.util;

@Deprecated
public interface LifecycleOwnerCompat extends LifecycleHost {
	@Override
	LifecycleRegistry getLifecycle();
	@Override Object seedBase(int i, Object... p);
}
