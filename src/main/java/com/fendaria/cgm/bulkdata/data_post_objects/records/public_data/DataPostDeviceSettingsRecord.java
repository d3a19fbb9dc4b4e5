package com.fendaria.cgm.bulkdata.data_post_objects.records.public_data;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.TransmitterId;

import java.util.Locale;

import app.util.BinaryUtils;
import app.util.ClassHashes;
import app.util.ClockTime;

public class DataPostDeviceSettingsRecord extends DataPostRecord {

    private final int SystemTimeOffset = 0;

    private final int DisplayTimeOffset = 0;

    private final boolean IsBlindedMode = false;

    public String RecordedDisplayTime;

    private String RecordedSystemTime;

    public String Language;

    public boolean Is24HourMode;

    public String TransmitterId;

    public String SoftwareVersion;

    public String SoftwareNumber;

    public boolean IsMmolDisplayMode;

    public DataPostDeviceSettingsRecord(boolean is24HourMode, TransmitterId transmitterId,
                                        String version, String softwareNumber,
                                        boolean isMmolDisplayMode) {
        final long timeStamp = ClockTime.currentTimeSeconds();
        RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(timeStamp);
        RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(timeStamp);

        Language = getCultureCode();
        Is24HourMode = is24HourMode;
        TransmitterId = transmitterId.toString();
        SoftwareVersion = version;
        SoftwareNumber = softwareNumber;
        IsMmolDisplayMode = isMmolDisplayMode;
    }

    /**
     * Provides the culture code for the user
     *
     * @return String representing the culture code
     */
    private String getCultureCode() {

        String localeString = Locale.getDefault().toLanguageTag();

        String separator = BinaryUtils.decode("", (short) (ClassHashes.key() ^ 0xffffe9b0));
        localeString = localeString.split(separator)[0];

        String country = Locale.getDefault().getCountry();
        if (null != country && !country.isEmpty()) {
            localeString += separator + country;
        }

        return localeString;
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }

    /**
     * A method that determines equality by comparing the members of the model.  Note that we're not
     * comparing all the fields of the record (e.g. the recorded times and isBlindedMode).
     *
     * @param  other       The other instance to compare to
     *
     * @return True if there's a difference in the member data or the other instance is null
     */
    public boolean hasRecordChanged(DataPostDeviceSettingsRecord other) {
        boolean isEqual = true;
        // A missing record counts as changed
        if (other != null) {
            boolean languageEquals  = other.Language.equals(Language);
            boolean timeModeEquals  = other.Is24HourMode == Is24HourMode;
            boolean transId         = other.TransmitterId.equals(TransmitterId);
            boolean softwareVersion = other.SoftwareVersion.equals(SoftwareVersion);
            boolean softwareNumber  = other.SoftwareNumber.equals(SoftwareNumber);
            boolean mmolMode        = other.IsMmolDisplayMode == IsMmolDisplayMode;

            if (languageEquals && timeModeEquals && transId && softwareVersion && softwareNumber && mmolMode) {
                isEqual = false;
            }
        }
        return isEqual;
    }
}
