/*
 * Turns each ConnectStep into a new callback object for that step, built around the given
 * AuthContext. create passes the step and context to handle, whose switch on the step picks the
 * class. AuthenticationStart also receives the shared random source, and two steps share one class
 * told apart by an integer argument. A step with no case raises IllegalArgumentException whose
 * message ends with the step.
 */
package app.util;

/**
 * Creates the callback that handles each step of the connection process.
 */
public final class StepFactory {

  /**
   * Public and reassignable; each AuthenticationHandler built afterwards gets whatever source is
   * set at that moment.
   */
  public static RandomSource random = new SecureRandomSource();

  public static Object handle(int i, Object... objArr) {
    BaseCharacteristicCallback baseCharacteristicCallback;
    // Only remainder 2 builds a callback. Other remainders return null, which create hands back
    // unchanged.
    switch (i % (0xc90034ea ^ SeedCipherState.value())) {
      case 2:
        ConnectStep connectStep = (ConnectStep) objArr[0];
        AuthContext authContext = (AuthContext) objArr[1];
        // A null step throws NullPointerException here, because Java's enum switch reads the
        // constant's ordinal.
        switch (connectStep) {
          case AdvertisingSyncStart:
            baseCharacteristicCallback = new AdvertisingSyncStep(authContext);
            break;
          case AuthenticationExchangeStart:
            baseCharacteristicCallback = new CgmAuthenticator(authContext);
            break;
          case AuthenticationStart:
            baseCharacteristicCallback = new AuthenticationHandler(authContext, random);
            break;
          case BackfillStart:
            baseCharacteristicCallback = new BackfillOperation(authContext);
            break;
          case CgmCommandStart:
            baseCharacteristicCallback = new CgmConnectHandler(authContext);
            break;
          case CgmQueryStart:
            baseCharacteristicCallback = new EgvQueryCommand(authContext);
            break;
          case CgmTimeStart:
            baseCharacteristicCallback = new CgmTimeSyncHandler(authContext);
            break;
          case DisconnectStart:
            baseCharacteristicCallback = new DisconnectHandler(authContext);
            break;
          case EncryptionInfoStart:
            baseCharacteristicCallback = new EncryptionInfoHandler(authContext);
            break;
          case ManifestStart:
            baseCharacteristicCallback = new ManifestStateMachine(authContext);
            break;
          case MotionDataStart:
            baseCharacteristicCallback = new MotionDataExchange(authContext);
            break;
          case PairStart:
            baseCharacteristicCallback = new PairingStateMachine(authContext);
            break;
          case PrivateDataStart:
            baseCharacteristicCallback = new PrivateDataSession(authContext);
            break;
          case SecureLinkSubscribeStart:
            // Same class as ServiceDiscoveryStart, differing only in the integer argument.
            baseCharacteristicCallback = new BleConnectStep(authContext, 0);
            break;
          case ServiceDiscoveryStart:
            baseCharacteristicCallback = new BleConnectStep(authContext, 1);
            break;
          case TxBatteryStart:
            baseCharacteristicCallback = new TxBatteryHandler(authContext);
            break;
          case TxInfoStart:
            baseCharacteristicCallback = new TransmitterInfoTask(authContext);
            break;
          // Reached by any ConnectStep constant not listed above.
          default: {
            int seed = SecureRandomSource2.nextSeed();
            // (~K & seed) | (~seed & K) with K = 6237 is seed XOR K, cut to a short.
            short s = (short) (~6237 & seed | ~seed & 0x185d);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i2 = 0;
            while (codePointIterator.hasNext()) {
              int codePoint = codePointIterator.next();
              CharCodec charCodec = CharCodec.forCodePoint(codePoint);
              int offset = charCodec.offsetOf(codePoint);
              short[] keys = KeyTable.values;
              short key = keys[i2 % keys.length];
              int sum = s;
              int carry = s;
              // This loop doubles s and the next adds i2, so sum is 2s + i2; for example, s = 5
              // and i2 = 1 give 11.
              while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
              }
              int carry2 = i2;
              while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
              }
              // XOR with the table entry, which cycles once i2 passes the table length; the next
              // line adds mask and offset.
              int mask = key ^ sum;
              iArr[i2] = charCodec.encodeChar((mask & offset) + (mask | offset));
              i2++;
            }
            // The step itself is appended after the built text.
            throw new IllegalArgumentException(new StringBuilder().append(new String(iArr, 0, i2)).append(connectStep).toString());
          }
        }
        // A fresh object per call, so callbacks are never shared between calls.
        return baseCharacteristicCallback;
    }
    return null;
  }

  public static BaseCharacteristicCallback create(ConnectStep connectStep, AuthContext authContext) {
      return (BaseCharacteristicCallback) handle(15935, connectStep, authContext);
  }
}
