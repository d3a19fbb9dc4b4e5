/*
 * Adapts an Enumeration to the Iterator interface. Each iterator method passes a fixed key to
 * route, which picks a case by the key modulo a seed-derived divisor. Two cases delegate to the
 * wrapped enumeration, and a third throws UnsupportedOperationException with a decoded message.
 */
package app.util;

import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationIterator implements Iterator, DispatchTarget {

    /**
     * The wrapped enumeration is held by a public final field, so outside code can advance it too.
     */
    public final Enumeration $this_iterator;

    public EnumerationIterator(Enumeration enumeration) {
        $this_iterator = enumeration;
    }

    private Object route(int transformKey2, Object... transformParams) {
        switch (transformKey2 % (0xc90034ea ^ SeedCipherState.seed())) {
            case 2176:
                return $this_iterator.hasMoreElements();
            case 2684:
                return $this_iterator.nextElement();
            case 3591: {
                int first = NumberSource.nextInt();
                int second = NumberSource.nextInt();
                // Both halves of the message key come from consecutive NumberSource draws.
                throw new UnsupportedOperationException(
                        CipherDecoder.decodePair(
                                "",
                                (short) (first ^ ~0x368c),
                                (short) (second ^ 0xffff9495)));
            }
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        // The result is unboxed to boolean. If the key lands on default, the null value throws
        // NullPointerException.
        return ((Boolean) route(
                49975
        ));
    }

    @Override
    public Object next() {
        return route(262923);
    }

    @Override
    public void remove() {
        route(
                168232
        );
    }

    public Object call(int transformKey, Object... transformParams) {return route(transformKey, transformParams);}
}
