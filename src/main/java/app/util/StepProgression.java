/*
 * An unsigned-int arithmetic progression: the constructor keeps start and step and sets last to
 * the final value that stepping from start reaches without passing the end.
 */
package app.util;

/**
 * The unsigned ints from first towards last by step (step is not 0); last is the last value the
 * step reaches.
 */
public final class StepProgression {

    public final int first;
    public final int last;
    public final int step;

    public StepProgression(int start, int endInclusive, int step, DefaultConstructorMarker marker) {
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        return Integer.remainderUnsigned(a, b);
    }

    /**
     * Moves end toward start by the residue gap mod |step|: start 0, end 10, step 3 gives 10 - 1 =
     * 9; start 10, end 0, step -3 gives 0 + 1 = 1. If start is already at or past end, end comes
     * back unchanged.
     */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            if (Integer.compareUnsigned(start, end) >= 0) {
                return end;
            }
            int diff = Integer.compareUnsigned(mod(end, step), mod(start, step)) >= 0
                    ? mod(end, step) - mod(start, step)
                    : mod(end, step) - mod(start, step) + step;
            return end - diff;
        }
        if (Integer.compareUnsigned(start, end) <= 0) {
            return end;
        }
        int negStep = -step;
        int diff = Integer.compareUnsigned(mod(start, negStep), mod(end, negStep)) >= 0
                ? mod(start, negStep) - mod(end, negStep)
                : mod(start, negStep) - mod(end, negStep) + negStep;
        return end + diff;
    }
}
