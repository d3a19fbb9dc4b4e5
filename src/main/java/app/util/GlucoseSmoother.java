package app.util;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.SmoothGlucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.TrendArrow;

import java.util.ArrayList;
import java.util.List;

/**
 *  Glucose Smoother
 */
public final class GlucoseSmoother{
    private static final int TRANSMITTER_TIME_DIFFERENCE_BETWEEN_CONSECUTIVE_EGV = 400; // in seconds, meaning 6 min 40 seconds

    private GlucoseSmoother() {
    }

    /**
     *
     * This method returns filtered and smoothed list of cgm data.
     *
     * @param cgmData List of raw cgm data.
     */
    public static List<SmoothGlucose> smooth(GlucoseStore glucoseStore, List<Glucose> cgmData, boolean isBulkData) {
        List<Glucose> listFilteredCgm = GlucoseFilter2.removeImpureEgvs(cgmData);
        if (listFilteredCgm.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<SmoothGlucose> listSmoothedValues = new ArrayList<>();

        if (isBulkData) {
            // For bulk data case EGV smoothing follows the logic below:
            // 1. Calculate the smoothed value for the EGV with two neighbors (either look for them in storage
            // or within the filtered list)
            // 2. For the first EGV of the list the smoothed value is calculated using its previous EGV which is
            // looked for in storage as well.
            // 3. For the last EGV of the list the smoothed value is calculated using its next EGV which is
            // looked for in storage as well.
            for (int i = 0; i < listFilteredCgm.size(); i++) {
                Glucose thisEgv = listFilteredCgm.get(i);
                Glucose prevEgv = (i == 0)
                        ? getPreviousEgv(glucoseStore, thisEgv)
                        : listFilteredCgm.get(i - 1);
                Glucose nextEgv = (i == listFilteredCgm.size() - 1)
                        ? getNextEgv(glucoseStore, thisEgv)
                        : listFilteredCgm.get(i + 1);

                addSmoothedEgvForBulkData(listSmoothedValues, prevEgv, thisEgv, nextEgv);
            }
        } else if (listFilteredCgm.size() <= 2) {
            List<SmoothGlucose> listSmoothedValuesLocal = new ArrayList<>();

            for (int i = 0; i < listFilteredCgm.size(); i++) {
                listSmoothedValuesLocal.add(new SmoothGlucose(listFilteredCgm.get(i)));
            }
            return listSmoothedValuesLocal;
        } else {
            int lastElementIndex = listFilteredCgm.size() - 1;

            // Collect the very first un-smoothed cgm value into the smoothed list
            SmoothGlucose firstSmoothedEgv = new SmoothGlucose(listFilteredCgm.get(0));

            listSmoothedValues.add(firstSmoothedEgv);
            for (int i = 1; i < lastElementIndex; i++) {
                addSmoothedEgv(listSmoothedValues, listFilteredCgm.get(i - 1), listFilteredCgm.get(i), listFilteredCgm.get(i + 1));
            }

            // Collect the very last un-smoothed cgm value into the smoothed list
            SmoothGlucose lastSmoothedEgv = new SmoothGlucose(listFilteredCgm.get(lastElementIndex));
            listSmoothedValues.add(lastSmoothedEgv);

        }

        return listSmoothedValues;
    }

    private static Glucose getNextEgv(GlucoseStore glucoseStore, Glucose egv) {
        SystemClock2 startSystemTime = egv.getSystemTimeStamp();
        SystemClock2 endSystemTime = startSystemTime.addSeconds(TRANSMITTER_TIME_DIFFERENCE_BETWEEN_CONSECUTIVE_EGV);

        List<Glucose> nextRawEgvs = glucoseStore.getCgmDataInInterval(startSystemTime, endSystemTime).getGlucoseValues();

        if (!nextRawEgvs.isEmpty()) {
            return nextRawEgvs.get(0);
        } else {
            return null;
        }
    }

    private static Glucose getPreviousEgv(GlucoseStore glucoseStore, Glucose egv) {
        SystemClock2 endSystemTime = egv.getSystemTimeStamp();
        SystemClock2 startSystemTime = endSystemTime.subtractSeconds(TRANSMITTER_TIME_DIFFERENCE_BETWEEN_CONSECUTIVE_EGV);

        List<Glucose> previousRawEgvs = glucoseStore.getCgmDataInInterval(startSystemTime, endSystemTime).getGlucoseValues();

        if (!previousRawEgvs.isEmpty()) {
            return previousRawEgvs.get(0);
        } else {
            return null;
        }
    }

    /**
     * Add the averaged smoothed egv to the list.
     *
     * @param listSmoothedValues the list of smoothed egvs.
     * @param previousEgv the egv before the current egv.
     * @param currentEgv the current egv.
     * @param nextEgv the egv after the current egv.
     */
    private static void addSmoothedEgv(ArrayList<SmoothGlucose> listSmoothedValues, Glucose previousEgv, Glucose currentEgv, Glucose nextEgv) {

        if (previousEgv == null || nextEgv == null) {
            return;
        }

        if (GlucoseFilter2.isEgvValid(previousEgv.getGlucoseValue())
                && GlucoseFilter2.isEgvValid(currentEgv.getGlucoseValue())
                && GlucoseFilter2.isEgvValid(nextEgv.getGlucoseValue())) {

            SystemClock2 smoothedEgvTimeStamp = currentEgv.getSystemTimeStamp();
            TransmitterId smoothedEgvTransId = currentEgv.getTransmitterID();
            int smoothedEgvPredictedGlucose = currentEgv.getPredictedGlucoseValue();
            TrendArrow smoothedEgvTrendArrow = currentEgv.getTrendArrow();
            long smoothedEgvTransTime = currentEgv.getTransmitterTimeStamp().getTimeInSeconds();

            int smoothedEgvGlucoseValue = currentEgv.getGlucoseValue();

            if (isEGVWithinFiveMinutes(previousEgv, currentEgv) && isEGVWithinFiveMinutes(currentEgv, nextEgv)) {
                smoothedEgvGlucoseValue = (int) Math.round((previousEgv.getGlucoseValue() + currentEgv.getGlucoseValue() + nextEgv.getGlucoseValue()) / (double) 3);
            }

            listSmoothedValues.add(new SmoothGlucose(
                    smoothedEgvTimeStamp,
                    smoothedEgvGlucoseValue,
                    smoothedEgvTransId,
                    smoothedEgvPredictedGlucose,
                    smoothedEgvTrendArrow,
                    smoothedEgvTransTime));
        }
    }

    /**
     * Add the averaged smoothed egv to the list for the bulk data case.
     *
     * In the bulk glucose data scenario, EGV smoothing follows this logic:
     * - It calculates the smoothed value for each EGV by considering two neighbors. These neighbors are either fetched
     *   from storage or selected from the filtered list.
     * - For the first EGV in the list, smoothing is computed using its preceding EGV, which is retrieved from storage.
     * - Similarly, for the last EGV in the list, smoothing is performed using its subsequent EGV, also retrieved from storage.
     *
     * Note: 'previousEgv' and 'nextEgv' can be null if the EGV is the first or last in the bulk data list.
     *
     * @param listSmoothedValues the list of smoothed EGVs.
     * @param previousEgv the EGV before the current EGV.
     * @param currentEgv the current EGV.
     * @param nextEgv the EGV after the current EGV.
     */
    private static void addSmoothedEgvForBulkData(ArrayList<SmoothGlucose> listSmoothedValues, Glucose previousEgv, Glucose currentEgv, Glucose nextEgv) {
        if (previousEgv == null || nextEgv == null) {
            return;
        }

        if (GlucoseFilter2.isEgvValid(previousEgv.getGlucoseValue())
                && GlucoseFilter2.isEgvValid(currentEgv.getGlucoseValue())
                && GlucoseFilter2.isEgvValid(nextEgv.getGlucoseValue())
                && isEGVWithinFiveMinutes(previousEgv, currentEgv)
                && isEGVWithinFiveMinutes(currentEgv, nextEgv)) {

            SystemClock2 smoothedEgvTimeStamp = currentEgv.getSystemTimeStamp();
            TransmitterId smoothedEgvTransId = currentEgv.getTransmitterID();
            int smoothedEgvPredictedGlucose = currentEgv.getPredictedGlucoseValue();
            TrendArrow smoothedEgvTrendArrow = currentEgv.getTrendArrow();
            long smoothedEgvTransTime = currentEgv.getTransmitterTimeStamp().getTimeInSeconds();
            int smoothedEgvGlucoseValue = (int) Math.round((previousEgv.getGlucoseValue() + currentEgv.getGlucoseValue() + nextEgv.getGlucoseValue()) / (double) 3);

            listSmoothedValues.add(new SmoothGlucose(
                    smoothedEgvTimeStamp,
                    smoothedEgvGlucoseValue,
                    smoothedEgvTransId,
                    smoothedEgvPredictedGlucose,
                    smoothedEgvTrendArrow,
                    smoothedEgvTransTime));
        }
    }

    private static boolean isEGVWithinFiveMinutes(Glucose previousEgv, Glucose currentEgv) {
        long newEgvTimeStampInSec = currentEgv.getTransmitterTimeStamp().getTimeInSeconds();
        long oldEgvTimeStampInSec = previousEgv.getTransmitterTimeStamp().getTimeInSeconds();

        return newEgvTimeStampInSec > oldEgvTimeStampInSec
                && currentEgv.getTransmitterTimeStamp().getTimeInSeconds() - previousEgv.getTransmitterTimeStamp().getTimeInSeconds() <= TRANSMITTER_TIME_DIFFERENCE_BETWEEN_CONSECUTIVE_EGV;
    }

}
