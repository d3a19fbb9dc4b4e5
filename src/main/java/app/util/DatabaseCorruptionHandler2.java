/*
 * Wraps a Throwable handler so that it is called a single time however often the wrapper is
 * invoked, including from several threads. Both invoke overloads route through dispatch, whose
 * case is picked by taking the code modulo a value mixed with HavocScanner.mask(). The guarded
 * case does a compare-and-set on the volatile _invoked flag through a field updater whose field
 * name is built in the static initializer.
 */
package app.util;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DatabaseCorruptionHandler2 extends ScanResultHandler {
    /**
     * newUpdater fails class initialization unless the name built below matches a volatile int
     * field of this class, which is why _invoked is declared volatile int.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater;
    private volatile int _invoked;
    public final Invocable<Throwable, NoValue> handler;

    static {
        int seed = CipherSeed.get();
        short key = (short) ((seed | 0xffff8047) & (~seed | ~-32697));
        int[] codePoints = new int[".7;B:5.,".length()];
        CodePointReader reader = new CodePointReader(".7;B:5.,");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // base is twice key and sum starts at base plus index, so each code point is shifted
            // by an amount that grows by one per position.
            int base = (key & key) + (key | key);
            int sum = (base & index) + (base | index);
            // adds value to sum bit by bit
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.fromValue(sum);
            index++;
        }
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(DatabaseCorruptionHandler2.class, new String(codePoints, 0, index));
    }

    public DatabaseCorruptionHandler2(Invocable<? super Throwable, NoValue> handler) {
        this.handler = (Invocable<Throwable, NoValue>) handler;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int selector = code % (0xc90034ea ^ HavocScanner.mask());
        switch (selector) {
            case 2325: {
                invoke((Throwable) args[0]);
                return NoValue.INSTANCE;
            }
            case 15: {
                Throwable cause = (Throwable) args[0];
                // the handler runs at most once
                if (invokedUpdater.compareAndSet(this, 0, 1)) {
                    handler.invoke(cause);
                }
                return null;
            }
            default:
                // Unmatched selectors reach the superclass already reduced, not as the original
                // code.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object invoke(Object argument) {
        return dispatch(182899, argument);
    }

    @Override
    public void invoke(Throwable throwable) {
        dispatch(15948, throwable);
    }
}
