/*
 * Runs an app-level key exchange with a CGM device over its control point characteristic,
 * recording progress in the shared AuthContext connect step. Starting the exchange either ends at
 * once when no exchange is needed or makes a new key, moves the old primary key to secondary and
 * writes a change-key request. handleResponse then accepts a one-byte reply, stamps the time and
 * marks the exchange ended. Characteristic writes and changes are passed to a
 * CharacteristicChannel, and a failed write status drops the connection. All instance steps sit in
 * dispatchCallback, chosen by code remainder.
 */
package app.util;

import android.support.v4.media.a;

import java.util.Objects;
import java.util.UUID;

public final class CgmAuthenticator extends BaseCharacteristicCallback {
  /**
   * Shared state for the exchange: connect step, primary and secondary keys, timestamp and log,
   * read and written by the instance cases and by handleResponse.
   */
  public final AuthContext authContext;
  /**
   * Channel bound to the CgmControlPoint characteristic, built with this authenticator's context;
   * incoming characteristic data and successful write results are handed to it.
   */
  public final CharacteristicChannel controlPoint;

  public CgmAuthenticator(AuthContext authContext) {
    this.authContext = authContext;
    this.controlPoint = new CharacteristicChannel(CgmCharacteristic.CgmControlPoint, this.authContext, new CallbackAdapter3(this, null));
  }

