package app.util;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.enums.GlucoseValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the sensor EGVs that smoothing may use: drops display-only entries and BGs generated on the
 * transmitter, and tells whether a value lies in the valid glucose range.
 */
public final class GlucoseFilter2 {

    private GlucoseFilter2() {
    }

    public static List<Glucose> removeImpureEgvs(final List<Glucose> glucoses) {
        final List<Glucose> pure = new ArrayList<>(glucoses.size());
        for (final Glucose glucose : glucoses) {
            if (!glucose.isDisplayOnly() && !glucose.isBgGeneratedOnTx()) {
                pure.add(glucose);
            }
        }
        return pure;
    }

    public static boolean isEgvValid(final int value) {
        return value >= GlucoseValues.LowestValidGlucoseValue.getValue()
                && value <= GlucoseValues.HighestValidGlucoseValue.getValue();
    }
}
