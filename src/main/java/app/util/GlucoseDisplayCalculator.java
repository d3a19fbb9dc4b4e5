/*
 * Decides which glucose value, predicted value, trend arrow and display state the screen should
 * show, from the transmitter status, the shared session state, the locally computed glucose state
 * and the stored glucose records. The public calculate method boxes its arguments and passes them
 * to a private dispatcher, which picks a case from the remainder of the opcode against a
 * mask-derived modulus. The one working case checks a fixed order of conditions: transmitter
 * failure, no session, a receiver-only session still inside the data-gap window, a last reading
 * dated ahead of the clock, no usable recent records, and finally the local algorithm state. Each
 * path that returns builds one new DisplayGlucose.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.EGVDisplayState;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;
import com.fendaria.cgm.model.enums.TrendArrow;

import java.util.Iterator;
import java.util.List;

public class GlucoseDisplayCalculator {
    /**
     * Held by reference and read on every calculate call through isSessionStarted,
     * isSessionStartedOnlyOnTheReceiver and getSessionStartTime, so changes made to it between
     * calls change the result.
     */
    public SessionState2 sessionState;

    public GlucoseDisplayCalculator(AlgorithmConstants algorithmConstants, SessionState2 sessionState2) {
        this.sessionState = sessionState2;
    }

    /**
     * When isTransmitterFailed is false, transmitterInfo is read if no session is started, and
     * localGlucoseState and glucoseStore are read once a session is running, so those arguments
     * must be non-null on those paths.
     */
    public DisplayGlucose calculate(LocalGlucoseState localGlucoseState, boolean isTransmitterFailed, TransmitterInfo transmitterInfo, GlucoseStore glucoseStore) {
        return (DisplayGlucose) dispatchCalculate(180575, localGlucoseState, Boolean.valueOf(isTransmitterFailed), transmitterInfo, glucoseStore);
    }

    private Object dispatchCalculate(int i, Object... vArgs) {
        // The modulus is a constant XORed with SeedCipherState's key mask, so the case an opcode
        // reaches depends on that mask; any remainder without a case returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.getKeyMask())) {
            case 1: {
                LocalGlucoseState localGlucoseState = (LocalGlucoseState) vArgs[0];
                boolean isTransmitterFailed = (Boolean) vArgs[1];
                TransmitterInfo transmitterInfo = (TransmitterInfo) vArgs[2];
                GlucoseStore glucoseStore = (GlucoseStore) vArgs[3];

                DisplayGlucose displayGlucose;
                // Transmitter failure outranks every other condition: neither the session nor the
                // local glucose state is consulted, and the timestamp is SystemClock2.Unknown.
                if (isTransmitterFailed) {
                    displayGlucose = new DisplayGlucose(SpecialGlucoseValues.SensorNotActive.getValue(), SpecialGlucoseValues.PredictedEgvUnavailable.getValue(), TrendArrow.NotComputable, EGVDisplayState.TransmitterFailed, SystemClock2.Unknown);
                } else if (!this.sessionState.isSessionStarted()) {
                    EGVDisplayState displayState = EGVDisplayState.SensorRemoved;
                    // The state moves off SensorRemoved only when the transmitter's remaining time
                    // is below START_TIMESPAN_FOR_TRANSMITTER_EOL_PAIR_NEW; then an id whose text
                    // starts with 'F' gives SensorExpired and any other first character gives
                    // PairNewTransmitter.
                    if (transmitterInfo.getTransmitterRemainingTime().getSeconds() < AlgorithmConstants.START_TIMESPAN_FOR_TRANSMITTER_EOL_PAIR_NEW.getSeconds()) {
                        displayState = 'F' == transmitterInfo.getTransmitterId().toString().charAt(0) ? EGVDisplayState.SensorExpired : EGVDisplayState.PairNewTransmitter;
                    }
                    // With no session there is no session start or last reading to report, so a
                    // fixed SystemClock2 value is passed instead of the two timestamps used on the
                    // later paths.
                    displayGlucose = new DisplayGlucose(SpecialGlucoseValues.SensorNotActive.getValue(), SpecialGlucoseValues.PredictedEgvUnavailable.getValue(), TrendArrow.NotComputable, displayState, new SystemClock2(4294967295L));
                } else if (!this.sessionState.isSessionStartedOnlyOnTheReceiver() || SystemClock2.getCurrentSystemTime().getTimeInSeconds() - this.sessionState.getSessionStartTime().getTimeInSeconds() >= AlgorithmConstants.TIMESPAN_FOR_DATA_GAP) {
                    // Compares against ClockTime rather than SystemClock2; if the clock reads
                    // earlier than the last reading, the stored EGV record is shown unchanged
                    // under TimeLoss instead of recomputing.
                    boolean isTimeLoss = localGlucoseState.getLastEgvTimestamp().getTimeInSeconds() > ClockTime.currentTimeSeconds();
                    if (isTimeLoss) {
                        Glucose egvRecord = localGlucoseState.getEgvRecord();
                        displayGlucose = new DisplayGlucose(egvRecord.getGlucoseValue(), egvRecord.getPredictedGlucoseValue(), egvRecord.getTrendArrow(), EGVDisplayState.TimeLoss, localGlucoseState.getSessionStartTime(), localGlucoseState.getLastEgvTimestamp());
                    } else {
                        boolean noRecentGlucose;
                        // Fetches records from TIMESPAN_FOR_DATA_GAP seconds ago up to now; the
                        // current time is read separately for each bound.
                        List<Glucose> glucoseRecords = glucoseStore.getGlucoseRecords(SystemClock2.getCurrentSystemTime().subtractSeconds(AlgorithmConstants.TIMESPAN_FOR_DATA_GAP), SystemClock2.getCurrentSystemTime());
                        if (!glucoseRecords.isEmpty()) {
                            Iterator<Glucose> it = glucoseRecords.iterator();
                            while (it.hasNext()) {
                                // Display-only records do not count as received data, so they are
                                // dropped in place through the iterator, which needs the returned
                                // list to support removal.
                                if (it.next().isDisplayOnly()) {
                                    it.remove();
                                }
                            }
                            noRecentGlucose = glucoseRecords.isEmpty();
                        } else {
                            noRecentGlucose = true;
                        }
                        // If the window holds no record other than display-only ones, NoAntenna is
                        // shown with no glucose, no prediction and no trend.
                        if (noRecentGlucose) {
                            displayGlucose = new DisplayGlucose(SpecialGlucoseValues.NoAntenna.getValue(), SpecialGlucoseValues.PredictedEgvUnavailable.getValue(), TrendArrow.NotComputable, EGVDisplayState.NoAntenna, localGlucoseState.getSessionStartTime(), localGlucoseState.getLastEgvTimestamp());
                        } else {
                            EGVDisplayState localDisplayState;
                            int localEgv = localGlucoseState.getLocalEgv();
                            int predictiveEgv = localGlucoseState.getPredictiveEgv();
                            TrendArrow localTrendArrow = localGlucoseState.getLocalTrendArrow();
                            // The three quality flags are checked before the algorithm state and
                            // in this order, so counts aberration wins over residual aberration,
                            // which wins over terminal noise; the local glucose, prediction and
                            // trend are still shown with whichever state is chosen.
                            if (localGlucoseState.isCountsAberrant()) {
                                localDisplayState = EGVDisplayState.CountsAberration;
                            } else if (localGlucoseState.isResidualAberrant()) {
                                localDisplayState = EGVDisplayState.AberrationDetected;
                            } else if (localGlucoseState.isTerminallyNoisy()) {
                                localDisplayState = EGVDisplayState.TerminalNoise;
                            } else {
                                // Several algorithm states share one display state;
                                // TemporarySensorIssue gives AberrationDetected, the same as a
                                // residual aberration. Any state not listed throws
                                // IllegalArgumentException, whose message includes that state and
                                // the session start time.
                                switch (localGlucoseState.getLocalAlgorithmState()) {
                                    case SessionExpired:
                                    case SessionStopped:
                                        localDisplayState = EGVDisplayState.SensorExpired;
                                        break;
                                    case SensorWarmup:
                                    case CalState_StartUp:
                                        localDisplayState = EGVDisplayState.StartUpPeriod;
                                        break;
                                    case FirstOfTwoBGsNeeded:
                                        localDisplayState = EGVDisplayState.DualBloodDrop;
                                        break;
                                    case SecondOfTwoBGsNeeded:
                                        localDisplayState = EGVDisplayState.OneOfTwoDrops;
                                        break;
                                    case CalibrationLinearityFitFailure:
                                    case OutOfCalDueToOutlier:
                                    case CalState_LinearityFitDisplay:
                                        localDisplayState = EGVDisplayState.OutOfCal;
                                        break;
                                    case CalibrationError0:
                                    case CalState_LowWedgeDisplay:
                                        localDisplayState = EGVDisplayState.SensorLowWedgeError;
                                        break;
                                    case InCalibration:
                                    case CalState_InCalDisplay:
                                        localDisplayState = EGVDisplayState.EGVAvailable;
                                        break;
                                    case CalibrationError1:
                                    case CalState_HighWedgeDisplay:
                                        localDisplayState = EGVDisplayState.SensorHighWedgeError;
                                        break;
                                    case CalibrationRequest:
                                    case OutlierCalibrationRequest:
                                        localDisplayState = EGVDisplayState.FingerStickRequest;
                                        break;
                                    case SensorFailedDueToCountsAberration:
                                    case SensorFailedDueToProgressiveSensorDecline:
                                    case SensorFailedDueToResidualAberration:
                                    case SensorFailedDueToRestart:
                                    case SensorFailedDueToHighCountsAberration:
                                    case SensorFailedDueToLowCountsAberration:
                                        // Every sensor-failure algorithm state is shown as
                                        // SensorRemoved, whatever the failure cause.
                                        localDisplayState = EGVDisplayState.SensorRemoved;
                                        break;
                                    case TemporarySensorIssue:
                                        localDisplayState = EGVDisplayState.AberrationDetected;
                                        break;
                                    default:
                                        throw new IllegalArgumentException(a.w(KeyedStringCodec.decode("", (short) (ShiftCipherState.getKeyMask() ^ ~0x729f)))
                                                .append(localGlucoseState.getLocalAlgorithmState())
                                                .append(MaskedStringCodec.decode("", (short) (MaskCipherState.getKeyMask() ^ 0x287c), (short) (MaskCipherState.getKeyMask() ^ 0x7bb1)))
                                                .append(localGlucoseState.getSessionStartTime()).toString());
                                }
                            }
                            displayGlucose = new DisplayGlucose(localEgv, predictiveEgv, localTrendArrow, localDisplayState, localGlucoseState.getSessionStartTime(), localGlucoseState.getLastEgvTimestamp());
                        }
                    }
                } else {
                    // A receiver-only session still inside the gap window shows the SensorOutOfCal
                    // special value with the StartUpPeriod state and no trend.
                    displayGlucose = new DisplayGlucose(SpecialGlucoseValues.SensorOutOfCal.getValue(), SpecialGlucoseValues.PredictedEgvUnavailable.getValue(), TrendArrow.NotComputable, EGVDisplayState.StartUpPeriod, localGlucoseState.getSessionStartTime(), localGlucoseState.getLastEgvTimestamp());
                }
                return displayGlucose;
            }
            default:
                return null;
        }
    }


    /**
     * Forwards any opcode to the same dispatcher, so callers reaching the calculating case must
     * pass the four arguments in calculate's order and types or the casts fail.
     */
    public Object dispatch(int opcode, Object... vArgs){
        return dispatchCalculate(opcode, vArgs);
    }
}
