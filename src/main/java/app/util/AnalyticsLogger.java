/*
 * Declares the analytics events the app can report, from install and follower counts to alert
 * settings, setup wizard timings, calibration, sensor sessions, sharing and watch connectivity.
 * Callers pick the method that matches the event and pass its data, and the implementation decides
 * how it is recorded. Every method returns nothing except dispatch, which returns an Object.
 */
package app.util;

import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.SensorCalibrationState;
import com.fendaria.cgm.model.enums.SessionLogType;
import com.fendaria.cgm.model.enums.TrendArrow;

import java.util.List;

public interface AnalyticsLogger {
   void logApplicationInstalled();

   void logNumberOfFollowersChanged(int followerCount);

   void logNotificationSent(AlertKind alertKind);

   void logAlertSettingsChanged(UserAlertProperties properties);

   void logAlertScheduleStatusChanged(boolean enabled);

   /**
    * Durations are plain longs, and the interface fixes no unit for them.
    */
   void logSetupWizardDuration(long duration);

   void logManualTransmitterEntryDuration(long duration);

   void logBarcodeScanningDuration(long duration);

   void logTotalWizardDuration(long duration, String label);

   void logSignalLossDuration(long duration);

   void logCalibration(int first, int second);

   void logEmailedTechSupport();

   void logCalledTechSupport();

   void logGlucoseLevelChangesAfterAnAlert(String alertName, int level, List<Integer> changes);

   void logFAQViewed(String faq);

   void logCarbsEvent(int carbs, int glucose, TrendArrow trend);

   void logEventAdded();

   void logSensorSessionStarted(SessionLogType sessionType, SensorCalibrationState calibrationState);

   void logShareUsed();

   void logFixedAlertPost(AlertKind alertKind);

   void logShareBackfill(int count);

   void logWatchConnectivity(String status);

   /**
    * Generic entry point taking an integer selector and any arguments; the interface gives neither
    * a fixed meaning, so the result type depends on the implementation.
    */
   Object dispatch(int selector, Object... args);
}
