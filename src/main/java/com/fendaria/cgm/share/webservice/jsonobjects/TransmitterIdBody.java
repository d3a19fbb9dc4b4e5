/*
 * Request body with one device serial number field, set once at construction.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

public class TransmitterIdBody
{
    private String DeviceSerialNumber;

    public TransmitterIdBody(String deviceSerialNumber)
    {
        DeviceSerialNumber = deviceSerialNumber;
    }
}
