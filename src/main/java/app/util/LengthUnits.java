/*
 * Builds Length values from a double in one of five units. Each public method boxes the number
 * with a fixed code, and handleCommand maps that code's remainder under a ConstantsHolder key to a
 * unit. Nothing is converted: the amount is stored as given, tagged with its unit.
 */
package app.util;

public final class LengthUnits {
    private LengthUnits() {
    }

    /**
     * This public constructor takes a marker only to reach the private one, so code outside the
     * class can create instances.
     */
    public LengthUnits(DefaultConstructorMarker marker) {
        this();
    }

    public final Length kilometers(double $this$kilometers) {
        return (Length) handleCommand(90290, Double.valueOf($this$kilometers));
    }

    public final Length meters(double $this$meters) {
        return (Length) handleCommand(509860, Double.valueOf($this$meters));
    }

    public final Length inches(double $this$inches) {
        return (Length) handleCommand(244308, Double.valueOf($this$inches));
    }

    public final Length feet(double $this$feet) {
        return (Length) handleCommand(42489, Double.valueOf($this$feet));
    }

    public final Length miles(double $this$miles) {
        return (Length) handleCommand(21249, Double.valueOf($this$miles));
    }

    // Selects the operation by the command code modulo a runtime key.
    private Object handleCommand(int i, Object... cmd) {
        // Each case reads cmd[0] as a boxed Double; a remainder outside 1 to 5 yields null, which
        // the public methods then return as their Length.
        switch (i % (ConstantsHolder.getConstant() ^ 0xc90034ea)) {
            case 1:
                return new Length(((Double) cmd[0]).doubleValue(), LengthUnit.FEET, null);
            case 2:
                return new Length(((Double) cmd[0]).doubleValue(), LengthUnit.INCHES, null);
            case 3:
                return new Length(((Double) cmd[0]).doubleValue(), LengthUnit.KILOMETERS, null);
            case 4:
                return new Length(((Double) cmd[0]).doubleValue(), LengthUnit.METERS, null);
            case 5:
                return new Length(((Double) cmd[0]).doubleValue(), LengthUnit.MILES, null);
            default:
                return null;
        }
    }

    /**
     * Exposes the same switch to callers holding only a code, with the same null result for codes
     * that match no case.
     */
    public Object dispatchCommand(int i, Object... cmd) {
        return handleCommand(i, cmd);
    }
}
