package app.util;

public class NamedRecord extends NamedItem {

    public NamedRecord() {
        super(decodeValue());
    }

    // Decodes the value handed to the base class.
    private static String decodeValue() {

        int seed = MaskSource.value();
        short offset = (short) (~-3505 & seed | ~seed & ~0xdb0);
        short step = (short) (MaskSource.value() ^ 0xffffef0f);

        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
            int cur = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cur);
            int slot = codec.slot(cur);
            short[] shortArr = KeyTable.table;
            codes[index] = codec.decode(slot - (shortArr[index % shortArr.length] ^ index * step + offset));
            index = (index & 1) + (index | 1);
        }

        return new String(codes, 0, index);
    }
}
