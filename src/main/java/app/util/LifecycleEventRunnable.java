/*
 * Delivers one lifecycle event to a LifecycleRegistry, either when run as a Runnable or through a
 * matching dispatch selector. Both paths check and then set the shared handled flag, so after one
 * call has delivered the event, later calls have no effect.
 */
package app.util;

public class LifecycleEventRunnable implements Runnable {
        
        
        
        public final LifecycleRegistry registry;
        
        public final LifecycleEvent event;
        
        public boolean handled = false;
        
        public LifecycleEventRunnable(LifecycleRegistry registry,
                LifecycleEvent event) {
            this.registry = registry;
            this.event = event;
        }
        
        @Override
        public void run() {
            // 如果没有执行过则执行并标记为执行过
            if (!handled) {
                registry.handleLifecycleEvent(event);
                // Set only after handleLifecycleEvent returns, so if the registry throws, the flag
                // stays false and a later call retries.
                handled = true;
            }
        }

        // Selector 3724 (after the key reduction) runs the same step as run(); every other selector does nothing.
        public Object dispatch(int selector, Object... args) {
            if (selector % (0xc90034ea ^ DispatchKey.value()) == 3724) {
                if (!handled) {
                    registry.handleLifecycleEvent(event);
                    handled = true;
                }
            }
            return null;
        }
    }
