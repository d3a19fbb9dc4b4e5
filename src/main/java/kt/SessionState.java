package kt;

/**
 * Where the sensor session stands: started on this display (the transmitter has not taken it up
 * yet), tracked by the transmitter, stopped on this display, or none.
 */
public enum SessionState {
    SessionStartedOnDisplay,
    TrackingSessionOnTransmitter,
    SessionStoppedOnDisplay,
    NotTrackingASession
}
