package app.util;

import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;

/**
 * Moves the local glucose state on when blood glucose meter values are entered on the receiver,
 * before the transmitter reports its own state: a state that asks for one or two meter values
 * moves to the next one once they are there, and no glucose value shows until the transmitter
 * has calibrated. Any other state stays as it is.
 */
public class LocalStateMachine {
    private final LocalGlucoseState current;

    public LocalStateMachine(LocalGlucoseState current) {
        this.current = current;
    }

    public LocalGlucoseState runStateMachine(Meter meter1, Meter meter2) {
        if (meter1 == null) {
            return current;
        }
        int outOfCal = SpecialGlucoseValues.SensorOutOfCal.getValue();
        switch (current.getLocalAlgorithmState()) {
            case FirstOfTwoBGsNeeded:
                return new LocalGlucoseState(current,
                        meter2 != null ? AlgorithmState.InCalibration : AlgorithmState.SecondOfTwoBGsNeeded, outOfCal);
            case CalState_FirstOfTwoCalibrationsNeeded:
                return new LocalGlucoseState(current,
                        meter2 != null ? AlgorithmState.InCalibration : AlgorithmState.CalState_SecondOfTwoCalibrationsNeeded, outOfCal);
            case SecondOfTwoBGsNeeded:
            case CalState_SecondOfTwoCalibrationsNeeded:
            case CalibrationRequest:
            case OutlierCalibrationRequest:
                return new LocalGlucoseState(current, AlgorithmState.InCalibration, outOfCal);
            default:
                return current;
        }
    }
}
