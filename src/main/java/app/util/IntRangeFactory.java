/*
 * Builds StepProgression objects from a start, an inclusive end and a step by passing the three
 * ints as boxed options through a selector-based dispatcher, which returns null for any selector
 * whose remainder is not 1.
 */
package app.util;

/**
 * Utility factory for creating StepProgression instances.
 */
public final class IntRangeFactory {
  private IntRangeFactory() {}

  public IntRangeFactory(ConstructorMarker marker) {
    this();
  }

    // Routes a call by selector; the divisor comes from ConstantsHolder at runtime.
    private Object dispatchRange(int $selector, Object... $options) {
    // Java's remainder keeps the sign of the selector, so a negative selector never reaches case
    // 1.
    switch ($selector % (0xc90034ea ^ ConstantsHolder.value())) {
      case 1: {
        int start = (int) $options[0];
        int endInclusive = (int) $options[1];
        int step = (int) $options[2];
        return new StepProgression(start, endInclusive, step, null);
      }
      default:
        return null;
    }
  }

    public final StepProgression fromClosedRange_Nkh28Cs(int start, int endInclusive, int step) {
    return (StepProgression) dispatchRange(79666, start, endInclusive, step);
  }

    public Object dispatch(int selector, Object... options) {
        return dispatchRange(selector, options);
    }
}
