package app.util;

import java.util.Iterator;

public abstract class CharIterator implements Iterator, DispatchTarget {
    private Object dispatch(int i, Object... objects) {
        switch (i % (0xC90034EA ^ ConstantsHolder.get())) {
            case 1:
                return Character.valueOf(nextChar());
            case 2684:
                return Character.valueOf(nextChar());
            case 3591:
                int seed = ConstantPoolB.value();
                short key = (short) (~13361 & seed | ~seed & 0x3431);
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int cur = codePointIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(cur);
                    int slot = codec.slot(cur);
                    short[] shortArr = KeyTable.table;
                    codes[index] = codec.decode(slot - (shortArr[index % shortArr.length] ^ (key + index)));
                    index = (index & 1) + (index | 1);
                }
                throw new UnsupportedOperationException(new String(codes, 0, index));
        }
        return null;
    }

    public final Character nextCharacter() {
        return (Character) dispatch(292106);
    }

    @Override // java.util.Iterator
    public Object next() {
        return dispatch(448808);
    }

    public abstract char nextChar();

    @Override
    public void remove() {
        dispatch(375361);
    }

    public Object invoke(int i, Object... objects) {
        return dispatch(i, objects);
    }
}
