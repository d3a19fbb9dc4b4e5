/*
 * A one-argument function object that, given an index, cuts a slice from a stored CharSequence and
 * returns the result of passing that slice to a wrapped Function1.
 */
package app.util;

public final class SubSequenceInvoker extends FunctionBase implements Function1 {
    public final CharSequence sequence;
    public final Function1 function;
    public final int start;

    public SubSequenceInvoker(int start2, CharSequence sequence2, Function1 function2) {
        super(1);
        this.start = start2;
        this.sequence = sequence2;
        this.function = function2;
    }

    private Object handle(int _switch_param, Object... args) {
        // Remainders with no case here fall through to FunctionBase.dispatch, so the parent
        // handles the keys this class does not.
        int caseKey = _switch_param % (0xc90034ea ^ SeedCipherState.value());
        switch (caseKey) {
            case 2325:
                int index = ((Number) (Object) args[0]).intValue();
                // end is start plus index, clamped to the length when it is negative or past the
                // end. Example: start 3, index 2, length 4 gives end 5, clamped to 4, so the slice
                // covers [2,4). The slice still begins at index, so an index outside 0..end makes
                // subSequence throw.
                int end = this.start + index;
                if (end < 0 || end > this.sequence.length()) {
                    end = this.sequence.length();
                }
                return this.function.invoke(this.sequence.subSequence(index, end));
            default:
                return super.dispatch(caseKey, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return handle(188210, obj);
    }

    @Override
    public Object dispatch(int _switch_param, Object... args) {
        return handle(_switch_param, args);
    }
}
