/*
 * Wraps one connected BluetoothGatt so callers can drive a CGM service by CgmCharacteristic names
 * instead of raw GATT objects. onServicesDiscovered fills two maps, one from operation name to
 * characteristic and one back again, and the read, write and subscribe methods look
 * characteristics up in the first map, so discovery must have run and found the characteristics
 * before they are used. Each request first sends a text line to logger and then goes to
 * BluetoothGatt, whose result arrives later through the GATT callback. dispatch reaches the same
 * methods by integer id, and the short methods at the end forward to them under other names.
 */
package app.util;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.support.v4.media.a;
import android.util.ArrayMap;

import java.util.UUID;

/**
 * Abstracted GATT interaction logic for the Fendaria CGM service.
 */
public final class CgmGattManager implements GattCallback, BleConnection {
    /**
     * Computed once at class load; enableWithValue and disableNotifications use it to find the
     * descriptor that switches notification and indication delivery on a characteristic.
     */
    public static final UUID CLIENT_CONFIG_UUID =
            UUID.fromString(ClassNameDecoder.transformString("", (short) (SeedCipherState.constant() ^ 0x420e)));

    /**
     * Maps each operation name to its characteristic and is filled by onServicesDiscovered. An
     * entry can hold null when the service lacks that characteristic, which is why
     * isServicePresent checks values rather than keys.
     */
    public ArrayMap<CgmCharacteristic, BluetoothGattCharacteristic> characteristics = new ArrayMap<>();
    /**
     * Reverse map, filled only when all four characteristics were found, so getManifestOperation
     * can name the characteristic a callback reports; it is keyed by the objects the service
     * returned.
     */
    public ArrayMap<BluetoothGattCharacteristic, CgmCharacteristic> characteristicTypes = new ArrayMap<>();
    /**
     * Every request in this class goes through this connection; the caller supplies it and it is
     * never replaced or closed here.
     */
    public final BluetoothGatt bluetoothGatt;
    /**
     * Receives one text line per request, before the request is sent.
     */
    public final AuthContext logger;

    /**
     * Both maps start empty, so isServicePresent is false and lookups return null until
     * onServicesDiscovered has run.
     */
    public CgmGattManager(BluetoothGatt gatt, AuthContext connection) {
        this.bluetoothGatt = gatt;
        this.logger = connection;
    }

