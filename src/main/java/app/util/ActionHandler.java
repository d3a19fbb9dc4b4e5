/*
 * Reacts to state changes in a SessionState. The handler receives an item and routes it through a
 * numeric dispatch. For a ContextHolder it applies the change to the shared session. A holder can
 * register the session listener, update timing or start the session only when the session has no
 * context reference, or when the holder's provider is the object that reference points to.
 */
package app.util;

public class ActionHandler implements ResultHandler
{
    public final SessionState session;

    /**
     * Package-private, so only code in app.util can build a handler; each instance acts on the one
     * session passed here.
     */
    ActionHandler(final SessionState session) {
        this.session = session;
    }

    @Override
    public void accept(final NamedItem namedItem) {
        this.dispatchImpl(478348, namedItem);
    }

    private Object dispatchImpl(final int n, final Object... array) {
        // The case is picked by the remainder of n modulo a divisor derived from
        // ConstantsHolder.key(); codes that land on no case return null and change nothing.
        switch (n % (0xc90034ea ^ ConstantsHolder.key())) {
            default: {
                return null;
            }
            case 358: {
                final ContextHolder contextHolder = (ContextHolder)array[0];
                // Drops stale events: when the session holds a context reference, the holder's
                // provider must be the very object it refers to, compared by reference.
                if (SessionState.getContextRef(this.session) == null || contextHolder.provider == SessionState.getContextRef(this.session).get()) {
                    switch (contextHolder.bridge) {
                        case KIND_E: {
                            final ObserverRegistry2 registry = ObserverRegistry2.getInstance();
                            final ResultHandler listener = SessionState.getListener(this.session);
                            final int key1 = IntProvider.value();
                            final int key2 = IntProvider.value();
                            // Registers the session's listener with the shared registry under a
                            // name decoded from two IntProvider values, before the session is
                            // reset below.
                            registry.addObserverForName(BufferCodec.decodeLookupString("", (short)((key1 | 0xffff8511) & (~key1 | ~-31471)), (short)(~-11251 & key2 | ~key2 & ~0x2bf2)), listener);
                            this.session.reset();
                            break;
                        }
                        case KIND_C: {
                            // Both timing updates read the holder's context value at the moment
                            // the event is handled.
                            this.session.updateElapsed(contextHolder.contextRef.get());
                            break;
                        }
                        case KIND_D: {
                            this.session.accumulateTime(contextHolder.contextRef.get());
                            break;
                        }
                        case KIND_A: {
                            this.session.start(contextHolder.provider, contextHolder.contextRef.get());
                            break;
                        }
                        // Any other bridge kind is ignored.
                        default:
                            break;
                    }
                }
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchImpl(n, array);
    }
}
