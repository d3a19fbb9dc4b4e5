package app.util;

/**
 * The characteristics of the transmitter's CGM service.
 */
public enum CgmCharacteristic {
    AuthenticationControlPoint,
    CgmControlPoint,
    Synchronization,
    Exchange
}
