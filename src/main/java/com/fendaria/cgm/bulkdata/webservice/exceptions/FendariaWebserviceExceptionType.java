package com.fendaria.cgm.bulkdata.webservice.exceptions;

/**
 * The kinds of error a web service call ends in. Server errors are looked up by the Code of the
 * error body (valueOf), so the constants carry the names of the codes.
 */
public enum FendariaWebserviceExceptionType
{
    UnknownException,
    ServerUnreachable,
    ServiceUnavailable,
    IntegrityCheckFailed,
    DuplicatePostSequence,
    MonitoredReceiverNotAssigned,
    MonitoredReceiverSerialNumberDoesNotMatch,
    MonitoringSessionAlreadyActive,
    MonitoringSessionNotActive,
    SerialNumberAssignedToSomeoneElse
}
