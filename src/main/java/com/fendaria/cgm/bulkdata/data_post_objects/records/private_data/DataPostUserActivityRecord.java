/*
 * Uploadable user activity entry built from either a Bluetooth event or a tech support log record.
 * Both paths fill the same five fields: local and UTC times from one seconds value, a type, a
 * subtype and a payload string. For Bluetooth events the type is derived by grouping the event
 * enum in getActivityType and the subtype is the enum name, while tech support records supply both
 * directly. A Bluetooth event type with no mapping makes construction fail with an exception.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.records.private_data;

import android.support.v4.media.a;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.ISO8601DateConverter;
import com.fendaria.cgm.model.TechSupportLogRecord;
import com.fendaria.cgm.model.enums.BluetoothEventType;
import com.fendaria.cgm.model.enums.TechSupportActivityType;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;

@SuppressWarnings("unused")
public class DataPostUserActivityRecord extends DataPostRecord {

    //event recorded time
    public String RecordedDisplayTime;

    //event recorded time in UTC
    private String RecordedSystemTime;

    //activity type
    private String UserActivityType;

    //activity sub type
    private String UserActivitySubType;

    //event payload
    private String Data;

    public DataPostUserActivityRecord(BluetoothEventRecord bluetoothEventRecord) {

        // Bluetooth events use their record system time, not a recorded timestamp, for both time
        // fields.
        this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(bluetoothEventRecord.getRecordSystemTime().getTimeInSeconds());
        this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(bluetoothEventRecord.getRecordSystemTime().getTimeInSeconds());
        // Throws IllegalArgumentException for event types that getActivityType does not list, so
        // such events cannot be turned into records.
        this.UserActivityType = getActivityType(bluetoothEventRecord.getBluetoothEventType());
        // The subtype is the raw enum constant name: ScanError gives the text "ScanError", while
        // its type becomes the Transmitter activity type.
        this.UserActivitySubType = bluetoothEventRecord.getBluetoothEventType().name();
        this.Data = bluetoothEventRecord.getPayloadString();
    }

    public DataPostUserActivityRecord(TechSupportLogRecord techSupportLogRecord) {

        this.RecordedDisplayTime = ISO8601DateConverter.getLocalISO8601DateFromUnixTime(techSupportLogRecord.getRecordedTimeStamp().getTimeInSeconds());
        this.RecordedSystemTime = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(techSupportLogRecord.getRecordedTimeStamp().getTimeInSeconds());
        // Here the type comes from the record's own activity enum, and the subtype is copied as
        // given rather than derived.
        this.UserActivityType = techSupportLogRecord.getActivityType().getActivityType();
        this.Data = techSupportLogRecord.getData();
        this.UserActivitySubType = techSupportLogRecord.getActivitySubType();
    }

    /**
     * Maps each listed Bluetooth event to one of four tech support categories: transmitter link
     * events, Bluetooth adapter and permission events, service lifecycle events and test capture
     * markers. For example, BondChange returns BluetoothEvent's activity type.
     */
    private String getActivityType(BluetoothEventType bluetoothEventType) {
        switch (bluetoothEventType) {
            case CommunicationStart:
            case CommunicationStop:
            case ScanStart:
            case ScanError:
            case ConnectionSuccess:
            case ConnectionError:
            case Battery:
            case IncorrectEGVTimeStamp:
            case DuplicateEgv:
                return TechSupportActivityType.Transmitter.getActivityType();

            case BondChange:
            case BluetoothTurningOff:
            case BluetoothTurningOn:
            case BluetoothOn:
            case BluetoothOff:
            case BluetoothLocationPermissionNeeded:
            case BluetoothLocationPermissionGranted:
            case NearbyDevicesPermissionNeeded:
            case NearbyDevicesPermissionGranted:
                return TechSupportActivityType.BluetoothEvent.getActivityType();

            case ServiceCreate:
            case ServiceDestroy:
            case ServiceError:
            case TransmitterComponentCreate:
                return TechSupportActivityType.Application.getActivityType();

            case TestCaptureStart:
            case TestCaptureEnd:
                return TechSupportActivityType.Test.getActivityType();

            // Any constant not listed above ends here. A message prefix is rebuilt from a fixed
            // string using CharCodec and two ClassHashes keys, the event name is appended, and the
            // exception is thrown.
            default: {
                // decode the encoded text character by character
                int firstKey = ClassHashes.hash();
                short first = (short) ((firstKey | 0xffffe644) & (~firstKey | ~-6588));
                int secondKey = ClassHashes.hash();
                short second = (short) ((secondKey | 0xffffa13e) & (~secondKey | ~-24258));
                String encoded = "&></=<0.h)*:.:,6:_37-!tY";
                int[] codePoints = new int[encoded.length()];
                CodePointIterator iterator = new CodePointIterator(encoded);
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toIndex(codePoint);
                    // Each output code point is shifted by both keys, by its position and by the
                    // input character's own index in its codec.
                    codePoints[index] = codec.fromIndex(first + index + offset + second);
                    index++;
                }
                throw new IllegalArgumentException(a.w(new String(codePoints, 0, index)).append(bluetoothEventType.name()).toString());
            }
        }
    }

    @Override
    public String getRecordedDisplayTime() {
        return RecordedDisplayTime;
    }
}
