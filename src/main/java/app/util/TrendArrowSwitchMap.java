/*
 * Lookup tables that turn TrendArrow and AlgorithmState constants into small fixed case numbers,
 * indexed by each enum's ordinal(). Switch statements that index through them keep the same case
 * numbers even if the enum's declaration order changes. Each table is sized to its enum's values()
 * length and filled in the static initializer. Slots for constants that are not listed stay 0,
 * which no listed entry uses.
 */
package app.util;

import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.TrendArrow;

public class TrendArrowSwitchMap {
    /**
     * Sized from TrendArrow.values(), so every ordinal of the enum at run time is a valid index.
     */
    public static final int[] $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow = new int[TrendArrow.values().length];
    /**
     * Final without an initializer, so it must be assigned exactly once inside the static block
     * below.
     */
    public static final int[] $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState;

    static {
        // Each assignment has its own try so that a constant missing from the enum at run time
        // raises NoSuchFieldError, which skips only that entry; the remaining entries and class
        // initialization still complete.
        try {
            // Case numbers follow listing order, starting at 1, not ordinal order: if Flat had
            // ordinal 4, slot 4 would hold 1.
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.Flat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.FortyFiveUp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.SingleUp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.DoubleUp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.FortyFiveDown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.SingleDown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.DoubleDown.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // A new TrendArrow constant needs its own try block with the next unused number, 10;
            // otherwise its slot stays 0.
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.NotComputable.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$TrendArrow[TrendArrow.RateOutOfRange.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Created only after all TrendArrow entries, inside the same static block; sized from
        // AlgorithmState.values().
        $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState = new int[AlgorithmState.values().length];
        try {
            // Numbering restarts at 1 for this table, so the two tables' case numbers overlap and
            // must not be mixed.
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToCountsAberration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToProgressiveSensorDecline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToResidualAberration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToRestart.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToHighCountsAberration.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToLowCountsAberration.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers continue in listing order through this table: each constant gets the next
            // integer, with no gaps or repeats.
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.FirstOfTwoBGsNeeded.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationError1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.InCalibration.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationLinearityFitFailure.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.OutOfCalDueToOutlier.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationError0.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationRequest.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.OutlierCalibrationRequest.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SecondOfTwoBGsNeeded.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_InCalDisplay.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // None still gets a nonzero number, 17, so it is told apart from an unlisted constant,
            // which reads 0.
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.None.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionStopped.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorWarmup.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_StartUp.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.TemporarySensorIssue.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.NotUsed.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionExpired.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // The two SessionFailed states take separate numbers, 24 and 25, so a switch can treat
            // them differently.
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionFailedDueToUnrecoverableError.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionFailedDueToTransmitterError.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_FirstOfTwoCalibrationsNeeded.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_SecondOfTwoCalibrationsNeeded.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_HighWedgeDisplay.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_LowWedgeDisplay.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // The last entry uses 30; a new AlgorithmState constant needs its own try block with
            // 31. Reusing an existing number would make two states hit the same case.
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_LinearityFitDisplay.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
    }
}
