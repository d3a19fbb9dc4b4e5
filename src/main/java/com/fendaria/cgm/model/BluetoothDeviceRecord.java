package com.fendaria.cgm.model;

import app.util.SystemClock2;

/**
 * <p>
 * This class represents the information for pairing to a transmitter. Use the builder to
 * construct new instances of the supplied details.
 * </p>
 */
public class BluetoothDeviceRecord {
    private static final String NONE = "";

    /* Public Fields */

    @DatabaseColumn("record_id")
    @DatabasePrimaryKey
    public Long m_recordId;

    @DatabaseColumn("record_system_time")
    public SystemClock2 m_recordSystemTime;

    @DatabaseColumn("transmitter_id")
    public TransmitterId m_transmitterId;

    @DatabaseColumn("device_address")
    public String m_deviceAddress = NONE;

    @DatabaseColumn("app_authentication_primary_key")
    public String m_appAuthenticationPrimaryKey = null;

    @DatabaseColumn("app_authentication_secondary_key")
    public String m_appAuthenticationSecondaryKey = null;

    @DatabaseColumn("app_authentication_timestamp")
    public SystemClock2 m_appAuthenticationTimestamp = null;

    @DatabaseColumn("operating_interval_ms")
    public Long m_operatingIntervalMs;

    private BluetoothDeviceRecord() {

    }

    private BluetoothDeviceRecord(Long recordId, SystemClock2 recordSystemTime,
                                  TransmitterId transmitterId, String deviceAddress,
                                  long operatingIntervalMs, String appAuthenticationPrimaryKey,
                                  String appAuthenticationSecondaryKey, SystemClock2 appAuthenticationTimeStamp)
    {
        m_recordId = recordId;
        m_recordSystemTime = recordSystemTime;
        m_transmitterId = transmitterId;
        m_deviceAddress = deviceAddress;
        m_operatingIntervalMs = operatingIntervalMs;
        m_appAuthenticationPrimaryKey = appAuthenticationPrimaryKey;
        m_appAuthenticationSecondaryKey = appAuthenticationSecondaryKey;
        m_appAuthenticationTimestamp = appAuthenticationTimeStamp;
    }

    /**
     * Returns whether this instance has all fields set.
     *
     * @return true if all fields are set, otherwise false.
     */
    public boolean isDetailsAvailable() {
        return m_deviceAddress != null
                && !m_deviceAddress.isEmpty()
                && m_appAuthenticationPrimaryKey != null
                && m_appAuthenticationSecondaryKey != null
                && m_appAuthenticationTimestamp != null;
    }

    /**
     * @return The time the record was created.
     */
    private SystemClock2 getRecordSystemTime() {
        return m_recordSystemTime;
    }

    /**
     * @return The transmitter id associated with the device.
     */
    public TransmitterId getTransmitterId() {
        return m_transmitterId;
    }

    /**
     * @return the device address.
     */
    public String getDeviceAddress() {
        return m_deviceAddress;
    }

    /**
     * @return the primary authentication key.
     */
    public String getAppAuthenticationPrimaryKey() {
        return m_appAuthenticationPrimaryKey;
    }

    /**
     * @return the secondary authentication key.
     */
    public String getAppAuthenticationSecondaryKey() {
        return m_appAuthenticationSecondaryKey;
    }

    /**
     * @return the authentication timestamp
     */
    public SystemClock2 getAppAuthenticationTimestamp() {
        return m_appAuthenticationTimestamp;
    }

    /**
     * @return the expected communication interval for the device.
     */
    public long getOperatingIntervalMs() {
        return m_operatingIntervalMs;
    }

    /**
     * @return the string representation of this instance.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("").append(m_recordId);
        sb.append("").append(m_recordSystemTime);
        sb.append("").append(m_transmitterId);
        sb.append("").append(m_deviceAddress);
        sb.append('\'');
        sb.append("").append(m_operatingIntervalMs);
        sb.append('\'');
        sb.append("").append(m_appAuthenticationPrimaryKey);
        sb.append('\'');
        sb.append("").append(m_appAuthenticationSecondaryKey);
        sb.append('\'');
        sb.append("").append(m_appAuthenticationTimestamp);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * <p>
     * Compares the contents of two BluetoothDeviceRecord instances, but excludes the record
     * ids and record system times of each instance.
     * </p>
     *
     * @param rhs The instance to compare against.
     *
     * @return True if the two instances have the same content, otherwise false.
     */
    public boolean contentEquals(BluetoothDeviceRecord rhs) {
        return this == rhs ||
                rhs != null &&
                        !(m_transmitterId != null ? !m_transmitterId.equals(rhs.m_transmitterId) : rhs.m_transmitterId != null) &&
                        !(m_deviceAddress != null ? !m_deviceAddress.equals(rhs.m_deviceAddress) : rhs.m_deviceAddress != null) &&
                        !(m_operatingIntervalMs != null ? !m_operatingIntervalMs.equals(rhs.m_operatingIntervalMs) : rhs.m_operatingIntervalMs != null) &&
                        !(m_appAuthenticationPrimaryKey != null ? !m_appAuthenticationPrimaryKey.equals(rhs.m_appAuthenticationPrimaryKey) : rhs.m_appAuthenticationPrimaryKey != null) &&
                        !(m_appAuthenticationSecondaryKey != null ? !m_appAuthenticationSecondaryKey.equals(rhs.m_appAuthenticationSecondaryKey) : rhs.m_appAuthenticationSecondaryKey != null) &&
                        !(m_appAuthenticationTimestamp != null ? !m_appAuthenticationTimestamp.equals(rhs.m_appAuthenticationTimestamp) : rhs.m_appAuthenticationTimestamp != null);
    }

