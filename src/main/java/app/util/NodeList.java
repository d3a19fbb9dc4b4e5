/*
 * A list head node whose dispatchNode backs isActive, getList, toString and getString. The
 * string-building case walks the chain from getNext() until it reaches this node again. It appends
 * each LambdaBase2 node, with a separator before every one except the first, between a prefix
 * built from the given string and a closing piece. Nodes of other types are skipped. The short
 * cases return true, this node itself, or the superclass toString.
 */
package app.util;

public final class NodeList extends ListNode implements BindingConfig {
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchNode(i, objArr);
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object dispatchNode(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 19:
                String str = (String) objArr[0];
                StringBuilder sb = new StringBuilder();
                int iSeedValue = SeedGenerator.seedValue();
                int iSeedValue2 = SeedGenerator.seedValue();
                String strPrefix = TextDecoder.decode("", (short) ((iSeedValue | 0xffffb144) & (~iSeedValue | ~-20156)), (short) (~-28142 & iSeedValue2 | ~iSeedValue2 & ~0x6ded));
                sb.append(strPrefix);
                sb.append(str);
                int iHash = ClassHashes.hash();
                String strTransformString = CryptoUtils.transformString("", (short) (~-8455 & iHash | ~iHash & ~0x2106));
                sb.append(strTransformString);
                // The walk ends only when it comes back to this node, so the chain must be
                // circular through this head.
                Object next = getNext();
                int iValue = ConstantSourceF.value();
                Intrinsics.checkNotNull(next, NameDecoder.decode("", (short) (~1141 & iValue | ~iValue & 0x475)));
                ListNode listNode = (ListNode) next;
                // z is true until the first LambdaBase2 is appended. For nodes A, B and C the
                // output is A, separator, B, separator, C, with no separator before A or after C.
                boolean z = true;
                while (!Intrinsics.areEqual(listNode, this)) {
                    if (listNode instanceof LambdaBase2) {
                        LambdaBase2 lambdaBase2 = (LambdaBase2) listNode;
                        if (z) {
                            z = false;
                        } else {
                            int iHash2 = ClassHashes.hash();
                            int iHash3 = ClassHashes.hash();
                            String strDecodeChars = CryptoUtils.decodeChars("", (short) ((iHash2 | 0xffffbc3f) & (~iHash2 | ~-17345)), (short) (~-3678 & iHash3 | ~iHash3 & ~0xe5d));
                            sb.append(strDecodeChars);
                        }
                        sb.append(lambdaBase2);
                    }
                    // The walk advances past every node, including those that are not LambdaBase2;
                    // a node of another type does not end the walk.
                    listNode = listNode.getNextNode();
                }
                int iSeedValue3 = SeedGenerator.seedValue();
                String strDecodeStringA = StringDecryptor.decodeStringA("", (short) ((iSeedValue3 | 0xffffc370) & (~iSeedValue3 | ~-15504)));
                // The closing piece is appended after the loop. When next is this node, the result
                // is still the prefix, str, the middle piece and the closing piece.
                String string = sb.append(strDecodeStringA).toString();
                int iNumber = NumberSource.number();
                Intrinsics.checkNotNullExpressionValue(string, NameDecoder.decodeName("", (short) ((iNumber | 0xffffef25) & (~iNumber | ~-4315)), (short) (NumberSource.number() ^ 0xffff928c)));
                return string;
            case 1620:
                return this;
            case 2350:
                return true;
            case 4422:
                // This reaches ListNode's toString directly rather than this class's override.
                return super.toString();
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public boolean isActive() {
        return ((Boolean) dispatchNode(28905, new Object[0])).booleanValue();
    }

    @Override
    public NodeList getList() {
        return (NodeList) dispatchNode(129084, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchNode(115953, new Object[0]);
    }

    public final String getString(String str) {
        // str becomes the only varargs element and is read back as objArr[0] in the
        // string-building case.
        return (String) dispatchNode(499253, str);
    }
}
