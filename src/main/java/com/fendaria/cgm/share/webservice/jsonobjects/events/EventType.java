package com.fendaria.cgm.share.webservice.jsonobjects.events;

/**
 * The kinds of events exchanged with the Share webservice; the names are the keys the
 * webservice uses for each kind.
 */
public enum EventType
{
   Glucose,
   MeterRecord,
   UserEventRecord,
   AlertEventRecord,
   MotionDataRecord
}
