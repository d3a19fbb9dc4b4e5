/*
 * Parses a fixed three-byte command reply into final fields for the response code, the advertising
 * response and a status byte. The getters and dispatch all forward a fixed opcode to one private
 * handle switch. That switch picks its case from the opcode modulo a divisor computed at call time
 * from SeedCipherState, and returns the chosen value boxed.
 */
package app.util;

import android.support.v4.media.a;

import java.nio.ByteBuffer;

public class CommandResponse {
    public static final byte EXPECTED_ADVERTISING_RESPONSE = 7;
    public static final byte EXPECTED_RESPONSE_CODE = 28;
    public final byte m_commandStatus;
    private final byte[] m_rawBytes;
    public final byte m_responseCode;
    public final byte m_advertisingResponse;

    /**
     * Rejects any body whose length is not exactly 3, putting the actual length into the exception
     * message. It then reads the bytes in order, so {28, 7, 1} gives response code 28, advertising
     * response 7 and status 1.
     */
    public CommandResponse(byte[] body) {
        if (body.length != 3) {
            throw new IllegalArgumentException(a.x(ApkSignatureUtils.decryptString("", (short) (SeedCipherState.nextSeed() ^ 0x6d0c), (short) (SeedCipherState.nextSeed() ^ 0x797)), 3, NameDecoder.decode("", (short) (SeedGenerator.next() ^ ~0x15a1))).append(body.length).toString());
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(body);
        this.m_responseCode = byteBuffer.get();
        this.m_advertisingResponse = byteBuffer.get();
        this.m_commandStatus = byteBuffer.get();
        BufferReader.skipHeader(byteBuffer);
        this.m_rawBytes = body;
    }

    private Object handle(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                obj = Byte.valueOf(this.m_advertisingResponse);
                return obj;
            case 2:
                obj = Byte.valueOf(this.m_responseCode);
                return obj;
            case 3:
                // Success is only the status value 1; a status of 0, 2 or any other byte yields
                // false.
                obj = Boolean.valueOf(this.m_commandStatus == 1);
                return obj;
            default:
                return null;
        }
    }

    public byte getAdvertisingResponse() {
        return ((Byte) handle(366460, new Object[0])).byteValue();
    }

    public byte getResponseCode() {
        return ((Byte) handle(5313, new Object[0])).byteValue();
    }

    public boolean isCommandStatusSuccess() {
        return ((Boolean) handle(260242, new Object[0])).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
