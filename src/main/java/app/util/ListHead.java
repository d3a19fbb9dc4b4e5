/*
 * Sentinel head of a circular linked list of nodes: walking from getNext() until the walk comes
 * back to the head visits every element. All public methods funnel into route, and the remainder
 * of their selector picks one branch. The branches return false or null, test emptiness, walk the
 * nodes with an action, validate each node's links, or throw IllegalStateException. Other
 * remainders go to the superclass dispatch.
 */
package app.util;

public class ListHead extends ListNode {
    public final <T extends ListNode> void forEach(Function1<? super T, Unit> action) {
        route(493938, action);
    }

    private Object route(int n, Object... objects) {
        Object rv = null;
        int i = n % (0xc90034ea ^ SeedCipherState.mask());
        switch (i) {
            case 8:
                rv = false;
                break;
            case 10:
                rv = null;
                break;
            case 11:
                // the list head cannot be removed; remove_2 always throws
                rv = ((Boolean) (Object) remove_2()).booleanValue();
                break;
            case 15: {
                Function1 action = (Function1) objects[0];
                // The head's successor must not be null; otherwise the check throws with a decoded
                // message.
                Object next = getNext();
                short key = (short) (NumberSource.nextInt() ^ 0xfffff9f7);
                int seed = NumberSource.nextInt();
                Intrinsics.checkNotNull(next, StringDecoder.decode("",
                        key, (short) (~-2407 & seed | ~seed & ~0x966)));
                ListNode cur = (ListNode) next;
                // The walk relies on the links forming a cycle through this head, and it stops on
                // reaching the head, so the head itself is never passed to the action.
                while (!Intrinsics.areEqual(cur, this)) {
                    int markerSeed = SecureRandomSource3.nextInt();
                    Intrinsics.reifiedOperationMarker(3,
                            StringDecryptor.decodeStringB("", (short) ((markerSeed | 0x3e57) & (~markerSeed | ~15959))));
                    // type check of the inlined reified forEach
                    if (cur instanceof ListNode) {
                        action.invoke(cur);
                    }
                    // The successor is read after the action runs, so any change the action makes
                    // to cur's links decides where the walk continues.
                    cur = cur.getNextNode();
                }
                break;
            }
            case 16:
                // Empty means the head links to itself, as a head with no elements does.
                rv = getNext() == this;
                break;
            case 17: {
                int seed = NumberSource.nextInt();
                short key = (short) ((seed | 0xffffc3a4) & (~seed | ~-15452));
                short step = (short) (NumberSource.nextInt() ^ 0xffffba2b);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int pos = 0;
                // decode the message character by character
                while (reader.hasNext()) {
                    int c = reader.next();
                    GlyphCodec codec = GlyphCodec.forChar(c);
                    int code = codec.toCode(c);
                    short[] table = StringDecryptor.KEY;
                    short mix = table[pos % table.length];
                    // Each char is the input code minus a cycled KEY entry XORed with pos * step +
                    // key.
                    int offset = pos * step + key;
                    chars[pos] = codec.toChar(code - (mix ^ offset));
                    pos++;
                }
                // This branch always throws once the message is built.
                throw new IllegalStateException(new String(chars, 0, pos));
            }
            case 18: {
                Object next = getNext();
                int seed = SecureRandomSource3.nextInt();
                short key = (short) ((seed | 0x734f) & (~seed | ~29519));
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int pos = 0;
                // decode the message character by character
                while (reader.hasNext()) {
                    int c = reader.next();
                    GlyphCodec codec = GlyphCodec.forChar(c);
                    int code = codec.toCode(c);
                    // Each char is the input code plus three times the key plus its position.
                    chars[pos] = codec.toChar(key + key + key + pos + code);
                    pos++;
                }
                String message = new String(chars, 0, pos);
                Intrinsics.checkNotNull(next, message);
                ListNode cur = (ListNode) next;
                ListNode prev = this;
                // Each node is checked against the node before it and the node after it. For
                // head→A→B→head, A is checked with (head, B) and B with (A, head).
                while (!Intrinsics.areEqual(cur, this)) {
                    ListNode nextNode = cur.getNextNode();
                    cur.validateNode$kotlinx_coroutines_core(prev, nextNode);
                    prev = cur;
                    cur = nextNode;
                }
                Object next2 = getNext();
                Intrinsics.checkNotNull(next2, message);
                // Last, the head itself is checked with the final node as its predecessor and its
                // first node as its successor, which closes the cycle.
                validateNode$kotlinx_coroutines_core(prev, (ListNode) next2);
                break;
            }
            default:
                return super.dispatch(i, objects);
        }
        return rv;
    }

    public final boolean isEmpty() {
        return ((Boolean) route(111547)).booleanValue();
    }

    @Override
    public boolean isRemoved() {
        return ((Boolean) route(435510)).booleanValue();
    }

    @Override
    public boolean remove() {
        return ((Boolean) route(483312)).booleanValue();
    }

    @Override
    protected ListNode nextIfRemoved() {
        return (ListNode) route(408957);
    }

    public final void validate$kotlinx_coroutines_core() {
        route(207147);
    }

    public final Void remove_2() {
        return (Void) route(79682);
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return route(n, objects);
    }
}
