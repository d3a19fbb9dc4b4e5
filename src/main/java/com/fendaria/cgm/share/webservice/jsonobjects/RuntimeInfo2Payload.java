/*
 * Wraps a single RuntimeInfo, stored as given at construction; the class exposes no getter for it.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

public class RuntimeInfo2Payload {
    private RuntimeInfo runtimeInfo;

    public RuntimeInfo2Payload(RuntimeInfo runtimeInfo)
    {
        this.runtimeInfo = runtimeInfo;
    }
}
