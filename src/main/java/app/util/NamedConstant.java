package app.util;

import java.io.Serializable;

public final class NamedConstant implements Serializable {

    static {
        new SyntheticMarker((DefaultMarker) null);
    }

    public NamedConstant(String str, int i) {
        int seed = SeedGenerator.randomInt();
        int base = 0xFFFFD906;
        int xorVal = base ^ seed;
        short shortVal = (short) xorVal;
        int[] intArr = new int["3%9:,:7".length()];
        CodePointIterator iter = new CodePointIterator("3%9:,:7");
        int index = 0;
        while (iter.hasNext()) {
            int cp = iter.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int offset = codec.offsetOf(cp);
            int operand1 = shortVal;
            int operand2 = shortVal;
            int sum1 = (operand1 & operand2) + (operand1 | operand2);
            int addend = shortVal;
            while (addend != 0) {
                int xorPart = sum1 ^ addend;
                int andPart = sum1 & addend;
                int shiftPart = andPart << 1;
                sum1 = xorPart;
                addend = shiftPart;
            }
            int minusVal = (sum1 & index) + (sum1 | index);
            int finalVal = offset - minusVal;
            int mapped = codec.mapCodePoint(finalVal);
            intArr[index] = mapped;
            index++;
        }
        String encoded = new String(intArr, 0, index);
        Intrinsics.checkNotNullParameter(str, encoded);
    }
}
