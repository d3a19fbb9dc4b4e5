package com.fendaria.cgm.bulkdata.webservice.jsonobjects;

/**
 * Error body the server sends with a failed request.
 */
public class ServerErrorResponse
{
    public String Code;
}
