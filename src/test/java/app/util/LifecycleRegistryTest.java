/*
 * Drives a LifecycleRegistry owned by an anonymous LifecycleHost and records each observer call as
 * name:event in a shared list. One test moves the registry up to resumed with one observer, adds a
 * second observer late, then removes the first and destroys the registry. The other test checks
 * that an annotated method on a LifecycleSource runs only for its own event.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

// A host's lifecycle: each observer is brought through every state in order, one that comes late
// catches up, a removed one hears nothing more, and an observer may name its handlers by annotation.
public class LifecycleRegistryTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty each time; the
     * first test clears it between phases so each assertion sees only that phase's calls.
     */
    private final List<String> events = new ArrayList<>();

    private final LifecycleHost host = new LifecycleHost() {
        // The registry takes this host as its owner and is returned on every call, so casting
        // getLifecycle's result reaches the registry that the test drives.
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public HostLifecycle getLifecycle() {
            return registry;
        }

        @Override
        public Object seedBase(int i, Object... objArr) {
            return null;
        }
    };

    /**
     * Builds an observer that records each of its six lifecycle callbacks under the given name;
     * invoke records nothing.
     */
    private LifecycleCallbacks recorder(String name) {
        return new LifecycleCallbacks() {
            @Override
            public void onCreate(LifecycleHost h) {
                events.add(name + ":create");
            }

            @Override
            public void onStart(LifecycleHost h) {
                events.add(name + ":start");
            }

            @Override
            public void onResume(LifecycleHost h) {
                events.add(name + ":resume");
            }

            @Override
            public void onPause(LifecycleHost h) {
                events.add(name + ":pause");
            }

            @Override
            public void onStop(LifecycleHost h) {
                events.add(name + ":stop");
            }

            @Override
            public void onDestroy(LifecycleHost h) {
                events.add(name + ":destroy");
            }

            @Override
            public Object invoke(int match, Object... args) {
                return null;
            }
        };
    }

    /**
     * Not a LifecycleCallbacks, and its one method has only the ON_START annotation, so the
     * registry can reach it only through that annotation. It is an inner class so it can write to
     * events.
     */
    public class StartWatcher implements LifecycleSource {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void started(LifecycleHost h) {
            events.add("annotated:start");
        }
    }

    @Test
    public void observersFollowTheHostThroughItsStates() {
        LifecycleRegistry registry = (LifecycleRegistry) host.getLifecycle();
        LifecycleCallbacks first = recorder("a");
        // Observer a is added while the registry is still in its initial state, so it hears each
        // event as the event is raised.
        registry.addObserver(first);
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        registry.handleLifecycleEvent(LifecycleEvent.ON_START);
        registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        assertEquals(Arrays.asList("a:create", "a:start", "a:resume"), events);
        assertEquals(true, registry.getCurrentState().isAtLeast(LifecycleState.STARTED));

        events.clear();
        // Observer b is added after the registry reached resumed, so addObserver itself is
        // expected to bring b through create, start and resume.
        registry.addObserver(recorder("b"));
        assertEquals(Arrays.asList("b:create", "b:start", "b:resume"), events);

        events.clear();
        registry.removeObserver(first);
        // From resumed, one ON_DESTROY takes b down through pause and stop before destroy; a was
        // removed first, so it records nothing.
        registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        assertEquals(Arrays.asList("b:pause", "b:stop", "b:destroy"), events);
        assertEquals(LifecycleState.DESTROYED, registry.getCurrentState());
    }

    @Test
    public void annotatedHandlersAreCalledForTheirEvent() {
        LifecycleRegistry registry = (LifecycleRegistry) host.getLifecycle();
        registry.addObserver(new StartWatcher());
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        // ON_CREATE produces no call, because the watcher has only an ON_START handler.
        assertEquals(new ArrayList<String>(), events);
        registry.handleLifecycleEvent(LifecycleEvent.ON_START);
        registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        // ON_RESUME adds nothing more, so the annotated handler ran exactly once.
        assertEquals(Arrays.asList("annotated:start"), events);
    }
}
