package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.share.webservice.jsonobjects.events.AlertEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.BaseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.EventType;
import com.fendaria.cgm.share.webservice.jsonobjects.events.GlucoseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.MeterEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.TxMotionRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.UserEventRecord;

import java.util.List;

import app.util.SeedCipherState;

/**
 * Corresponds to the JSON object containing the received events from
 * the webservice, categorized based on their EventType.
 */
public class ReadEventsResponse {
public List<GlucoseEventRecord> Glucose;
public List<MeterEventRecord> MeterRecord;
public List<UserEventRecord> UserEventRecord;
public List<AlertEventRecord> AlertEventRecord;
public List<TxMotionRecord> MotionDataRecord;

/**
 * Get records for the specified EventType.
 * 
 * @param eventType
 *            - The EventType whose records are returned.
 * @return List of event records in this instance based on the eventType.
 */
public List<? extends BaseEventRecord> getRecords(EventType eventType) {return (List)perform(355838, eventType);}
private Object perform(int selector, Object... args) {
	Object result=null;
	switch (selector % (0xc90034ea ^ SeedCipherState.constant())) {
case 1: EventType eventType = (EventType) args[0];
    List<? extends BaseEventRecord> eventRecords = null; 
    switch (eventType)
    {
      case Glucose:
        eventRecords = Glucose;
        break;
      case MeterRecord:
        eventRecords = MeterRecord;
        break;
      case UserEventRecord:
        eventRecords = UserEventRecord;
        break;
      case AlertEventRecord:
        eventRecords = AlertEventRecord;
        break;
      case MotionDataRecord:
        eventRecords = MotionDataRecord;
        break;
      default:
        break;
    }
    result = eventRecords;
     break;

default: 
}
return result;
}

public Object dispatch(int selector, Object... args) {
	return perform(selector, args);
	
}
}
