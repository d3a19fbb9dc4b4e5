/*
 * Wraps a char array as an Iterable of boxed characters, producing the iterator through a keyed
 * dispatch method that both iterator() and call() go through. The array is stored by reference in
 * the constructor, so later changes to it show up in iteration.
 */
package app.util;

import java.util.Iterator;

public final class CharArrayIterable implements Iterable<Character>, DispatchTarget {

    public final char[] chars;

    private Object dispatch(int key, Object... args) {
        switch(key % (0xc90034ea ^ DispatchKey.next())) {
        case 2525: {
            return ArrayIteratorsKt.iterator(this.chars);
        }
        }

        return null;
    }

    public CharArrayIterable(char[] chars) {
        this.chars = chars;
    }

    @Override
    public Iterator<Character> iterator() {
        // Passes a fixed key to dispatch and casts the returned object to Iterator; keys that
        // match no case make dispatch return null.
        return (Iterator)this.dispatch(119367);
    }

    public Object call(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
