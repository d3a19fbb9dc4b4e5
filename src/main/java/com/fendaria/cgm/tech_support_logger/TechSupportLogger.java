/*
 * Turns app, device and user events into tech support log entries and writes them later on one
 * background thread. Each logX method builds the entry's data on the caller's thread and passes it
 * to log with an activity type and a subtype. Most build that data as JSON from a small helper
 * object, and a few use a plain enum name or message. log only queues runLogEntry on the executor,
 * so callers never wait for storage. runLogEntry reads the shared store reference when it runs and
 * writes a TechSupportLogRecord only if one is set.
 */
package com.fendaria.cgm.tech_support_logger;

import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.PhoneInformation;
import com.fendaria.cgm.model.TechSupportLogRecord;
import com.fendaria.cgm.model.TransmitterBattery;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.model.enums.InteractionType;
import com.fendaria.cgm.model.enums.TechSupportActivityType;
import com.fendaria.cgm.tech_support_logger.JSONObjects.AlertAcknowledgedJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.AlertClearedJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.BulkDataPostJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.ButtonTextJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.DeviceBatteryStatusJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.DialogAppearingJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.DialogDisappearingJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.LowMemoryJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.QuickGlanceUpdateJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.ScreenAppearingJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.ScreenDisappearingJSON;
import com.fendaria.cgm.tech_support_logger.JSONObjects.TransmitterBatteryStatusJSON;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.GlucoseStore;

/**
 * Writes the tech support log: what the user did, how the app and the devices fared. Each entry
 * is a {@link TechSupportLogRecord} of an activity type and a subtype with its data as JSON; the
 * entries are written in order on a thread of their own, to the data access layer handed to
 * {@link #init(GlucoseStore)} (without one they are dropped).
 */
public final class TechSupportLogger
{
   /**
    * The states of the textual glucose circle that a circle update tells of.
    */
   public enum CircleStateLogType
   {
   }

   /**
    * One worker thread runs the queued writes one at a time, so entries reach the store in the
    * order the log methods were called, across all calling threads.
    */
   private static final ExecutorService s_executor = Executors.newSingleThreadExecutor();
   /**
    * Set by init's caller and read by the worker thread; while it is null, runLogEntry drops every
    * entry.
    */
   private static GlucoseStore s_dal;

   private TechSupportLogger()
   {
   }

   /**
    * The store is read when each queued entry runs, not when it is queued, so entries logged
    * before init can still be written if init lands first; passing null drops the entries that run
    * after it.
    */
   public static void init(GlucoseStore dal)
   {
      s_dal = dal;
   }

