package app.util;

public class ListHead extends LockFreeLinkedListNode {
    public final <T extends LockFreeLinkedListNode> void forEach(Function1<? super T, Unit> action) {
        dispatch(493938, action);
    }

    private Object dispatch(int n, Object... objects) {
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
                Object next = getNext();
                short key = (short) (NumberSource.nextInt() ^ 0xfffff9f7);
                int seed = NumberSource.nextInt();
                Intrinsics.checkNotNull(next, StringDecoder.decode("",
                        key, (short) (~-2407 & seed | ~seed & ~0x966)));
                LockFreeLinkedListNode cur = (LockFreeLinkedListNode) next;
                while (!Intrinsics.areEqual(cur, this)) {
                    int markerSeed = SecureRandomSource3.nextInt();
                    Intrinsics.reifiedOperationMarker(3,
                            StringDecryptor.decodeStringB("", (short) ((markerSeed | 0x3e57) & (~markerSeed | ~15959))));
                    // type check of the inlined reified forEach
                    if (cur instanceof LockFreeLinkedListNode) {
                        action.invoke(cur);
                    }
                    cur = cur.getNextNode();
                }
                break;
            }
            case 16:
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
                    int offset = pos * step + key;
                    chars[pos] = codec.toChar(code - (mix ^ offset));
                    pos++;
                }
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
                    chars[pos] = codec.toChar(key + key + key + pos + code);
                    pos++;
                }
                String message = new String(chars, 0, pos);
                Intrinsics.checkNotNull(next, message);
                LockFreeLinkedListNode cur = (LockFreeLinkedListNode) next;
                LockFreeLinkedListNode prev = this;
                while (!Intrinsics.areEqual(cur, this)) {
                    LockFreeLinkedListNode nextNode = cur.getNextNode();
                    cur.validateNode$kotlinx_coroutines_core(prev, nextNode);
                    prev = cur;
                    cur = nextNode;
                }
                Object next2 = getNext();
                Intrinsics.checkNotNull(next2, message);
                validateNode$kotlinx_coroutines_core(prev, (LockFreeLinkedListNode) next2);
                break;
            }
            default:
                return super.dispatchOp(i, objects);
        }
        return rv;
    }

    public final boolean isEmpty() {
        return ((Boolean) dispatch(111547)).booleanValue();
    }

    @Override
    public boolean isRemoved() {
        return ((Boolean) dispatch(435510)).booleanValue();
    }

    @Override
    public boolean remove() {
        return ((Boolean) dispatch(483312)).booleanValue();
    }

    @Override
    protected LockFreeLinkedListNode nextIfRemoved() {
        return (LockFreeLinkedListNode) dispatch(408957);
    }

    public final void validate$kotlinx_coroutines_core() {
        dispatch(207147);
    }

    public final Void remove_2() {
        return (Void) dispatch(79682);
    }

    @Override
    public Object dispatchOp(int n, Object... objects) {
        return dispatch(n, objects);
    }
}
