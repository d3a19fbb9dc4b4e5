package com.fendaria.cgm.model.enums;

/**
 * The result of a meter (blood glucose) entry sent to the transmitter. Stored and sent as getStringifiedMeterEntryType() and read back with fromString().
 */
public enum MeterEntryType {
    None,
    SentToTransmitterBGIsDuplicate,
    SentToTransmitterBGNotInChronologicalOrder,
    SentToTransmitterBGOutsideOf20to600,
    SentToTransmitterBGOutsideOf40to400Fail,
    SentToTransmitterBGOutsideOf40to400Pass,
    SentToTransmitterBGTimestampEarlierThanSessionStartCommandReceived,
    SentToTransmitterBGTimestampInTheFuture,
    SentToTransmitterBGTimestampTooEarly,
    SentToTransmitterBGUnmatched,
    SentToTransmitterCalibrationAlreadyDoneWithOtherDevice,
    SentToTransmitterCalibrationError0,
    SentToTransmitterCalibrationError1,
    SentToTransmitterCalibrationLinearityFitFailure,
    SentToTransmitterCalibrationSuccess,
    SentToTransmitterNotInSession,
    SentToTransmitterOutlierCalibrationFailure,
    SentToTransmitterOutlierCalibrationRequest,
    SentToTransmitterResponseUnknown,
    SentToTransmitterSecondStartupBGRequired;

    public String getStringifiedMeterEntryType() {
        return name();
    }

    // null for a string no value has
    public static MeterEntryType fromString(final String value) {
        for (final MeterEntryType type : values()) {
            if (type.getStringifiedMeterEntryType().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
