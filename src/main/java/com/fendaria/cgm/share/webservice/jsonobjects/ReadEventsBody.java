package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.share.webservice.jsonobjects.events.EventType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.SystemClock2;

/**
 * Request body asking the webservice for events of the given types,
 * starting one day before the current time.
 */
public class ReadEventsBody {
private final Map<EventType, String> LastSyncTimestamps;




public ReadEventsBody(EventType... eventTypeToRead) {
String lastSyncTimestamp = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(
    SystemClock2.getCurrentSystemTime().getTimeInSeconds() - TimeUnit.DAYS.toSeconds(1)); // one-day timestamp
LastSyncTimestamps = new HashMap<EventType, String>();
for (EventType eventType : eventTypeToRead) {
    LastSyncTimestamps.put(eventType, lastSyncTimestamp);
}
}

}
