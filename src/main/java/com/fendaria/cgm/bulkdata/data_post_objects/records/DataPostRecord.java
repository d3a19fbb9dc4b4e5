package com.fendaria.cgm.bulkdata.data_post_objects.records;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;

/**
 * Abstract base class for a DataPost record.
 * Each record exposes the display time at which it was recorded, see {@link #getRecordedDisplayTime()}.
 */
public abstract class DataPostRecord extends Jsonifiable
{
    /**
     * Implementations shown return the local-time ISO 8601 string set when the record is
     * constructed.
     */
    public abstract String getRecordedDisplayTime();
}
