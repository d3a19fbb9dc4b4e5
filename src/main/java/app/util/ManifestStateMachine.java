/*
 * Runs the manifest stage of a BLE transmitter connection, recording each stage as a ConnectStep
 * on the shared AuthContext. On start, it checks the transmitter's feature flags and either
 * enables notifications on the Exchange characteristic or jumps straight to ManifestEnd. Once
 * notifications are enabled, a manifest request is written to the control point. Exchange packets
 * then accumulate in a PacketAssembler, and the control-point response is validated by response
 * code, stream status, stream id and CRC before the buffer is stored as the manifest. Every public
 * callback funnels into route with a fixed key, and most failures add a warning and disconnect.
 */
package app.util;

import android.support.v4.media.a;

public final class ManifestStateMachine extends BaseCharacteristicCallback {
   /**
    * Shared handshake state: this class reads and writes the connect step, warnings, transmitter
    * info and the stored manifest through it.
    */
   public final AuthContext authContext;
   /**
    * Final, so the same assembler that collects Exchange packets is the one handed to setManifest
    * after validation.
    */
   public final PacketAssembler manifestBuffer;

   private Object route(int key, Object... args) {
      Boolean result = null;
      // The remainder selects the case, and the default branch hands this reduced index, not the
      // original key, to super.invoke.
      int index = key % (0xc90034ea ^ SeedCipherState.seedValue());
      switch (index) {
         case 1:
            // Only this case sets result, so the other handled cases return null; the value is
            // true only once the step is ManifestEnd.
            result = authContext.getConnectStep() == ConnectStep.ManifestEnd;
            break;
         case 3: {
            BleConnection device = (BleConnection) args[0];
            CgmCharacteristic ch = (CgmCharacteristic) args[1];
            byte[] value = (byte[]) args[2];
            // Only Exchange and CgmControlPoint are handled, and a null characteristic makes the
            // enum switch throw NullPointerException.
            switch (ch) {
               case Exchange:
                  try {
                     if (false) {
                        throw (BleOperationException) null;
                     }
                     // The step is marked as packet received before appending, so it stays set
                     // even if append fails.
                     this.authContext.setConnectStep(ConnectStep.ManifestStreamPacketReceived);
                     this.manifestBuffer.append(value);
                     break;
                  } catch (BleOperationException e) {
                     // A BleOperationException raised while recording the packet becomes a
                     // warning, and the connection is dropped.
                     this.authContext.addWarning(e.getMessage());
                     ((GattCallback) device).disconnect();
                     break;
                  }
               case CgmControlPoint: {
                  byte responseCode = CgmRequests.getResponseCode(value);
                  // Any response code other than 81 adds a warning with the numeric code and stops
                  // there, with no disconnect and no step change.
                  if (responseCode != 81) {
                     int seedA = ClassHashes.hashValue();
                     int seedB = ClassHashes.hashValue();
                     this.authContext.addWarning(DualKeyDecoder.decode("",
                           (short) (~-28770 & seedA | ~seedA & ~0x7061),
                           (short) (~-2257 & seedB | ~seedB & ~0x8d0)) + (int) responseCode);
                     break;
                  }
                  // ManifestStreamEnd is recorded before the stream response is checked, so a
                  // later failure leaves the step here.
                  this.authContext.setConnectStep(ConnectStep.ManifestStreamEnd);
                  StreamResponse rsp = new StreamResponse(value);
                  // A stream status other than 1 is fatal: a warning carrying the status is added
                  // and the device is disconnected.
                  if (rsp.getStreamStatusCode() != 1) {
                     int seed = SeedSource.sourceValue();
                     this.authContext.addWarning(a.w(StringDecoderB.decodeText("",
                           (short) ((seed | 0xfffff87b) & (~seed | ~-1925))))
                           .append(rsp.getStreamStatusCode()).toString());
                     ((GattCallback) device).disconnect();
                     break;
                  }
                  // The id and CRC checks run only for a positive total length, so a zero-length
                  // stream goes straight to storing the buffer.
                  if (rsp.getTotalPacketLength() > 0L) {
                     byte streamId = rsp.getStreamId();
                     byte bufferedStreamId = this.manifestBuffer.getStreamId();
                     int seedA = SeedSource.sourceValue();
                     int seedB = SeedSource.sourceValue();
                     // The separator is decoded once and placed between the response value and the
                     // buffered value in both mismatch warnings.
                     String separator = PairedKeyDecoder.decode("",
                           (short) (~-7763 & seedA | ~seedA & ~0x1e52),
                           (short) ((seedB | 0xfffff7c6) & (~seedB | ~-2106)));
                     if (streamId != bufferedStreamId) {
                        // Each code point is lowered by mask XOR pos, so with mask 5 at pos 3 it
                        // drops by 6.
                        short mask = (short) (SeedCipherState.seedValue() ^ 0x5608);
                        int[] decoded = new int["".length()];
                        CharCodec codec = new CharCodec("");
                        int pos = 0;
                        // decode the warning prefix
                        while (codec.hasNext()) {
                           int codePoint = codec.next();
                           CharMapper mapper = CharMapper.of(codePoint);
                           decoded[pos] = mapper.encodeChar(mapper.decodeChar(codePoint) - (mask ^ pos));
                           int carry = 1;
                           while (carry != 0) {
                              int sum = pos ^ carry;
                              carry = (pos & carry) << 1;
                              pos = sum;
                           }
                        }
                        this.authContext.addWarning(a.w(new String(decoded, 0, pos)).append(rsp.getStreamId())
                              .append(separator).append(this.manifestBuffer.getStreamId()).toString());
                        ((GattCallback) device).disconnect();
                        break;
                     }
                     // A CRC mismatch is reported as the response CRC, then the separator, then
                     // the buffered CRC, followed by a disconnect.
                     if (rsp.getStreamCrc() != this.manifestBuffer.getStreamCrc()) {
                        short mask = (short) (ConstantSourceF.constantValue() ^ 0x337b);
                        int[] decoded = new int["".length()];
                        CharCodec codec = new CharCodec("");
                        int pos = 0;
                        // decode the warning prefix with the shared key table
                        while (codec.hasNext()) {
                           int codePoint = codec.next();
                           CharMapper mapper = CharMapper.of(codePoint);
                           int charValue = mapper.decodeChar(codePoint);
                           short[] keys = KeyedDecoder.keyTable;
                           short keyValue = keys[pos % keys.length];
                           // (mask & mask) + (mask | mask) is 2 * mask, and pos is then
                           // carry-added to it. The sum is XORed with the key-table entry cycling
                           // by pos, and the addition on the next line adds that result to the
                           // code point. With mask 1, pos 2 and key 3, the offset is 4, 4 ^ 3
                           // gives 7, and the code point rises by 7.
                           int offset = (mask & mask) + (mask | mask);
                           int addend = pos;
                           while (addend != 0) {
                              int sum = offset ^ addend;
                              addend = (offset & addend) << 1;
                              offset = sum;
                           }
                           int xored = ~offset & keyValue | ~keyValue & offset;
                           decoded[pos] = mapper.encodeChar((xored & charValue) + (xored | charValue));
                           pos++;
                        }
                        this.authContext.addWarning(a.w(new String(decoded, 0, pos)).append(rsp.getStreamCrc())
                              .append(separator).append(this.manifestBuffer.getStreamCrc()).toString());
                        ((GattCallback) device).disconnect();
                        break;
                     }
                  }
                  // This point is reached only when every check passes, and setting ManifestEnd is
                  // what makes case 1 report true.
                  this.authContext.setManifest(this.manifestBuffer);
                  this.authContext.setConnectStep(ConnectStep.ManifestEnd);
                  break;
               }
               default:
                  break;
            }
            break;
         }
         case 5: {
            BleConnection device = (BleConnection) args[0];
            CgmCharacteristic ch = (CgmCharacteristic) args[1];
            int status = (Integer) args[2];
            int seed = SeedSource.sourceValue();
            short mask = (short) (~-30038 & seed | ~seed & ~0x7555);
            int[] decoded = new int["".length()];
            CharCodec codec = new CharCodec("");
            int pos = 0;
            // decode the log tag
            while (codec.hasNext()) {
               int codePoint = codec.next();
               CharMapper mapper = CharMapper.of(codePoint);
               // (mask & pos) + (mask | pos) is mask + pos, so each code point drops by the mask
               // plus its index, and the line after adds 1 to pos the same way.
               decoded[pos] = mapper.encodeChar(mapper.decodeChar(codePoint) - ((mask & pos) + (mask | pos)));
               pos = (pos & 1) + (pos | 1);
            }
            String tag = new String(decoded, 0, pos);
            int keySeed = KeySource.keyValue();
            short keyMask = (short) (~-19940 & keySeed | ~keySeed & ~0x4de3);
            int[] messageChars = new int["".length()];
            CharCodec messageCodec = new CharCodec("");
            int messagePos = 0;
            // decode the log message
            while (messageCodec.hasNext()) {
               int codePoint = messageCodec.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int charValue = mapper.decodeChar(codePoint);
               // Both sums give 3 * keyMask, to which messagePos is added; with keyMask 2 at
               // messagePos 1, the code point drops by 7.
               int doubled = keyMask + keyMask;
               int tripled = (doubled & keyMask) + (doubled | keyMask);
               messageChars[messagePos] = mapper.encodeChar(charValue - ((tripled & messagePos) + (tripled | messagePos)));
               int carry = 1;
               while (carry != 0) {
                  int sum = messagePos ^ carry;
                  carry = (messagePos & carry) << 1;
                  messagePos = sum;
               }
            }
            Logger.v(tag, new String(messageChars, 0, messagePos));
            GattCallback manager = (GattCallback) device;
            // When enabling notifications fails, a.z records the status against the context with
            // the decoded prefix, the device disconnects and the step does not advance.
            if (!manager.isStatusSuccess(status)) {
               int seedA = SeedCipherState.seedValue();
               short base = (short) ((seedA | 0x9af) & (~seedA | ~2479));
               int seedB = SeedCipherState.seedValue();
               short step = (short) ((seedB | 0x76b2) & (~seedB | ~30386));
               int[] warningChars = new int["".length()];
               CharCodec warningCodec = new CharCodec("");
               int warningPos = 0;
               // decode the warning prefix
               while (warningCodec.hasNext()) {
                  int codePoint = warningCodec.next();
                  CharMapper mapper = CharMapper.of(codePoint);
                  int charValue = mapper.decodeChar(codePoint);
                  int product = warningPos * step;
                  // The product and base are XORed before being added, so with step 3, base 1 and
                  // pos 2, 6 ^ 1 gives 7.
                  warningChars[warningPos] = mapper.encodeChar(((product | base) & (~product | ~base)) + charValue);
                  int carry = 1;
                  while (carry != 0) {
                     int sum = warningPos ^ carry;
                     carry = (warningPos & carry) << 1;
                     warningPos = sum;
                  }
               }
               a.z(status, a.w(new String(warningChars, 0, warningPos)), this.authContext);
               manager.disconnect();
               break;
            }
            // The order matters: the step is marked as notifications enabled, then the manifest
            // request goes to the control point, then ManifestStreamStart is recorded to await the
            // control-point response handled in case 3.
            this.authContext.setConnectStep(ConnectStep.ManifestExchangeNotificationsEnabled);
            byte[] request = CgmRequests.createManifestRequest();
            manager.writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, request);
            this.authContext.setConnectStep(ConnectStep.ManifestStreamStart);
            break;
         }
         case 7: {
            BleConnection device = (BleConnection) args[0];
            CgmCharacteristic ch = (CgmCharacteristic) args[1];
            byte[] value = (byte[]) args[2];
            int status = (Integer) args[3];
            GattCallback manager = (GattCallback) device;
            // Of this case's arguments, only the write status is examined; a failure is recorded
            // through a.z and disconnects.
            if (!manager.isStatusSuccess(status)) {
               int seed = SeedSource.sourceValue();
               a.z(status,
                     a.w(StringDecryptor.decodeStringA("",
                     (short) ((seed | 0xffffe496) & (~seed | ~-7018)))), this.authContext);
               manager.disconnect();
               break;
            }
            this.authContext.setConnectStep(ConnectStep.ManifestStreamStartWriteAck);
            break;
         }
         case 9: {
            BleConnection device = (BleConnection) args[0];
            String tag = StringDecoderB.decodeTag("",
                  (short) (SeedSource.sourceValue() ^ 0xffffb9f7));
            int seedA = SecureRandomSource3.randomValue();
            int seedB = SecureRandomSource3.randomValue();
            Logger.v(tag,
                  StringDecryptor.transformPair("", (short) (~6248 & seedA | ~seedA & 0x1868),
                  (short) (~19233 & seedB | ~seedB & 0x4b21)));
            this.authContext.setConnectStep(ConnectStep.ManifestStart);
            int manifestSupported;
            if (this.authContext.isTransmitterInfoDetailsAvailable()) {
               int featureFlags = this.authContext.getTransmitterInfo().getFeatureFlags();
               manifestSupported = 1;
               // bit 0 of the feature flags
               if (featureFlags + 1 - (featureFlags | 1) == 0) {
                  manifestSupported = 0;
               }
            } else {
               manifestSupported = 0;
            }
            // Without transmitter info, the flag bit or an empty manifest, the exchange is
            // skipped: a message is logged and the step goes directly to ManifestEnd.
            if (manifestSupported != 0 && !this.authContext.isManifestPopulated()) {
               this.authContext.setConnectStep(ConnectStep.ManifestExchangeEnableNotifications);
               CgmCharacteristic exchange = CgmCharacteristic.Exchange;
               ((GattCallback) device).enableNotifications(exchange);
               break;
            }
            int seedC = SeedGenerator.nextSeed();
            Logger.v(tag,
                  KeyedDecoder.decode("",
                  (short) (~-8295 & seedC | ~seedC & ~0x2066)));
            this.authContext.setConnectStep(ConnectStep.ManifestEnd);
            break;
         }
         default:
            return super.invoke(index, args);
      }
      return result;
   }

   @Override
   public boolean isComplete() {
      // Each public callback passes its own fixed key, and route reduces it by the same modulus to
      // pick the case whose argument layout it matches.
      return (Boolean)this.route(175264);
   }

   @Override
   public void onCharacteristicChanged(BleConnection device, CgmCharacteristic ch, byte[] value) {
      this.route(90290, device, ch, value);
   }

   @Override
   public void onCharacteristicChangedEnabled(BleConnection device, CgmCharacteristic ch, int id) {
      this.route(477995, device, ch, id);
   }

   @Override
   public void onCharacteristicWrite(BleConnection device, CgmCharacteristic ch, byte[] value, int status) {
      this.route(143404, device, ch, value, status);
   }

   @Override
   public void start(BleConnection server) {
      this.route(509865, server);
   }

   @Override
   public Object invoke(int by, Object... args) {
      return this.route(by, args);
   }

   public ManifestStateMachine(AuthContext helper) {
      this.authContext = helper;
      // A fresh PacketAssembler is built per machine, while the AuthContext is shared with the
      // caller.
      this.manifestBuffer = new PacketAssembler();
   }
}