   public static void logScreenAppearing(String screenName, String screenHint)
   {
      // The JSON is built here on the caller's thread, so the data is fixed at call time and any
      // exception from building it reaches the caller with nothing queued.
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.ScreenAppearing,
            new ScreenAppearingJSON(screenName, screenHint).toJSON());
   }

   public static void logScreenDisappearing(String screenName, String screenHint, long duration)
   {
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.ScreenDisappearing,
            new ScreenDisappearingJSON(screenName, screenHint, duration).toJSON());
   }

   public static void logAlertDialogAppearing(String displayedText)
   {
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.DialogAppearing,
            new DialogAppearingJSON(displayedText).toJSON());
   }

   public static void logAlertDialogDisappearing(String displayedText, long duration)
   {
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.DialogDisappearing,
            new DialogDisappearingJSON(displayedText, duration).toJSON());
   }

   public static void logButtonTap(String buttonText)
   {
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.ButtonTap, new ButtonTextJSON(buttonText).toJSON());
   }

   public static void logInteraction(TechSupportActivityType activityType, InteractionType interactionType)
   {
      // The activity type comes from the caller, and the data is the interaction's enum name as
      // plain text, not JSON; a null interactionType throws here before anything is queued.
      log(activityType, TechSupportLogSubtype.Interaction, interactionType.name());
   }

   public static void logAlertAcknowledged(AlertKind alertKind)
   {
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.AlertAcknowledged,
            new AlertAcknowledgedJSON(alertKind).toJSON());
   }

   public static void logAlertCancelled(AlertKind alertKind)
   {
      log(TechSupportActivityType.Interaction, TechSupportLogSubtype.AlertCancelled, new AlertClearedJSON(alertKind).toJSON());
   }

   public static void logTransmitterBatteryLevel(TransmitterBattery transmitterBattery)
   {
      log(TechSupportActivityType.Transmitter, TechSupportLogSubtype.TransmitterBattery,
            new TransmitterBatteryStatusJSON(transmitterBattery).toJSON());
   }

   public static void logDeviceBatteryLevel(TechSupportLogSubtype batteryState, int level)
   {
      // The caller's battery state serves as the entry's subtype and is also stored in the JSON
      // together with the level.
      log(TechSupportActivityType.Application, batteryState, new DeviceBatteryStatusJSON(batteryState, level).toJSON());
   }

   public static void logQuickGlanceUpdate(DisplayGlucose displayGlucose)
   {
      log(TechSupportActivityType.Application, TechSupportLogSubtype.QuickGlanceUpdate,
            new QuickGlanceUpdateJSON(displayGlucose).toJSON());
   }

   public static void logMemoryLevel(int trimLevel)
   {
      log(TechSupportActivityType.Application, TechSupportLogSubtype.LowMemory, new LowMemoryJSON(trimLevel).toJSON());
   }

   public static void logAppLaunched(PhoneInformation phoneInformation)
   {
      // A new Gson serializes the whole PhoneInformation, so the data's keys follow that class's
      // field names.
      log(TechSupportActivityType.Application, TechSupportLogSubtype.AppLaunched, new Gson().toJson(phoneInformation));
   }

   public static void logDeviceInfo(PhoneInformation phoneInformation)
   {
      log(TechSupportActivityType.Application, TechSupportLogSubtype.DeviceInfo, new Gson().toJson(phoneInformation));
   }

   public static void logDataConsent(DataConsentStatus dataConsentStatus)
   {
      // Stores only the consent status's enum name as plain text.
      log(TechSupportActivityType.Application, TechSupportLogSubtype.DataConsent, dataConsentStatus.name());
   }

   public static void logForegroundServiceException(String message)
   {
      // The message becomes the entry's data unchanged, not wrapped in JSON.
      log(TechSupportActivityType.Application, TechSupportLogSubtype.ForegroundServiceException, message);
   }

   public static void logBackgroundServiceException(String message)
   {
      log(TechSupportActivityType.Application, TechSupportLogSubtype.BackgroundServiceException, message);
   }

   public static void logBulkDataUploadSuccess(int numberOfRecords)
   {
      log(TechSupportActivityType.Application, TechSupportLogSubtype.BulkDataUploadSuccess,
            new BulkDataPostJSON(numberOfRecords).toJSON());
   }

   public static void logBulkDataUploadFailure(String failureReason, int numberOfRecords)
   {
      // Success and failure share BulkDataPostJSON, and only the failure form carries a reason.
      log(TechSupportActivityType.Application, TechSupportLogSubtype.BulkDataUploadFailure,
            new BulkDataPostJSON(failureReason, numberOfRecords).toJSON());
   }

   private static void log(TechSupportActivityType activityType, TechSupportLogSubtype subtype, String data)
   {
      // Returns at once; the lambda holds the three values until the worker runs it.
      s_executor.execute(() -> runLogEntry(activityType, subtype, data));
   }

   /**
    * Writes one entry (on the logger's thread; ActionRunnable runs it too).
    */
   public static void runLogEntry(TechSupportActivityType activityType, TechSupportLogSubtype subtype, String data)
   {
      // Reads the shared field once, so the null check and the write use the same store even if
      // init runs meanwhile.
      GlucoseStore dal = s_dal;
      if (dal != null)
      {
         // The subtype is stored by its enum name, so renaming a TechSupportLogSubtype value
         // changes what later entries hold.
         dal.writeTechSupportLog(new TechSupportLogRecord(activityType, subtype.name(), data));
      }
   }
}
