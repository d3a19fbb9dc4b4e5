/*
 * Uses two keys and one element class to check that plus builds a combined context whose get,
 * minusKey and equality follow the keys.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** A coroutine's context: elements combined by key, looked up, replaced and removed. */
public class CombinedContextTest {

    private static final class Element extends ContextElement2 {
        Element(ElementMarker<?> key) {
            super(key);
        }
    }

    /**
     * Two anonymous subclass instances, so A and B are distinct keys.
     */
    private static final ElementMarker<Element> A = new ElementMarker<Element>() { };
    private static final ElementMarker<Element> B = new ElementMarker<Element>() { };

    @Test
    public void combinedElementsAreFoundReplacedAndRemovedByKey() {
        Element a = new Element(A);
        Element b = new Element(B);
        CgmCommandItem both = a.plus(b);

        assertSame(a, both.get(A));
        assertSame(b, both.get(B));
        // Removing one key of two gives back the other element itself, not a wrapper.
        assertSame(a, both.minusKey(B));
        assertSame(b, both.minusKey(A));
        assertNull(both.minusKey(A).get(A));

        Element newA = new Element(A);
        assertSame(newA, both.plus(newA).get(A));
        assertSame(b, both.plus(newA).get(B));

        // Equality ignores the order of combining.
        assertEquals(a.plus(b), b.plus(a));
    }
}
