/*
 * Listens for the answer to a BLE pairing request and moves the pairing state machine on.
 * OnResponse forwards the connection and raw bytes to handle, which acts only when AuthMessages
 * recognises a generic response. On failure it stores a message on the machine's AuthContext,
 * built from a text prefix produced by the loop below followed by the response in hex, and then
 * fails the GATT connection. On success it records two connect steps in order and subscribes to
 * the authentication control point.
 */
package app.util;

import android.support.v4.media.a;

/**
 * Handles the response to a pairing request: on success it moves on to the next connect steps,
 * otherwise it records the failure and fails the connection.
 */
public class PairingResponseHandler implements AuthResponseListener {
   public final PairingStateMachine stateMachine;

   /**
    * Package-private constructor; the marker argument is ignored.
    */
   PairingResponseHandler(PairingStateMachine stateMachine, PairingMarker unused) {
      this.stateMachine = stateMachine;
   }

   @Override
   public void onResponse(BleConnection connection, byte[] response) {
      this.handle(382391, new Object[]{connection, response});
   }

   private Object handle(int selector, Object... args) {
      Object result = null;
      switch (selector % (0xc90034ea ^ SeedCipherState.seedValue())) {
         case 5310:
            BleConnection connection = (BleConnection) args[0];
            byte[] responseBytes = (byte[]) args[1];

            // Responses that AuthMessages does not treat as generic fall through with no state
            // change.
            if (AuthMessages.isGenericResponse((byte[])responseBytes)) {
                   AuthResponse response = new AuthResponse(responseBytes);
                   if (!response.isSuccess()) {
                       AuthContext authContext = PairingStateMachine.contextOf(stateMachine);
                       // decodes the failure message prefix
                       short seed = (short) (DecodeSeed.value() ^ 0xffff82c3);
                       // The buffer has one slot per char of the source string, and length counts
                       // the slots filled so far.
                       int[] decoded = new int["".length()];
                       CodePointReader reader = new CodePointReader("");
                       int length = 0;
                       while (reader.hasNext()) {
                           int codePoint = reader.nextCodePoint();
                           CharMapper mapper = CharMapper.forCodePoint(codePoint);
                           int value = mapper.toValue(codePoint);
                           short[] keys = DecodeKeys.table;
                           // The key table is cycled by position, wrapping modulo its length.
                           short key = keys[length % keys.length];
                           // (seed & seed) + (seed | seed) is seed + seed, so the starting offset
                           // is twice the seed.
                           int offset = (seed & seed) + (seed | seed);
                           int carry = length;
                           // Adds length to offset with XOR and shifted AND until no carry is
                           // left; for example, offset 6 and carry 3 give 5 and 4, then 1 and 8,
                           // then 9 and 0, so the result is 6 + 3.
                           while (carry != 0) {
                               int sum = offset ^ carry;
                               carry = (offset & carry) << 1;
                               offset = sum;
                           }
                           // This expression is offset XOR key.
                           int mixed = ~offset & key | ~key & offset;
                           // The same carry loop adds the mapped code-point value to the mixed
                           // key.
                           while (value != 0) {
                               int sum = mixed ^ value;
                               value = (mixed & value) << 1;
                               mixed = sum;
                           }
                           decoded[length] = mapper.fromValue(mixed);
                           int increment = 1;
                           // Adds one to length, which is also the next index into decoded and the
                           // key table.
                           while (increment != 0) {
                               int sum = length ^ increment;
                               increment = (length & increment) << 1;
                               length = sum;
                           }
                       }
                       // The failure text is the decoded prefix followed by
                       // HexStrings.toHexWithLength of the raw response; it is set before the
                       // connection is failed.
                       authContext.setFailure(a.w(new String(decoded, 0, length)).append(HexStrings.toHexWithLength((byte[]) responseBytes)).toString());
                       ((CgmGattManager) connection).fail();
                    } else {
                       // Both steps are recorded on the same context in this order before the
                       // subscribe call.
                       PairingStateMachine.contextOf(stateMachine).setConnectStep(ConnectStep.PairResponseKeepConnectionAlive);
                       PairingStateMachine.contextOf(stateMachine).setConnectStep(ConnectStep.PairAuthenticationControlPointDisableIndications);
                       CgmCharacteristic characteristic = CgmCharacteristic.AuthenticationControlPoint;
                       ((CgmGattManager) connection).subscribe(characteristic);
                    }
                }
          break;
         default:
         break;
      }

      return result;
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
