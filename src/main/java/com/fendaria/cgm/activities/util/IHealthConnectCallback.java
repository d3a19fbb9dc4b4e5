package com.fendaria.cgm.activities.util;

/**
 * Implemented by a screen that asks whether Health Connect may be written to; told the answer.
 */
public interface IHealthConnectCallback {
    void healthConnectRuntimeCheck(boolean permissionsGranted);
}
