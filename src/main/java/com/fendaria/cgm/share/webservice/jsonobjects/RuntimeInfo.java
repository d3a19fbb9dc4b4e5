/*
 * Holds seven strings fixed at construction, one per constructor argument in the same order; the
 * class has no getters or other methods, and when Gson serializes it the JSON keys are the field
 * names exactly as written.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

/**
 * The application and device a publisher runs, as sent to the webservice.
 */
@SuppressWarnings("unused")
public class RuntimeInfo
{
   private final String AppName;
   private final String AppNumber;
   private final String AppVersion;
   private final String DeviceManufacturer;
   private final String DeviceModel;
   private final String DeviceOsName;
   private final String DeviceOsVersion;

   public RuntimeInfo(String appName, String appNumber, String appVersion, String deviceManufacturer,
                      String deviceModel, String deviceOsName, String deviceOsVersion)
   {
      AppName = appName;
      AppNumber = appNumber;
      AppVersion = appVersion;
      DeviceManufacturer = deviceManufacturer;
      DeviceModel = deviceModel;
      DeviceOsName = deviceOsName;
      DeviceOsVersion = deviceOsVersion;
   }
}
