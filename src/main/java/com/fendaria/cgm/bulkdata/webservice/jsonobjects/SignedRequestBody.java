package com.fendaria.cgm.bulkdata.webservice.jsonobjects;

/**
 * Request body carrying a signed request
 */
public class SignedRequestBody
{
    private String signedRequest;

    public SignedRequestBody(String signedRequest)
    {
        this.signedRequest = signedRequest;
    }
}