    /**
     * Builder that can construct a BluetoothDeviceRecord.
     */
    public static class Builder {
        public SystemClock2 m_recordSystemTime;
        public TransmitterId m_transmitterId;
        public String m_deviceAddress = NONE;
        public String m_appAuthenticationPrimaryKey;
        public String m_appAuthenticationSecondaryKey;
        public SystemClock2 m_appAuthenticationTimestamp;
        public long m_operatingIntervalMs = 300000L;

        public Builder() {
        }

        /**
         * Constructor for a record builder, initialized from the supplied record.
         * The operating interval is not copied.
         *
         * @param bluetoothDeviceRecord The record whose details are copied.
         */
        public Builder(BluetoothDeviceRecord bluetoothDeviceRecord) {
            m_recordSystemTime = bluetoothDeviceRecord.getRecordSystemTime();
            m_transmitterId = bluetoothDeviceRecord.getTransmitterId();
            m_deviceAddress = bluetoothDeviceRecord.getDeviceAddress();
            m_appAuthenticationPrimaryKey = bluetoothDeviceRecord.getAppAuthenticationPrimaryKey();
            m_appAuthenticationSecondaryKey = bluetoothDeviceRecord.getAppAuthenticationSecondaryKey();
            m_appAuthenticationTimestamp = bluetoothDeviceRecord.getAppAuthenticationTimestamp();
        }

        /**
         * Mutator for the value to be used for the record system time.
         *
         * @param recordSystemTime The system time of the record.
         *
         * @return This instance for use in chaining.
         */
        public Builder setRecordSystemTime(SystemClock2 recordSystemTime) {
            m_recordSystemTime = recordSystemTime;
            return this;
        }

        /**
         * Mutator for the transmitter id to associate with the details.
         *
         * @param transmitterId The id of the transmitter to which the details are for.
         *
         * @return This instance for use in chaining.
         */
        public Builder setTransmitterId(TransmitterId transmitterId) {
            m_transmitterId = transmitterId;
            return this;
        }

        /**
         * Mutator for the device address to associate with the details.
         *
         * @param deviceAddress The device address associated with the details.
         *
         * @return This instance for use in chaining.
         */
        public Builder setDeviceAddress(String deviceAddress) {
            m_deviceAddress = deviceAddress;
            return this;
        }

        /**
         * Mutator for the first authentication key to associate with the details.
         *
         * @param appAuthenticationPrimaryKey The first authentication key associated with the
         * details.
         *
         * @return This instance for use in chaining.
         */
        public Builder setAppAuthenticationPrimaryKey(String appAuthenticationPrimaryKey) {
            m_appAuthenticationPrimaryKey = appAuthenticationPrimaryKey;
            return this;
        }

        /**
         * Mutator for the second authentication key to associate with the details.
         *
         * @param appAuthenticationSecondaryKey The second authentication key associated with the
         * details.
         *
         * @return This instance for use in chaining.
         */
        public Builder setAppAuthenticationSecondaryKey(String appAuthenticationSecondaryKey) {
            m_appAuthenticationSecondaryKey = appAuthenticationSecondaryKey;
            return this;
        }

        /**
         * Mutator for the authentication time stamp to associate with the details.
         *
         * @param authenticationTimeStampMs The last time the details were authenticated.
         *
         * @return This instance for use in chaining.
         */
        public Builder setAppAuthenticationTimestamp(SystemClock2 authenticationTimeStampMs) {
            m_appAuthenticationTimestamp = authenticationTimeStampMs;
            return this;
        }

        /**
         * Mutator for the expected device interval for communications.
         *
         * @param operatingIntervalMs The expected interval for communications.
         *
         * @return This instance for use in chaining.
         */
        public Builder setOperatingIntervalMs(long operatingIntervalMs) {
            m_operatingIntervalMs = operatingIntervalMs;
            return this;
        }

        /**
         * Constructs a BluetoothDeviceRecord with the supplied details.
         *
         * @return A BluetoothDeviceRecord with the supplied details.
         */
        public BluetoothDeviceRecord build() {
            return new BluetoothDeviceRecord(null, m_recordSystemTime, m_transmitterId,
                    m_deviceAddress, m_operatingIntervalMs, m_appAuthenticationPrimaryKey,
                    m_appAuthenticationSecondaryKey, m_appAuthenticationTimestamp);
        }
    }
}
