/*
 * Lists kinds of Bluetooth and service event: radio and permission changes, scans, connections,
 * bonds, the service's lifecycle and test captures. Each constant is only a name, with no value
 * attached.
 */
package com.fendaria.cgm.model.enums;

public enum BluetoothEventType {
    Battery,
    BluetoothLocationPermissionGranted,
    BluetoothLocationPermissionNeeded,
    BluetoothOff,
    BluetoothOn,
    BluetoothTurningOff,
    BluetoothTurningOn,
    BondChange,
    CommunicationStart,
    CommunicationStop,
    ConnectionError,
    ConnectionSuccess,
    DuplicateEgv,
    IncorrectEGVTimeStamp,
    NearbyDevicesPermissionGranted,
    NearbyDevicesPermissionNeeded,
    ScanError,
    ScanStart,
    ServiceCreate,
    ServiceDestroy,
    ServiceError,
    TestCaptureEnd,
    TestCaptureStart,
    TransmitterComponentCreate
}
