/*
 * Two-argument folding step that joins an accumulated string and the next element with a
 * separator. Both arguments are null-checked under parameter names decoded at call time. The
 * separator is added only between elements, never before the first.
 */
package app.util;

public final class StringConcatFunction extends FunctionBase implements BinaryFunction {
    /**
     * Shared stateless instance. The constructor passes 2 to FunctionBase.
     */
    public static final StringConcatFunction INSTANCE = new StringConcatFunction();

    StringConcatFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String acc = (String) o;
        ContextElement3 each = (ContextElement3) o1;

        // Decodes the parameter names and the separator at runtime.
        short tableMask = (short) (TableSeed.value() ^ 0x6b49);
        int[] accName = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int nextCodePoint = it.nextCodePoint();
            CharCodec of = CharCodec.of(nextCodePoint);
            short[] table = StringDecryptor.table;
            // The table index wraps with i % table.length, so names longer than the table reuse
            // its entries.
            accName[i] = of.mapChar(of.offset(nextCodePoint) - (table[i % table.length] ^ (tableMask + i)));
            i++;
        }
        // The decoded name is passed with acc so the check can report which parameter was null.
        ParameterChecks.checkNotNullParameter(acc, new String(accName, 0, i));

        short offsetShift = (short) (OffsetSeed.value() ^ 0xffffc82a);
        int[] eachName = new int["".length()];
        CodePointIterator it1 = new CodePointIterator("");
        int i1 = 0;
        while (it1.hasNext()) {
            int nextCodePoint = it1.nextCodePoint();
            CharCodec of = CharCodec.of(nextCodePoint);
            // This decoder adds the shift and position, where the first decoder subtracts a
            // table-derived value.
            eachName[i1] = of.mapChar(offsetShift + offsetShift + i1 + of.offset(nextCodePoint));
            i1++;
        }
        ParameterChecks.checkNotNullParameter(each, new String(eachName, 0, i1));

        // Empty accumulator means the first element: for example, folding x, then y, gives x, then
        // x + separator + y.
        if (acc.length() == 0) {
            return each.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(acc);
        short stepShift = (short) (StepSeed.value() ^ 0xffffd067);
        int stepSeed = StepSeed.value();
        short stepMask = (short) ~(stepSeed ^ 0x1b78);
        int[] separator = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int i2 = 0;
        while (it2.hasNext()) {
            int nextCodePoint = it2.nextCodePoint();
            CharCodec of = CharCodec.of(nextCodePoint);
            separator[i2] = of.mapChar(stepShift + i2 + of.offset(nextCodePoint) - stepMask);
            i2++;
        }
        // The separator is decoded afresh on every join.
        sb.append(new String(separator, 0, i2));
        sb.append(each);
        return sb.toString();
    }
}
