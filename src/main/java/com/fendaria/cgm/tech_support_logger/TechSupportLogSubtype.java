package com.fendaria.cgm.tech_support_logger;

/**
 * What a tech support log entry tells of, within its activity type.
 */
public enum TechSupportLogSubtype
{
   Unknown,
   Charging,
   Discharging,
   FullyCharged,
   ScreenAppearing,
   ScreenDisappearing,
   DialogAppearing,
   DialogDisappearing,
   ButtonTap,
   Interaction,
   AlertAcknowledged,
   AlertCancelled,
   LowMemory,
   TransmitterBattery,
   QuickGlanceUpdate,
   BulkDataUploadSuccess,
   BulkDataUploadFailure,
   AppLaunched,
   DeviceInfo,
   DataConsent,
   ForegroundServiceException,
   BackgroundServiceException
}
