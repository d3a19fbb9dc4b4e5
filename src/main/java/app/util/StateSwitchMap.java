/*
 * Holds lookup tables that map enum ordinals to dense case numbers, so a switch over
 * AlgorithmState or SessionState can branch on a small int. Each array is sized to its enum's
 * value count at load time. Listed constants get 1 upward in order, and every other ordinal stays
 * 0, which a switch treats as its default. Each assignment catches its own NoSuchFieldError, so a
 * constant absent at run time leaves only its own slot at 0 and the rest of the table filled.
 */
package app.util;

import com.fendaria.cgm.model.enums.AlgorithmState;

import kt.SessionState;

// Ordinal lookup tables for switches over AlgorithmState and SessionState.
public class StateSwitchMap {
    /**
     * Seven AlgorithmState failure constants map to 1 through 7; for example, the slot for
     * SensorFailedDueToRestart holds 7.
     */
    public static final int[] $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState = new int[AlgorithmState.values().length];
    /**
     * Assigned in the static block after the AlgorithmState entries, it maps four session
     * constants to 1 through 4.
     */
    public static final int[] $SwitchMap$kt$SessionState;

    static {
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToCountsAberration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToHighCountsAberration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToLowCountsAberration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToResidualAberration.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToProgressiveSensorDecline.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionFailedDueToTransmitterError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorFailedDueToRestart.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This array is created only after every AlgorithmState entry has been tried, since each
        // of those catches its own error.
        $SwitchMap$kt$SessionState = new int[SessionState.values().length];
        try {
            $SwitchMap$kt$SessionState[SessionState.SessionStartedOnDisplay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$SessionState[SessionState.TrackingSessionOnTransmitter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$SessionState[SessionState.SessionStoppedOnDisplay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$SessionState[SessionState.NotTrackingASession.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
