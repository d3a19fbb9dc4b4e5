/*
 * A ClientBaseTask that, on execute, asks ContextTracker to clear the session for its loader and
 * registry when the step matches.
 */
package app.util;

public class PageLoadTask extends ClientBaseTask {
    public final ContextTracker loader;
    public final ComponentRegistry registry;

    public PageLoadTask(ContextTracker loader, ComponentRegistry registry) {
        this.loader = loader;
        this.registry = registry;
    }

    @Override
    public void execute() {
        execStep(265551);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return execStep(i, objArr);
    }

    private Object execStep(int i, Object... objArr) {
        // The step is reduced modulo a divisor from SeedCipherState.value(); unmatched steps fall
        // back to the superclass dispatch.
        int step = i % (0xc90034ea ^ SeedCipherState.value());
        switch (step) {
            case 1:
                ContextTracker.callClearSession(this.loader, this.registry);
                return null;
            default:
                return super.dispatch(step, objArr);
        }
    }
}
