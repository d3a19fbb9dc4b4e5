/*
 * Stores a context as a left-nested chain of nodes, each holding one element, with the innermost
 * left being a single element. Lookups walk outward-to-inward, folding runs inward-to-outward, and
 * removal rebuilds only the nodes above the removed key. Equality ignores order, and serialization
 * swaps the chain for a flat array.
 */
package app.util;

import java.io.Serializable;

public final class CombinedContext implements CgmCommandItem, Serializable {

    public final CgmCommandItem left;

    public final ContextElement3 element;

    public CombinedContext(CgmCommandItem left, ContextElement3 element) {
        this.left = left;
        this.element = element;
    }

    /**
     * The count starts at 2 because this node holds one element and the innermost left is one
     * more. For ((a,b),c) the loop steps once and returns 3.
     */
    private final int size() {
        int cur = 2;
        CombinedContext cgm=this;
        while (true) {

            CgmCommandItem next = cgm.left;

            if (next instanceof CombinedContext) {
                cgm = (CombinedContext) next;
                cur ++;
            } else {
               break;
            }
        }
        return  cur;
    }

    /**
     * An element counts as present only if looking up its key here returns an equal element, not
     * merely any element with that key.
     */
    private final boolean contains(ContextElement3 element) {
        return Intrinsics.areEqual((Object) get((ElementMarker) element.getKey()), (Object) element);
    }

    /**
     * Walks the other chain and checks each node's element, then casts the innermost left to an
     * element and checks it last.
     */
    private final boolean containsAll(CombinedContext context) {
        CombinedContext cgm=context;
        while (true) {
            if (contains(cgm.element)) {
                CgmCommandItem next = cgm.left;
                if (next instanceof CombinedContext) {
                    cgm = (CombinedContext) next;
                    continue;
                } else {

                    return contains((ContextElement3) next);
                }
            }
            return false;

        }
    }

    /**
     * This is the serialization replacement hook. fold passes every element, innermost first, to
     * an ArrayFiller together with the array and a counter holder. If the counter ends equal to
     * size(), the array is written in place of the chain; otherwise an IllegalStateException is
     * thrown.
     */
    private final Object writeReplace() {
        CgmCommandItem[] elements = new CgmCommandItem[size()];
        ElementHolder index = new ElementHolder();
        fold(UnitValue.INSTANCE, new ArrayFiller(elements, index));
        if (index.element == elements.length) {
            return new ArrayHolder(elements);
        }
        short key = (short) (ConstantPoolD.value() ^ 0xfffff17e);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short[] table = DecodeKeys.KEYS;
            short mask = table[position % table.length];
            codePoints[position] = codec.fromCode(codec.toCode(ch) - (mask ^ (key + position)));
            position++;
        }
        throw new IllegalStateException(new String(codePoints, 0, position));
    }

    @Override // app.util.CgmCommandItem
    public <E extends ContextElement3> E get(ElementMarker<E> key) {
        CombinedContext cur = this;
        while (true) {
            E e = cur.element.get(key);
            if (e != null) {
                return e;
            }
            CgmCommandItem next = cur.left;
            if (!(next instanceof CombinedContext)) {

                return (E) next.get(key);
            }
            cur = (CombinedContext) next;
        }

    }

    @Override 
    public <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation) {
        // Recursing into left before applying this element makes the fold visit elements innermost
        // first; for ((a,b),c) the operation sees a, then b, then c.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override // app.util.CgmCommandItem
    public CgmCommandItem minusKey(ElementMarker<?> key) {
        if (this.element.get((ElementMarker) key) != null) {
            return this.left;
        } else {
            CgmCommandItem newLeft = this.left.minusKey(key);

            // Returning this when nothing below changed avoids allocating a new node.
            if(newLeft == this.left) return this;

            // A node never keeps EmptyContext as its left; the lone element is returned instead.
            return newLeft== EmptyContext.INSTANCE  ? this.element :  new CombinedContext(newLeft,this.element);

        }
    }

    @Override
    public CgmCommandItem plus(CgmCommandItem context) {
        return CgmCommandItemDefaults.plus(this, context);
    }

    @Override 
    public boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            // The size check together with containment of every element gives set-like equality,
            // so (a,b) equals (b,a).
            if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size() || !((CombinedContext) other).containsAll(this)) {

                z = false;
            }
        }
        return z;
    }

    @Override 
    public int hashCode() {
        // Summing gives the same hash for any order of the same elements, in step with equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override 
    public String toString() {
        return '[' + ((String) fold("", StringConcatFunction.INSTANCE)) + ']';
    }
}
