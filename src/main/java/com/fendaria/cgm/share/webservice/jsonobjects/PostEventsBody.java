package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.model.ISO8601DateConverter;

/**
 * Class for serializing events data into JSON format for usage in the 
 * body of a PostEvents web service call.
 */
public class PostEventsBody {
private PostEventsContainer Events;
private String SequenceTimestamp;

public PostEventsBody(PostEventsContainer events, long latestEventTime) {
Events = events;
SequenceTimestamp = ISO8601DateConverter.getLocalISO8601DateFromMillisecondsSince1970(latestEventTime);
}



}