    /**
     * Routes an operation id to the matching method and returns its result, or null for void operations.
     */
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value computed from SeedCipherState.constant() before
        // matching, so larger ids wrap around; a remainder with no case returns null just as void
        // operations do. Arguments are cast unchecked, so a wrong type or too few arguments throws
        // ClassCastException or ArrayIndexOutOfBoundsException.
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                createBond();
                return null;
            case 2:
                disableNotifications((CgmCharacteristic) args[0]);
                return null;
            case 3:
                disconnect();
                return null;
            case 4:
                discoverServices();
                return null;
            case 5:
                enableIndications((CgmCharacteristic) args[0]);
                return null;
            case 6:
                enableNotifications((CgmCharacteristic) args[0]);
                return null;
            case 7:
                return getManifestOperation((BluetoothGattCharacteristic) args[0]);
            case 8:
                return isBonded();
            case 9:
                return isServicePresent();
            case 10:
                return isStatusSuccess((Integer) args[0]);
            case 11:
                readCharacteristic((CgmCharacteristic) args[0]);
                return null;
            case 12:
                readRssi();
                return null;
            case 13:
                onServicesDiscovered((BluetoothGatt) args[0]);
                return null;
            case 14:
                requestHighPriority();
                return null;
            case 15:
                writeCharacteristicValue((CgmCharacteristic) args[0], (byte[]) args[1]);
                return null;
            // Exposes the private enableWithValue, so a caller can write any descriptor value, not
            // only the notification or indication constants.
            case 18:
                enableWithValue((CgmCharacteristic) args[0], (byte[]) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The lint suppression only silences the build-time permission check; the Bluetooth permission
     * is still needed at run time. While pairing is in progress getBondState reports BOND_BONDING,
     * so this stays false until bonding completes.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean isBonded() {
        return bluetoothGatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED;
    }

    /**
     * Zero is BluetoothGatt.GATT_SUCCESS: status 0 gives true and every other status, negative
     * ones included, gives false.
     */
    @Override
    public boolean isStatusSuccess(int status) {
        return 0 == status;
    }

    /**
     * Needs a non-null value for all four operations; after a discovery that found only three, the
     * missing one maps to null and this returns false.
     */
    @Override
    public boolean isServicePresent() {
        return characteristics.get(CgmCharacteristic.AuthenticationControlPoint) != null &&
                characteristics.get(CgmCharacteristic.CgmControlPoint) != null &&
                characteristics.get(CgmCharacteristic.Synchronization) != null &&
                characteristics.get(CgmCharacteristic.Exchange) != null;
    }

    /**
     * Works in two stages: it first fills characteristics from the service, then fills the reverse
     * map only if all four exist. When the service is absent, both maps keep whatever an earlier
     * call stored.
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt) {
        // getService returns null when the device does not offer this service UUID, and then
        // nothing is stored.
        final BluetoothGattService service = gatt.getService(CgmUuids.FendariaCgmServiceUuid);
        if (service != null) {
            characteristics.put(CgmCharacteristic.AuthenticationControlPoint, service.getCharacteristic(CgmUuids.AuthenticationControlPointCharUuid));
            characteristics.put(CgmCharacteristic.CgmControlPoint, service.getCharacteristic(CgmUuids.CgmControlPointCharUuid));
            characteristics.put(CgmCharacteristic.Synchronization, service.getCharacteristic(CgmUuids.SynchronizationCharUuid));
            characteristics.put(CgmCharacteristic.Exchange, service.getCharacteristic(CgmUuids.ExchangeCharUuid));
        }

        if (isServicePresent()) {
            final BluetoothGattService s = gatt.getService(CgmUuids.FendariaCgmServiceUuid);
            // Reached when an earlier call filled all four entries but this discovery no longer
            // finds the service; the reverse map is then left unchanged.
            if (s == null) {
                return;
            }

            final BluetoothGattCharacteristic authPt = s.getCharacteristic(CgmUuids.AuthenticationControlPointCharUuid);
            final BluetoothGattCharacteristic cgmPt = s.getCharacteristic(CgmUuids.CgmControlPointCharUuid);
            final BluetoothGattCharacteristic sync = s.getCharacteristic(CgmUuids.SynchronizationCharUuid);
            final BluetoothGattCharacteristic exch = s.getCharacteristic(CgmUuids.ExchangeCharUuid);

            // Each null check keeps a null key out of the reverse map; when all four
            // characteristics are present, every check passes.
            if (authPt != null) {
                characteristicTypes.put(authPt, CgmCharacteristic.AuthenticationControlPoint);
            }

            if (cgmPt != null) {
                characteristicTypes.put(cgmPt, CgmCharacteristic.CgmControlPoint);
            }

            if (sync != null) {
                characteristicTypes.put(sync, CgmCharacteristic.Synchronization);
            }

            if (exch != null) {
                characteristicTypes.put(exch, CgmCharacteristic.Exchange);
            }
        }
    }

    /**
     * Returns null for a characteristic that onServicesDiscovered did not register, for example
     * one from another service.
     */
    @Override
    public CgmCharacteristic getManifestOperation(BluetoothGattCharacteristic characteristic) {
        return characteristicTypes.get(characteristic);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void discoverServices() {
        final int seed = ConstantPoolC.value();
        logger.log(StringDecoderB.decodeSimple("", (short) (~-115 & seed | ~seed & ~0x72)));
        // Returns at once, and the services are reported later through the GATT callback.
        // onServicesDiscovered must then be given the gatt so the maps are filled.
        bluetoothGatt.discoverServices();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void createBond() {
        final short key = (short) (SeedSource.value() ^ 0x733b);
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Builds the log text by lowering each code point of the source by twice the key plus its
        // position. index counts the code points produced and bounds the String made below.
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
        }
        logger.log(new String(codePoints, 0, index));
        // Starts pairing asynchronously; the outcome shows in isBonded, which stays false until
        // the bond state reaches BOND_BONDED.
        bluetoothGatt.getDevice().createBond();
    }

    /**
     * Expects onServicesDiscovered to have mapped operation. A missing entry is null, and the
     * getUuid call while building the log line then throws NullPointerException before any read is
     * attempted.
     */
    @Override
    public void readCharacteristic(CgmCharacteristic operation) {
        final BluetoothGattCharacteristic characteristic = characteristics.get(operation);

        final short key = (short) (NumberSource.nextNumber() ^ 0xffffa25a);
        final int seed = NumberSource.nextNumber();
        final short offset = (short) (~-18776 & seed | ~seed & ~0x4957);
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Same loop pattern: each code point is lowered by key plus its position and then
            // raised by offset.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        // The log line joins the rebuilt text, the characteristic's name from CgmUuids and a
        // trailing text.
        final StringBuilder builder = a.w(new String(codePoints, 0, index)).append(CgmUuids.getName(characteristic.getUuid()));
        final int first = SeedGenerator.nextInt();
        final int second = SeedGenerator.nextInt();
        logger.log(builder.append(BufferCodec.decodeLookupString("", (short) (~-18277 & first | ~first & ~0x4764),
                (short) (~-18162 & second | ~second & ~0x46f1))).toString());
        // BluetoothGatt returns false when it cannot start the read, for example while another
        // GATT operation is still outstanding, and that becomes a RuntimeException ending with the
        // operation name. A read that starts delivers its value later through the read callback.
        if (!bluetoothGatt.readCharacteristic(characteristic)) {
            final int errorSeed = NumberSource.nextNumber();
            throw new RuntimeException(CodecKt.decodeString("", (short) (~-29220 & errorSeed | ~errorSeed & ~0x7223),
                    (short) (NumberSource.nextNumber() ^ 0xffffa65d)) + operation);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void readRssi() {
        final int seed = SeedCipherState.constant();
        final short key = (short) (~23365 & seed | ~seed & 0x5b45);
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) + (key ^ index));
            index++;
        }
        logger.log(new String(codePoints, 0, index));
        // The signal strength arrives later through the GATT callback; nothing is returned here.
        bluetoothGatt.readRemoteRssi();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void disconnect() {
        final int seed = ConstantPoolC.value();
        final short offset = (short) ((seed | 0xffff9c9d) & (~seed | ~-25443));
        final short factor = (short) (ConstantPoolC.value() ^ 0xffff8617);
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            final short[] keys = ShortKeyTable.keys;
            // Each code point is lowered by the table entry for its position XORed with position
            // times factor plus offset. The modulo cycles through ShortKeyTable.keys, so text
            // longer than the table reuses its entries from the start.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (keys[index % keys.length] ^ index * factor + offset));
            index++;
        }
        logger.log(new String(codePoints, 0, index));
        // Only drops the link; the BluetoothGatt is not closed here, so its owner can still
        // reconnect or close it.
        bluetoothGatt.disconnect();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestHighPriority() {
        final int seed = ConstantPoolC.value();
        logger.log(PairKeyDecoder.decode("", (short) (~-28834 & seed | ~seed & ~0x70a1), (short) (ConstantPoolC.value() ^ 0xffff85d9)));
        // Asks for a shorter connection interval, trading battery for faster transfers; the
        // request is not confirmed here.
        bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
    }

    /**
     * Turns delivery off in two places: locally with setCharacteristicNotification and on the
     * device by writing DISABLE_NOTIFICATION_VALUE to the descriptor. writeDescriptor sends
     * whatever value the descriptor holds, so setValue must come before it.
     */
    @Override
    public void disableNotifications(CgmCharacteristic operation) {
        final BluetoothGattCharacteristic characteristic = characteristics.get(operation);
        bluetoothGatt.setCharacteristicNotification(characteristic, false);

        // The characteristic must carry this descriptor; otherwise getDescriptor returns null and
        // the setValue call below fails.
        final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
        final byte[] value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        descriptor.setValue(value);
        final int seed = SeedCipherState.constant();
        final StringBuilder builder = a.w(StringDecoderB.decode("", (short) ((seed | 0xc) & (~seed | ~12)),
                (short) (SeedCipherState.constant() ^ 0x700))).append(CgmUuids.getName(characteristic.getUuid()));
        final short key = (short) (ConstantPoolC.value() ^ 0xffff850d);
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) + (key + index));
            index++;
        }
        // The line ends with the written bytes in hex, as formatted by HexStrings.toHexWithLength.
        logger.log(builder.append(new String(codePoints, 0, index)).append(HexStrings.toHexWithLength(value)).toString());
        bluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * ENABLE_NOTIFICATION_VALUE requests unacknowledged updates; enableIndications passes
     * ENABLE_INDICATION_VALUE instead, under which the client confirms each update.
     */
    @Override
    public void enableNotifications(CgmCharacteristic operation) {
        enableWithValue(operation, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    @Override
    public void enableIndications(CgmCharacteristic operation) {
        enableWithValue(operation, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
    }

    /**
     * Local registration comes first, then the descriptor value, then the write.
     * setCharacteristicNotification alone only lets Android deliver changes it receives; the
     * device starts sending them only once the descriptor write reaches it.
     */
    @SuppressLint("MissingPermission")
    private void enableWithValue(CgmCharacteristic operation, byte[] value) {
        final BluetoothGattCharacteristic characteristic = characteristics.get(operation);
        bluetoothGatt.setCharacteristicNotification(characteristic, true);

        final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
        descriptor.setValue(value);
        final int seed = SeedGenerator.nextInt();
        final short key = (short) ((seed | 0xffffd3e7) & (~seed | ~-11289));
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Here the loop raises each code point by twice the key plus its position.
            codePoints[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint));
            index++;
        }
        final StringBuilder builder = a.w(new String(codePoints, 0, index)).append(CgmUuids.getName(characteristic.getUuid()));
        final int first = NumberSource.nextNumber();
        final int second = NumberSource.nextNumber();
        logger.log(builder.append(ClassNameDecoder.decodeTruncated("", (short) (~-11754 & first | ~first & ~0x2de9),
                (short) ((second | 0xffffe723) & (~second | ~-6365))))
                .append(HexStrings.toHexWithLength(value)).toString());
        bluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * Queues a write with response, because WRITE_TYPE_DEFAULT asks the device to acknowledge it.
     * writeCharacteristic(characteristic) sends the value stored by setValue, so setValue must
     * come first. A false return, such as while another operation is pending, becomes a
     * RuntimeException naming the operation.
     */
    @Override
    public void writeCharacteristicValue(CgmCharacteristic operation, byte[] value) {
        final BluetoothGattCharacteristic characteristic = characteristics.get(operation);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(value);
        final int seed = SeedGenerator.nextInt();
        final short key = (short) ((seed | 0xffff9c51) & (~seed | ~-25519));
        final int[] codePoints = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
            index++;
        }
        final StringBuilder builder = a.w(new String(codePoints, 0, index)).append(CgmUuids.getName(characteristic.getUuid()));
        final int headerSeed = CharTable.value();
        logger.log(builder.append(StringDecoderB.decodeSimple("", (short) ((headerSeed | 0xbd6) & (~headerSeed | ~3030))))
                .append(HexStrings.toHexWithLength(value)).toString());

        if (!bluetoothGatt.writeCharacteristic(characteristic)) {
            final StringBuilder errorBuilder = new StringBuilder();
            final short errorKey = (short) (SeedGenerator.nextInt() ^ 0xffff8c2a);
            final int[] errorCodePoints = new int["".length()];
            final CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            while (errorReader.hasNext()) {
                final int codePoint = errorReader.nextCodePoint();
                final CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The error text is built by lowering each code point by errorKey plus its
                // position.
                errorCodePoints[errorIndex] = mapper.fromValue(mapper.toValue(codePoint) - (errorKey + errorIndex));
                errorIndex++;
            }
            throw new RuntimeException(errorBuilder.append(new String(errorCodePoints, 0, errorIndex)).append(operation).toString());
        }
    }

    // The names the connection steps call these operations by.
    public void abort() {
        disconnect();
    }

    /**
     * abort and fail both end the link through disconnect; neither one closes the BluetoothGatt.
     */
    public void fail() {
        disconnect();
    }

    /**
     * This method and the next three predicates all forward to isStatusSuccess, so each is true
     * only for status 0.
     */
    public boolean isAllowed(int status) {
        return isStatusSuccess(status);
    }

    public boolean isNotificationEnabled(int status) {
        return isStatusSuccess(status);
    }

    public boolean isPending(int status) {
        return isStatusSuccess(status);
    }

    public boolean isGattSuccess(int status) {
        return isStatusSuccess(status);
    }

    public void subscribe(CgmCharacteristic operation) {
        disableNotifications(operation);
    }

    public void disableIndications() {
        createBond();
    }

    /**
     * Restarts discovery through discoverServices; the maps keep their entries until
     * onServicesDiscovered runs again.
     */
    public void refresh() {
        discoverServices();
    }
}
