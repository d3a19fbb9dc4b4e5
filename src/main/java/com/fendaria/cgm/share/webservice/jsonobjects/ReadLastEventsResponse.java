/*
 * Holds the most recent record of each event kind, one public field per kind. getRecord maps an
 * EventType to the field of the same name, so callers can fetch a record by type without naming
 * the field.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

import com.fendaria.cgm.share.webservice.jsonobjects.events.AlertEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.BaseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.EventType;
import com.fendaria.cgm.share.webservice.jsonobjects.events.GlucoseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.MeterEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.TxMotionRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.UserEventRecord;

public class ReadLastEventsResponse
{
    /**
     * Each field stays null until assigned, and getRecord passes that null straight back.
     */
    public GlucoseEventRecord       Glucose;
    public MeterEventRecord         MeterRecord;
    public UserEventRecord          UserEventRecord;
    public AlertEventRecord         AlertEventRecord;
    public TxMotionRecord           MotionDataRecord;


    /**
     * Returns the specified record from the payload
     *
     * @param eventType - EventType enum to be retrieved
     * @return the requested record or null if there isn't one
     */
    public BaseEventRecord getRecord (EventType eventType)
    {
        // Any EventType without a case here falls to default and yields null. A null eventType
        // makes the enum switch throw NullPointerException.
        BaseEventRecord ret = null;
        switch(eventType)
        {
            case Glucose : ret = Glucose;
                break;
            case MeterRecord : ret = MeterRecord;
                break;
            case UserEventRecord : ret = UserEventRecord;
                break;
            case AlertEventRecord : ret = AlertEventRecord;
                break;
            case MotionDataRecord : ret = MotionDataRecord;
                break;
            default: ret = null;
        }
        return ret;
    }


}
