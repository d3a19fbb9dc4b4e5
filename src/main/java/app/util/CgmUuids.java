package app.util;

import java.util.UUID;

/**
 * The UUIDs of the transmitter: the one it advertises, its CGM service and the service's
 * characteristics. Their texts are hidden like the app's other names.
 */
public final class CgmUuids {
    public static final UUID FendariaAdvertisedUuid = uuid((short) 0x4b21);
    public static final UUID FendariaCgmServiceUuid = uuid((short) 0x4b22);
    public static final UUID AuthenticationControlPointCharUuid = uuid((short) 0x4b23);
    public static final UUID CgmControlPointCharUuid = uuid((short) 0x4b24);
    public static final UUID SynchronizationCharUuid = uuid((short) 0x4b25);
    public static final UUID ExchangeCharUuid = uuid((short) 0x4b26);

    private CgmUuids() {
    }

    private static UUID uuid(short key) {
        return UUID.fromString(NameDecoder.decode("", key));
    }

    /** The name of a characteristic of the CGM service, else the UUID's text. */
    public static String getName(UUID uuid) {
        if (AuthenticationControlPointCharUuid.equals(uuid)) {
            return CgmCharacteristic.AuthenticationControlPoint.name();
        }
        if (CgmControlPointCharUuid.equals(uuid)) {
            return CgmCharacteristic.CgmControlPoint.name();
        }
        if (SynchronizationCharUuid.equals(uuid)) {
            return CgmCharacteristic.Synchronization.name();
        }
        if (ExchangeCharUuid.equals(uuid)) {
            return CgmCharacteristic.Exchange.name();
        }
        return String.valueOf(uuid);
    }
}
