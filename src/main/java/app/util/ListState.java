/*
 * Immutable holder of one active flag that implements BindingConfig. getList, isActive and
 * toString each pass a fixed id to handle, which reduces it modulo a key-derived divisor.
 * Depending on the case, handle returns null, the boxed flag, or a text built from a decoded
 * prefix, a decoded state word and a closing brace. isActive unboxes the result, so a null from
 * handle would throw NullPointerException there.
 */
package app.util;

/**
 * State holding an active flag.
 * 
 */
public final class ListState implements BindingConfig {

    // ////////////////////////////////////////////////////////////
    // Properties
    // ////////////////////////////////////////////////////////////
    public final boolean active;

    // ////////////////////////////////////////////////////////////
    // Methods
    // ////////////////////////////////////////////////////////////

    /**
     * Constructor
     */
    public ListState(boolean active) {
        this.active = active;
    }

    @Override
    public NodeList getList() 
    {
        return (NodeList)handle(399945);
    }

    @Override
    public boolean isActive() 
    {
        return (boolean)handle(71393);
    }

    @Override
    public String toString() 
    {
        return (String)handle(269972);
    }
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ ConstantsHolder.getKey())) {
        case 1620:
            return null;
        case 2350:
            return active;
        case 4422:
            int prefixSeed = ConstantsHolder.getKey();
            // The prefix key mixes a fresh ConstantsHolder.getKey() value with a constant, so the
            // decoder receives a key derived at call time.
            StringBuilder builder = new StringBuilder().append(LabelDecoder.decode("", (short) (~18864 & prefixSeed | ~prefixSeed & 0x49b0)));
            String state;
            // The flag selects the decoder: true uses DualKeyDecoder with keys from two
            // KeySource.next() calls, and false uses SingleKeyDecoder with one key from
            // NumberSource.next().
            if (active) {
                short firstKey = (short) (KeySource.next() ^ 0xffffe03e);
                int secondSeed = KeySource.next();
                state = DualKeyDecoder.decode("", firstKey, (short) (~-6070 & secondSeed | ~secondSeed & ~0x17b5));
            } else {
                int seed = NumberSource.next();
                state = SingleKeyDecoder.decode("", (short) (~-24227 & seed | ~seed & ~0x5ea2));
            }
            // The brace is appended after the prefix and the state word, closing the text.
            return builder.append(state).append('}').toString();
        default:
            return null;
        }
    }

    @Override
    public Object dispatchCall(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
