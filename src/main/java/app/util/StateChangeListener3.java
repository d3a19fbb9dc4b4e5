/*
 * Adapts a lifecycle state change to a GeneratedAdapter: onStateChanged goes through a seed-keyed
 * handler whose working branch calls the registry's callMethods twice for the same host and event.
 */
package app.util;

public class StateChangeListener3 implements StateChangeListener2 {
    public StateChangeListener3(GeneratedAdapter lifecycleRegistry) {
        super();
        this.registry = lifecycleRegistry;
    }

    private Object handle(int id, Object... args) {
        int op = (((id ) % ((Integer)(SeedCipherState.seedValue()^0xc90034ea ))));
        switch (op) {

          case 3129:  {
            LifecycleHost host = (LifecycleHost)args[0];
            LifecycleEvent event = (LifecycleEvent)args[1];
            // Both calls pass null last; the pass with false runs before the pass with true.
            this.registry.callMethods(host, event, false, null);
            this.registry.callMethods(host, event, true, null);
            return null;
            }
          default:
            return null;
        }
    }

    public final GeneratedAdapter registry;

    @Override
    public void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        handle(470497, host, event);
    }

    @Override
    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }

}
