/*
 * Request body holding only a device serial number, stored as given at construction.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

public class StartRemoteMonitoringSessionBody
{
    private String DeviceSerialNumber;

    public StartRemoteMonitoringSessionBody(String deviceSerialNumber)
    {
        DeviceSerialNumber = deviceSerialNumber;
    }
}
