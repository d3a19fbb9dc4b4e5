package app.util;

@Deprecated
public interface LifecycleOwnerCompat extends LifecycleHost {
	@Override
	LifecycleRegistry getLifecycle();
	@Override Object invoke(int i, Object... p);
}
