/*
 * Holds reflective listener methods keyed by the lifecycle event they handle, and calls them when
 * an event arrives. The constructor inverts the given method-to-event map into per-event lists.
 * handleEvent goes through handle, which runs the list for the given event and then the list for
 * ON_ANY, each via invokeListeners. Within a list, methods run from last to first, and an
 * exception from a listener ends the pass wrapped in a RuntimeException.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Maps lifecycle events to the listener methods registered for them.
 */
@Deprecated
public class ListenerRegistry {

  /**
   * The caller's map is stored by reference, not rebuilt.
   */
  final Map<ListenerMethod, LifecycleEvent> handlersByKey;
    /**
     * Filled only in the constructor; each list keeps the order in which the source map's entries
     * were iterated.
     */
    public final Map<LifecycleEvent, List<ListenerMethod>> handlersByEvent;

  ListenerRegistry(Map<ListenerMethod, LifecycleEvent> keys) {
    handlersByKey = keys;
    handlersByEvent = new HashMap<>();
    for (Map.Entry<ListenerMethod, LifecycleEvent> entry : keys.entrySet()) {
      LifecycleEvent event = entry.getValue();
      // Creates the list when the first method for an event is seen.
      List<ListenerMethod> handlers = handlersByEvent.get(event);
      if (handlers == null) {
        handlers = new ArrayList<>();
        handlersByEvent.put(event, handlers);
      }
      handlers.add(entry.getKey());
    }
  }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                // objArr holds receiver, event and data, in that order. The event's own listeners
                // run before the ON_ANY listeners.
                invokeList(this.handlersByEvent.get((LifecycleEvent) objArr[1]), (LifecycleHost) objArr[0], (LifecycleEvent) objArr[1], objArr[2]);
                // A missing list is null here, and invokeListeners skips it.
                invokeList(this.handlersByEvent.get(LifecycleEvent.ON_ANY), (LifecycleHost) objArr[0], (LifecycleEvent) objArr[1], objArr[2]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

  private static void invokeList(
      List<ListenerMethod> listenerList,
      LifecycleHost javaReceiver,
      LifecycleEvent event,
      Object data) {
      invokeListeners(254931, listenerList, javaReceiver, event, data);
  }

  public void handleEvent(
      LifecycleHost javaReceiver,
      LifecycleEvent event,
      Object data) {
      handle(175264, javaReceiver, event, data);
  }

    // Invokes the listeners from last to first, passing as many arguments as each expects.
    @SuppressWarnings("unchecked")
    public static Object invokeListeners(int flags, Object... params) {
        // params holds list, receiver, event and data, in that order; only case 3 does any work.
        switch (flags % (0xc90034ea ^ SeedCipherState.value())) {
            case 3:
                final List<ListenerMethod> list = (List<ListenerMethod>) params[0];
                final LifecycleHost javaReceiver = (LifecycleHost) params[1];
                final LifecycleEvent event = (LifecycleEvent) params[2];
                final Object data = (Object) params[3];
                if (list != null) {
                    // Walks backwards, so the last method added to a list runs first.
                    for (int i = list.size() - 1; i >= 0; --i) {
                        final ListenerMethod listenerMethod = list.get(i);
                        Objects.requireNonNull(listenerMethod);
                        try {
                            // Method.invoke's first argument is the object the method is called
                            // on, so data is the target. Kind 0 passes no arguments, kind 1 passes
                            // the receiver, and kind 2 passes the receiver and event; other kinds
                            // invoke nothing.
                            switch (listenerMethod.kind) {
                                case 0:
                                    listenerMethod.method.invoke(data);
                                    continue;
                                case 1:
                                    listenerMethod.method.invoke(data, javaReceiver);
                                    continue;
                                case 2:
                                    listenerMethod.method.invoke(data, javaReceiver, event);
                            }
                        } catch (InvocationTargetException ex) {
                            // The listener's own exception becomes the cause, so callers see it
                            // rather than the reflection wrapper.
                            final Throwable cause = ex.getCause();
                            int seed = NumberSource.value();
                            // (K & seed) | (~seed & ~K) with K = 0x5227 is the bitwise inverse of
                            // seed XOR K.
                            short s1 = (short) (~-21032 & seed | ~seed & ~0x5227);
                            short s2 = (short) (NumberSource.value() ^ 0xffffc68b);
                            int[] iArr = new int["".length()];
                            CodePointIterator codePointIterator = new CodePointIterator("");
                            int n = 0;
                            while (codePointIterator.hasNext()) {
                                int codePoint = codePointIterator.next();
                                CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                                int offset = charCodec.offsetOf(codePoint);
                                int sum = s1;
                                int carry = n;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // The carry loops are additions, so value ends as s1 + n + offset
                                // + s2.
                                int value = sum + offset;
                                int carry2 = s2;
                                while (carry2 != 0) {
                                    int next = value ^ carry2;
                                    carry2 = (value & carry2) << 1;
                                    value = next;
                                }
                                iArr[n] = charCodec.encodeChar(value);
                                n = (n & 1) + (n | 1);
                            }
                            final String s = new String(iArr, 0, n);
                            throw new RuntimeException(s, cause);
                        } catch (IllegalAccessException thrown) {
                            // An inaccessible method is wrapped without a message.
                            throw new RuntimeException(thrown);
                        }
                    }
                    break;
                }
                break;
        }
        return null;
    }
}
