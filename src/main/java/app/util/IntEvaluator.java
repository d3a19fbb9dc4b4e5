/*
 * Integer interpolator: both evaluate overloads and dispatch pass through one keyed switch, and
 * the Object overload reaches the Integer one by casting its arguments.
 */
package app.util;

public class IntEvaluator implements Evaluator {

    private Object dispatchEvaluate(int key, Object... args) {
        Integer result;
        switch (key % (0xc90034ea ^ SeedCipherState.key())) {
            // Linear interpolation truncated toward zero: start 10, end 20 and fraction 0.25 give
            // 10 + 2.5 = 12.5, cast to 12. The fraction is not clamped, so values outside 0..1
            // extrapolate.
            case 1:
                float fraction = (Float) args[0];
                Integer startValue = (Integer) args[1];
                Integer endValue = (Integer) args[2];
                int min = startValue;
                result = (int)(min + fraction * (endValue - min));
                break;
            case 1028:
                // Casts the Object arguments to Integer and calls the typed evaluate; a
                // non-Integer argument throws ClassCastException.
                float fraction2 = (Float) args[0];
                Object startValue2 = args[1];
                Object endValue2 = args[2];
                result = evaluate(fraction2, (Integer) startValue2, (Integer) endValue2);
                break;
            default:
                return null;
        }
        return result;
    }

    public Integer evaluate(float fraction, Integer startValue, Integer endValue) { return (Integer) dispatchEvaluate(69044, fraction, startValue, endValue); }


    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return dispatchEvaluate(70071, fraction, startValue, endValue);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchEvaluate(key, args);
    }
}
