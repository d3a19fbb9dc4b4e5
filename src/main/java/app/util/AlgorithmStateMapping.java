/*
 * Builds a table that turns each AlgorithmState constant into a fixed case number from 1 to 24. A
 * switch over the enum can then branch on these numbers instead of on ordinals, which shift if the
 * enum's constants are reordered. The table is filled once, when the class is first initialized,
 * and is read through the public array.
 */
package app.util;

import com.fendaria.cgm.model.enums.AlgorithmState;

public class AlgorithmStateMapping {
   /**
    * Sized from values() so every ordinal has a slot. An ordinal left unset keeps Java's default
    * 0, which matches no case number and so falls to a switch's default branch; this happens to
    * any constant not named below.
    */
   public static final int[] $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState = new int[AlgorithmState.values().length];

   static {
      // Each store sits in its own try, so a constant missing from the AlgorithmState class loaded
      // at run time raises NoSuchFieldError for that entry alone. The error is swallowed, the slot
      // stays 0, and the later entries are still filled.
      try {
         // For example, if SensorFailedDueToCountsAberration has ordinal 3, slot 3 holds 1, and a
         // switch reading slot 3 runs its case 1 whatever the constant's position.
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
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.FirstOfTwoBGsNeeded.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationError1.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_HighWedgeDisplay.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.InCalibration.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_InCalDisplay.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationLinearityFitFailure.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.OutOfCalDueToOutlier.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_LinearityFitDisplay.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationError0.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_LowWedgeDisplay.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalibrationRequest.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.OutlierCalibrationRequest.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SecondOfTwoBGsNeeded.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         // Numbers follow the order of these statements, not the enum's declaration order, so
         // SensorWarmup gets 20 wherever it is declared.
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SensorWarmup.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.CalState_StartUp.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.TemporarySensorIssue.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionStopped.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$fendaria$cgm$model$enums$AlgorithmState[AlgorithmState.SessionExpired.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
   }
}
