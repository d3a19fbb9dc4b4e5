/*
 * Handles incoming messages with what == 1 by answering the sender with a payload taken from the
 * request. The request's obj is read as a Bundle; a serializable entry under a built key is
 * converted with toPayload and placed on the reply. The reply's replyTo comes from a field read
 * reflectively from the owning MessengerService, and the reply is sent to the request's replyTo
 * messenger. All other message codes go to Handler's default handling.
 */
package app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import java.lang.reflect.Field;

class ReplyHandler2 extends Handler {
   final MessengerService service;

   ReplyHandler2(MessengerService service) {
      this.service = service;
   }

   @Override
   public void handleMessage(Message message) {
      if (message.what == 1) {
         // The XOR evaluates to 2, the reply's what code.
         int replyWhat = 0x2893bbf4 ^ 0x2893bbf6;
         Message reply;
         Bundle data;

         try {
            reply = Message.obtain(null, replyWhat);
            data = (Bundle)message.obj;
         } catch (Throwable e) {
            // If obj is not a Bundle the message is dropped and no reply is sent.
            return;
         }

         int keyMask = 0x313283bd ^ 0xcecd192b;
         int keySeed = ClassHashes.hashKey();
         String payloadKey = NameDecoder.decodeName("", (short)((keySeed | keyMask) & (~keySeed | ~keyMask)));
         MessengerService target;

         try {
            reply.obj = ((SerializedPayload)data.getSerializable(payloadKey)).toPayload();
            target = this.service;
         } catch (Throwable e) {
            return;
         }

         int classMask = ~833216340 & 0x31a9beb2 | ~833207986 & 0x31a9df54;
         int classSeed = SecureRandomSource3.randomSeed();
         String className = ByteCodec.decodeString("", (short)((classSeed | classMask) & (~classSeed | ~classMask)),
               (short)(SecureRandomSource3.randomSeed() ^ (0x25f75670 | 0x25f708f0) & (~636966512 | ~636946672)));
         int fieldMask = (0x7d55d828 | 0x7d55b61d) & (~2102777896 | ~2102769181);
         short fieldKey = (short)(ConstantSourceF.constantValue() ^ (0x38903031 ^ 0x38901d0b));
         int fieldSeed = ConstantSourceF.constantValue();
         String fieldName = BufferCodec.decodeLookupString("", fieldKey, (short)(~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
         Object messenger = null;

         // reads the reply messenger from the service reflectively; failures leave it null
         try {
            Class<?> owner = Class.forName(className);
            Field field;
            // The condition is constantly false, so getDeclaredField is used, which also finds
            // non-public fields; setAccessible is then needed to read one.
            if (false != false) {
               field = owner.getField(fieldName);
            } else {
               field = owner.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            messenger = field.get(target);
         } catch (Throwable e) {
         }

         try {
            // When the reflective read failed the reply still goes out, with a null replyTo; if
            // the request has no replyTo, the resulting exception is swallowed and nothing is
            // sent.
            reply.replyTo = (Messenger)messenger;
            message.replyTo.send(reply);
         } catch (Throwable e) {
         }
      } else {
         super.handleMessage(message);
      }
   }
}