  private Object dispatchCallback(int i, Object... objArr) {
    // The reduced code i1, not the original i, is what reaches super.dispatch when no case here
    // matches.
    int i1 = i % (0xc90034ea ^ SeedCipherState.constantSeed());
    switch (i1) {
      case 1:
        // Only the AuthenticationExchangeEnd step counts as complete; Start, Request and Response
        // all report false.
        return Boolean.valueOf(this.authContext.getConnectStep() == ConnectStep.AuthenticationExchangeEnd);
      case 3: {
        BleConnection bleConnection = (BleConnection) objArr[0];
        CgmCharacteristic cgmCharacteristic = (CgmCharacteristic) objArr[1];
        byte[] bArr = (byte[]) objArr[2];
        // The characteristic and bytes go to the channel first, then the connection it came from.
        this.controlPoint.writeValue(cgmCharacteristic, bArr);
        this.controlPoint.setConnection(bleConnection);
        return null;
      }
      case 7: {
        BleConnection bleConnection = (BleConnection) objArr[0];
        CgmCharacteristic cgmCharacteristic = (CgmCharacteristic) objArr[1];
        byte[] bArr = (byte[]) objArr[2];
        int intValue = ((Integer) objArr[3]).intValue();
        // This case assumes the connection is a CgmGattManager; any other BleConnection type
        // throws ClassCastException.
        CgmGattManager cgmGattManager = (CgmGattManager) bleConnection;
        // On success the write result is passed to the channel with its status. On failure the
        // status, a decoded string and the context go to a.z, and the link is disconnected, so the
        // exchange goes no further.
        if (cgmGattManager.isStatusSuccess(intValue)) {
          this.controlPoint.writeValueWithSlot(cgmCharacteristic, bArr, intValue);
          this.controlPoint.setConnection(cgmGattManager);
        } else {
          AuthContext context = this.authContext;
          // Decode the obfuscated message text
          short seed = (short) (SeedCipherState.constantSeed() ^ 0x372);
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = DecodeKeys.table;
            // Keys cycle through DecodeKeys.table by index; for example, index 5 with a 4-entry
            // table uses entry 1, and the value is shifted back by that key XOR (seed + index).
            short key = keys[length % keys.length];
            int offset = seed + length;
            codePoints[length] = codec.fromValue(value - (key ^ offset));
            length++;
          }
          a.z(intValue, a.w(new String(codePoints, 0, length)), context);
          cgmGattManager.disconnect();
        }
        return null;
      }
      case 9: {
        BleConnection bleConnection = (BleConnection) objArr[0];
        this.authContext.setConnectStep(ConnectStep.AuthenticationExchangeStart);
        // When no exchange is required at the current time, the step jumps straight to
        // AuthenticationExchangeEnd and nothing is written to the device.
        if (!this.authContext.isAppAuthenticationKeyExchangeRequired(SystemClock2.getCurrentSystemTime())) {
          this.authContext.setConnectStep(ConnectStep.AuthenticationExchangeEnd);
          return null;
        }
        // Decode the obfuscated log message
        short messageSeed = (short) (MessageSeed.constantSeed() ^ 0x2ff9);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          // Each code point is shifted up by twice the seed plus its own index.
          messageCodePoints[messageLength] = codec.fromValue(value + messageSeed + messageSeed + messageLength);
          messageLength++;
        }
        this.authContext.log(new String(messageCodePoints, 0, messageLength));
        // The step moves to Request before the new key is made and written, so isComplete stays
        // false from here until handleResponse.
        this.authContext.setConnectStep(ConnectStep.AuthenticationExchangeRequest);
        String uuid = UUID.randomUUID().toString();
        // Decode the obfuscated pattern removed from the UUID
        short patternSeed = (short) (SeedCipherState.constantSeed() ^ 0x353);
        short patternMask = (short) (SeedCipherState.constantSeed() ^ 0x4cde);
        int[] patternCodePoints = new int["".length()];
        CodePointReader patternReader = new CodePointReader("");
        int patternLength = 0;
        while (patternReader.hasNext()) {
          int codePoint = patternReader.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          patternCodePoints[patternLength] = codec.fromValue(patternSeed + patternLength + value - patternMask);
          patternLength++;
        }
        // The new app-level key is the first 16 characters left after removing the pattern
        String newKey = uuid.replaceAll(new String(patternCodePoints, 0, patternLength), "").substring(0, 16);
        // Order matters: the current primary is saved as secondary before the new key replaces it,
        // and the timestamp is cleared until the device confirms.
        this.authContext.setAppAuthenticationSecondaryKey(this.authContext.getAppAuthenticationPrimaryKey());
        this.authContext.setAppAuthenticationPrimaryKey(newKey);
        this.authContext.setAppAuthenticationTimestamp(null);
        byte[] request = CgmRequests.createChangeToNewAppLevelKeyRequest(newKey);
        // The expected acknowledgement and indication steps are registered on the channel before
        // the request is written.
        this.controlPoint.expect(ConnectStep.AuthenticationExchangeRequestWriteAck, ConnectStep.AuthenticationExchangeRequestIndicate);
        ((CgmGattManager) bleConnection).writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
        return null;
      }
      default:
        return super.dispatch(i1, objArr);
    }
  }

  public static void handleResponse(CgmAuthenticator cgmAuthenticator, BleConnection bleConnection, byte[] bArr) {
    dispatchStatic(95609, cgmAuthenticator, bleConnection, bArr);
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    switch (i % (0xc90034ea ^ SeedCipherState.constantSeed())) {
      case 11:
        CgmAuthenticator cgmAuthenticator = (CgmAuthenticator) objArr[0];
        BleConnection bleConnection = (BleConnection) objArr[1];
        byte[] bArr = (byte[]) objArr[2];
        Objects.requireNonNull(cgmAuthenticator);
        // Any reply other than exactly one byte disconnects and leaves the step at whatever it
        // was; a null reply throws on the length check.
        if (bArr.length != 1) {
          ((CgmGattManager) bleConnection).disconnect();
          return null;
        }
        cgmAuthenticator.authContext.setConnectStep(ConnectStep.AuthenticationExchangeResponse);
        AuthContext authContext = cgmAuthenticator.authContext;
        // Since starting the exchange already stored the new key as primary, this copy leaves both
        // primary and secondary holding the new key.
        authContext.setAppAuthenticationSecondaryKey(authContext.getAppAuthenticationPrimaryKey());
        // The timestamp cleared when the exchange started is set again here, at the moment the
        // device confirms.
        cgmAuthenticator.authContext.setAppAuthenticationTimestamp(SystemClock2.getCurrentSystemTime());
        cgmAuthenticator.authContext.setConnectStep(ConnectStep.AuthenticationExchangeEnd);
        return null;
      default:
        return null;
    }
  }

  @Override
  public boolean isComplete() {
    return ((Boolean) dispatchCallback(69044, new Object[0])).booleanValue();
  }

  @Override
  public void onCharacteristicChanged(BleConnection bleConnection, CgmCharacteristic cgmCharacteristic, byte[] bArr) {
    dispatchCallback(430194, bleConnection, cgmCharacteristic, bArr);
  }

  @Override
  public void onCharacteristicWrite(BleConnection bleConnection, CgmCharacteristic cgmCharacteristic, byte[] bArr, int i) {
    dispatchCallback(414265, bleConnection, cgmCharacteristic, bArr, Integer.valueOf(i));
  }

  @Override
  public void start(BleConnection bleConnection) {
    dispatchCallback(228382, bleConnection);
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchCallback(i, objArr);
  }
}
