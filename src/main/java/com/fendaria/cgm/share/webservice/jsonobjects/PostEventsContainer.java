package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.share.webservice.jsonobjects.events.AlertEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.BaseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.GlucoseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.MeterEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.TxMotionRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.UserEventRecord;
import com.fendaria.cgm.share.webservice.utils.ShareGSON;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.SeedCipherState;
import app.util.SystemClock2;

/**
 * JSON object used for grouping events together under their appropriate data types
 * for usage in serialization in conjunction with PostEventsBody.java.
 */
public class PostEventsContainer {
@SerializedName("Glucose")
public List<GlucoseEventRecord> m_glucoseEventRecords = null;
@SerializedName("MeterRecord")
public List<MeterEventRecord> m_meterEventRecords = null;
@SerializedName("UserEventRecord")
public List<UserEventRecord> m_userEventRecords = null;
@SerializedName("AlertEventRecord")
public List<AlertEventRecord> m_alertEventRecords = null;
@SerializedName("TxMotionRecord")
public List<TxMotionRecord> m_motionDataRecord = null;
/**
 * Turns an ISO 8601 date string into a system time, or null when the string is null.
 */
public class SystemTimeDeserializer implements JsonDeserializer {
 private SystemTimeDeserializer() {}

 private Object perform(int selector, Object... args) {
    SystemClock2 toReturn = null;
     switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
  case 1: final String dateAsString = ((JsonElement) args[0]).getAsString();
      final Type unusedTypeOfT = (Type) args[1];
      final JsonDeserializationContext unusedContext = (JsonDeserializationContext) args[2];
      toReturn = (dateAsString != null)
          ? new SystemClock2(ISO8601DateConverter.getUnixTimeFromISO8601Date(dateAsString)) : null;
     break;
 case 879:  toReturn = deserialize_2((JsonElement) args[0], (Type) args[1], (JsonDeserializationContext) args[2]);break;
	 default: 
	 }
	 return toReturn; 
 }
    @Override
	public Object deserialize(final JsonElement jsonElement, final Type typeOfT, 
        final JsonDeserializationContext context) {	
    	return perform(415137,jsonElement, typeOfT, context);
    	        
    }
public SystemClock2 deserialize_2(final JsonElement jsonElement, final Type typeOfT, 
        final JsonDeserializationContext context) {
    return (SystemClock2)perform(233685,jsonElement, typeOfT, context);
        
}   

public Object dispatch (int selector, Object... args) {
	return perform(selector, args);
}

}
/**
 * Constructs a PostEventsContainer with the ability to store new events of many types.
 * 
 * @param baseEventRecord - The event to initialize the container with.
 */
public PostEventsContainer(BaseEventRecord baseEventRecord) {
  addEvent(baseEventRecord);
}
/**
 * Add the provided event to this container. Assumes the type of the event is known so that
 * it can be added to the correct list based on type.
 * 
 * @param record - The event to add to this container.
 */
public void addEvent(BaseEventRecord record) {perform(477991, record);}

/**
 * Checks to see whether this container has any relevant events.
 * 
 * @return True if the container is empty, false otherwise.
 */
public boolean isEmpty() {return (Boolean) perform(233686);}

@Override
public String toString() {return (String) perform(471790);}

/**
 * Trim the events older than expireInMillsec milliseconds from the container.
 * 
 * @param expireInMillsec
 *            - Number of milliseconds that define what events too old.
 */
public void trimOldEvents(long expireInMillsec) {perform(334596, expireInMillsec);}

/**
 * Removes events from the provided list that were created more than expireInMillsec
 * milliseconds before the current time.
 * 
 * @param records
 *            - The list of events to trim down.
 * @param expireInMillsec
 *            - Number of milliseconds before events should be considered too old.
 */
private void trimOldEvents(List<? extends BaseEventRecord> records, long expireInMillsec) {perform(42493, records, expireInMillsec);}





public Object dispatch(int selector, Object... args) {return perform(selector, args);
}

private Object perform(int selector, Object... args) {
	Object result = null;
	switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
case 2: List<GlucoseEventRecord> glucoseEventRecords = m_glucoseEventRecords;
        boolean result1 = (glucoseEventRecords == null || glucoseEventRecords.isEmpty());

        List<MeterEventRecord> meterEventRecords = m_meterEventRecords;
        boolean result2 = (meterEventRecords == null || meterEventRecords.isEmpty());

        List<UserEventRecord> userEventRecords = m_userEventRecords;
        boolean result3 = (userEventRecords == null || userEventRecords.isEmpty());

        List<AlertEventRecord> alertEventRecords = m_alertEventRecords;
        boolean result4 = (alertEventRecords == null || alertEventRecords.isEmpty());

        List<TxMotionRecord> motionDataRecord = m_motionDataRecord;
        boolean result5 = (motionDataRecord == null || motionDataRecord.isEmpty());

        result = result1 && result2 && result3 && result4 && result5;
      break;
case 4422: 
  result = ShareGSON.toJSON(PostEventsContainer.this);
   break;
case 1: 
  BaseEventRecord baseEventRecord = (BaseEventRecord)args[0];
    if (baseEventRecord instanceof GlucoseEventRecord) {
      if (m_glucoseEventRecords == null) {
        m_glucoseEventRecords = new ArrayList<GlucoseEventRecord>();
      }
      m_glucoseEventRecords.add((GlucoseEventRecord)baseEventRecord);
    }
    else if (baseEventRecord instanceof MeterEventRecord) {
      if (m_meterEventRecords == null) {
        m_meterEventRecords = new ArrayList<MeterEventRecord>();
      }
      m_meterEventRecords.add((MeterEventRecord)baseEventRecord);
    }
    else if (baseEventRecord instanceof UserEventRecord) {
      if (m_userEventRecords == null) {
        m_userEventRecords = new ArrayList<UserEventRecord>();
      }
      m_userEventRecords.add((UserEventRecord)baseEventRecord);
    }
    else if (baseEventRecord instanceof AlertEventRecord) {
      if (m_alertEventRecords == null) {
        m_alertEventRecords = new ArrayList<AlertEventRecord>();
      }
      m_alertEventRecords.add((AlertEventRecord)baseEventRecord);
    }
    else if (baseEventRecord instanceof TxMotionRecord) {
      if (m_motionDataRecord == null) {
        m_motionDataRecord = new ArrayList<TxMotionRecord>();
      }
      m_motionDataRecord.add((TxMotionRecord)baseEventRecord);
    }
     break;
case 5: {
  List list = (List) args[0];
    long expireInMillsec = (Long)args[1];
    if (list != null && !list.isEmpty()) {
      Iterator iterator = list.iterator();

      // events created before this time are expired
      SystemClock2 expireDate = SystemClock2.getCurrentSystemTime().subtractMilliseconds(expireInMillsec);
      while (iterator.hasNext()) {
        BaseEventRecord curBaseEventRecord = (BaseEventRecord)iterator.next();
        if (curBaseEventRecord.getCreateTime() != null &&
            curBaseEventRecord.getCreateTime().getTimeInSeconds() < expireDate.getTimeInSeconds()) {
          iterator.remove();
        }
      }
    }
     break;
}
case 3: {
  long expireInMillsec = (Long)args[0];
    trimOldEvents(m_glucoseEventRecords, expireInMillsec);
    trimOldEvents(m_meterEventRecords, expireInMillsec);
    trimOldEvents(m_userEventRecords, expireInMillsec);
    trimOldEvents(m_alertEventRecords, expireInMillsec);
    trimOldEvents(m_motionDataRecord, expireInMillsec);
     break;
}

default: 
	}
	return result;
}



}
