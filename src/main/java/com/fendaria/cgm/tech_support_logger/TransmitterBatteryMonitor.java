/*
 * Logs the stored transmitter battery reading to TechSupportLogger no more than once per 24 hours.
 * Each method forwards to dispatch, whose selector is reduced modulo a seed-derived value, and
 * invoke exposes that same routing to IntervalListener callers. The arms store the battery, log
 * it, or compare the current time with a timestamp kept in the SettingsStore. When the window has
 * passed, that last arm logs and then saves a fresh timestamp.
 */
package com.fendaria.cgm.tech_support_logger;

import com.fendaria.cgm.model.TransmitterBattery;

import java.util.concurrent.TimeUnit;

import app.util.SettingsStore;
import app.util.SeedCipherState;
import app.util.SystemClock2;
import app.util.IntervalListener;

public class TransmitterBatteryMonitor implements IntervalListener
{
   /**
    * Null until a battery is assigned, and the logging arm passes it on as it is.
    */
   public TransmitterBattery m_transmitterBattery;
   public SettingsStore m_keyValueAccessor;

   public void setTransmitterBattery(TransmitterBattery transmitterBattery)
   {
      dispatch(207130, transmitterBattery);
   }

   public TransmitterBatteryMonitor(SettingsStore keyValueAccessor)
   {
      m_keyValueAccessor = keyValueAccessor;
   }

   @Override
   public void evInterval()
   {
      dispatch(479013);
   }

   private void logBatteryLevel()
   {
      dispatch(345218);
   }


   
   private Object dispatch(int selector, Object ... args) 
  {
    switch (selector % (0xc90034ea ^ SeedCipherState.seed())) {
    
      case 1 : {
        m_transmitterBattery = (TransmitterBattery) args[0];
        return null;
      }
      case 3 : {
        TechSupportLogger.logTransmitterBatteryLevel(m_transmitterBattery);
        return null;
      }
      case 1023 : {
        // log the battery level at most once every 24 hours
        long time = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
        long lastUpdated = m_keyValueAccessor.getTransmitterBatteryLogTimeStamp();
        // With lastUpdated at 1000 and 86400 seconds in 24 hours, logging happens only once time
        // exceeds 87400; exactly 87400 does not log.
        if(time > lastUpdated + TimeUnit.HOURS.toSeconds(24)) {
          logBatteryLevel();
          // The time is read again after logging, so the saved value marks when logging finished
          // rather than when the check ran.
          long log = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
          m_keyValueAccessor.setTransmitterBatteryLogTimeStamp(log);
        }
        return null;
      }
      default:
    }
    return null;
  }
   /**
    * Forwards any selector straight to dispatch, so an unmatched selector returns null.
    */
   @Override
   public Object invoke(int selector, Object... args)
   {
      return dispatch(selector, args);
   }
}
