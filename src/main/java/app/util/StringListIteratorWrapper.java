/*
 * Presents a string list's ListIterator as a raw ListIterator that can move and report positions
 * but cannot change the list. Each interface method calls the private invoke with a fixed opcode,
 * which is reduced by a modulus from SeedCipherState.loadIntValue(); read cases forward to the
 * wrapped iterator, while three cases throw UnsupportedOperationException.
 */
package app.util;

import java.util.ListIterator;

public class StringListIteratorWrapper implements ListIterator {
    public ListIterator<String> iterator;

    private Object invoke(int opcode, Object... args) {
        Object result;
        switch (opcode % (0xc90034ea ^ SeedCipherState.loadIntValue())) {
            // The throwing cases leave the wrapped iterator untouched, so the cursor stays where
            // it was.
            case 399:
                throw new UnsupportedOperationException();
            case 2176:
                result = Boolean.valueOf(this.iterator.hasNext());
                break;
            case 2188:
                result = Boolean.valueOf(this.iterator.hasPrevious());
                break;
            case 2684:
                result = this.iterator.next();
                break;
            case 2691:
                result = Integer.valueOf(this.iterator.nextIndex());
                break;
            case 3333:
                result = this.iterator.previous();
                break;
            case 3335:
                result = Integer.valueOf(this.iterator.previousIndex());
                break;
            case 3591:
                throw new UnsupportedOperationException();
            case 3797:
                throw new UnsupportedOperationException();
            default:
                result = null;
        }
        return result;
    }

    public StringListIteratorWrapper(StringListSource stringListSource, int i) {
        // The start index i follows the List.listIterator contract: it must lie between 0 and the
        // list size, and the first next() returns the element at i.
        this.iterator = stringListSource.getItems().listIterator(i);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) invoke(315525);
    }

    @Override
    public boolean hasPrevious() {
        return (Boolean) invoke(373958);
    }

    @Override
    public Object next() {
        return invoke(416942);
    }

    @Override
    public int nextIndex() {
        return (Integer) invoke(427571);
    }

    @Override
    public Object previous() {
        return invoke(125486);
    }

    @Override
    public int previousIndex() {
        return (Integer) invoke(375105);
    }

    @Override
    public void add(Object obj) {
        // Routed through invoke like the reads, with the element passed in args[0].
        invoke(255327, obj);
    }

    @Override
    public void remove() {
        invoke(136366);
    }

    @Override
    public void set(Object obj) {
        invoke(200304, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
