package com.fendaria.cgm.bulkdata.webservice.jsonobjects;

import java.util.UUID;

/**
 * Info necessary to read the last session data from DDMS
 * Session ID and stream type filter
 */
public class ReadLastDataPostBody
{
    /**
     * The id of the session to retrieve data for
     */
    private UUID sessionId;

    /**
     * The stream type of the data to retrieve
     */
    private String streamTypeFilter;

    /**
     * Instantiates a new Read Last Data Post Body.
     *
     * @param sessionId        The id of the session to retrieve data for
     * @param streamTypeFilter The stream type of the data to retrieve
     */
    public ReadLastDataPostBody(UUID sessionId, String streamTypeFilter)
    {
        this.sessionId = sessionId;
        this.streamTypeFilter = streamTypeFilter;
    }
}
