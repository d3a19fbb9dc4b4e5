/*
 * Runnable that, when run, resumes the stored continuation undispatched with base and
 * Unit.INSTANCE, reaching that call through handle's id switch.
 */
package app.util;

public final class ResumeRunnable implements Runnable {

	public final ServiceBase base;
	public final ContinuationHost<Unit> continuation;
	
	public ResumeRunnable(ServiceBase base, ContinuationHost<? super Unit> continuation) {
		this.base = base;
		// Unchecked cast: the continuation accepts any supertype of Unit, so passing Unit.INSTANCE
		// stays valid.
		this.continuation = (ContinuationHost<Unit>) continuation;
	}
	
	@Override
    public void run() {
		handle(147121);
    }

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	private Object handle(int id, Object... args) {
		switch (id % (0xc90034ea ^ DispatchKey.value())) {
			case 3724:
				continuation.resumeUndispatched(base, Unit.INSTANCE);
				return null;
			default:
				return null;
		}
	}
	
}
