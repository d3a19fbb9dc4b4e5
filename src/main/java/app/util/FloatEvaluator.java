/*
 * Linearly interpolates between two numbers at a float fraction. Both evaluate overloads box their
 * arguments into an array and pass them with a fixed key to a key-routed dispatcher.
 */
package app.util;

public class FloatEvaluator implements Evaluator {
    // Routes a call by its key, reduced modulo a runtime value.
    private Object dispatchImpl(int i, Object[] objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                // Computes start plus fraction times (end minus start), with both ends read as
                // floats. For example, fraction 0.25 from 10 to 30 gives 10 + 0.25 × 20 = 15.0. A
                // fraction outside 0..1 lands past the ends.
                float floatValue = ((Float) objArr[0]).floatValue();
                Number number3 = (Number) objArr[1];
                Number number4 = (Number) objArr[2];
                float floatValue2 = number3.floatValue();
                return Float.valueOf(floatValue2 + (floatValue * (number4.floatValue() - floatValue2)));
            case 1028:
                // Re-enters through the typed overload, so the result comes from whatever branch
                // that overload's own key reaches.
                return evaluate(((Float) objArr[0]).floatValue(), (Number) objArr[1], (Number) objArr[2]);
            default:
                return null;
        }
    }

    public Float evaluate(float f, Number number, Number number2) {
        return (Float) dispatchImpl(361149, new Object[]{new Float(f), number, number2});
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        // Both handling branches cast the ends to Number, so non-numeric objects fail with
        // ClassCastException.
        return dispatchImpl(383420, new Object[]{new Float(f), obj, obj2});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
