/*
 * Keeps a fixed list of CGM commands together with the response recorded for each, and hands the
 * responses back by command with a type check on read. Every public method and invoke funnel into
 * one private dispatch, which picks a case from the given code reduced by a run-time key, so the
 * case each wrapper's fixed code reaches is settled only at run time. Stores put the response into
 * a map keyed by the response's own command. Lookups throw IllegalArgumentException when nothing
 * is stored or the stored object is of another type. Storing does not check that the command
 * appears in the list.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.CgmCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CgmResponseStore implements CommandResponseList {
   /**
    * Private copy of the constructor's list, so later changes to the caller's list do not show
    * here; case 1 hands it out only as an unmodifiable view.
    */
   public final List<CgmCommand> m_commands;
   /**
    * Holds at most one response per command: storing any of the three response types for a command
    * already present replaces the earlier entry, whatever its type.
    */
   public final HashMap<CgmCommand, Object> m_responses = new HashMap<>();

   public CgmResponseStore(List<CgmCommand> commands) {
      this.m_commands = new ArrayList<>(commands);
   }

   // Each operation is picked by its code modulo a key known only at run time;
   // error texts are decoded when they are thrown.
   private Object dispatch(int opcode, Object... args) {
      Object result = null;
      // A code whose remainder matches no case returns null rather than throwing.
      switch(opcode % (0xc90034ea ^ ConstantsHolder.value())) {
      case 1:
         result = Collections.unmodifiableList(this.m_commands);
         break;
      case 2: {
         CgmResponse response = (CgmResponse)args[0];
         // The map key comes from the response itself, so two responses reporting the same command
         // overwrite each other.
         this.m_responses.put(response.getCommand(), response);
         break;
      }
      case 3: {
         CgmCommandResult response = (CgmCommandResult)args[0];
         this.m_responses.put(response.getCommand(), response);
         break;
      }
      case 4: {
         CalibrateCommandResult response = (CalibrateCommandResult)args[0];
         this.m_responses.put(response.getCommand(), response);
         break;
      }
      case 1226: {
         CgmCommand command = (CgmCommand)args[0];
         Object response = this.m_responses.get(command);
         // A missing entry and an entry of the wrong type both throw IllegalArgumentException, but
         // each with its own decoded message.
         if (response == null) {
            String message = StringDecoderB.decode("", (short)(IntSourceB.value() ^ 0xffffd644));
            throw new IllegalArgumentException(message);
         }

         if (response instanceof CalibrateCommandResult) {
            result = (CalibrateCommandResult)response;
            break;
         }

         short key = (short)(SeedGenerator.value() ^ 0xffffe227);
         // The buffer is sized by the source's char count, which is never less than its code-point
         // count, so new String below takes only the first index entries that were filled.
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int offset = decoder.offsetFor(codePoint);
            short[] keys = KeyTable.keys;
            // Each character is shifted by the key plus its position, mixed with a table entry
            // that repeats every keys.length characters.
            short mask = keys[index % keys.length];
            codePoints[index] = decoder.encodeChar(offset - ((key + index) ^ mask));
            index++;
         }
         String message = new String(codePoints, 0, index);
         throw new IllegalArgumentException(message);
      }
      case 1295:
         // Goes through the public wrapper, so this re-enters dispatch with another code.
         result = this.getCommandRequestList();
         break;
      case 1918: {
         CgmCommand command = (CgmCommand)args[0];
         Object response = this.m_responses.get(command);
         if (response == null) {
            String message = KeyTable.decode("", (short)(NumberSource.value() ^ 0xffffb17c));
            throw new IllegalArgumentException(message);
         }

         // Accepts only a CgmResponse; a CgmCommandResult or CalibrateCommandResult stored under
         // the same command is rejected here.
         if (!(response instanceof CgmResponse)) {
            int firstKey = IntSourceB.value();
            int secondKey = IntSourceB.value();
            String message = DualKeyDecoder.decode("",
                  (short)(firstKey ^ 0xffffe9fd), (short)(secondKey ^ 0xffffe3a5));
            throw new IllegalArgumentException(message);
         }

         result = (CgmResponse)response;
         break;
      }
      case 1925: {
         CgmCommand command = (CgmCommand)args[0];
         Object response = this.m_responses.get(command);
         if (response == null) {
            String message = KeyTable.decodeAlt("", (short)(KeySource.value() ^ 0x3dc1));
            throw new IllegalArgumentException(message);
         }

         if (response instanceof CgmCommandResult) {
            result = (CgmCommandResult)response;
            break;
         }

         short key = (short)(ConstantPoolB.value() ^ 0x359f);
         short step = (short)(ConstantPoolB.value() ^ 0xf93);
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int offset = decoder.offsetFor(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[index % keys.length];
            // In this variant the shift starts at twice the key and grows by step for each
            // character.
            int shift = key + key + index * step;
            codePoints[index] = decoder.encodeChar((mask ^ shift) + offset);
            index++;
         }
         String message = new String(codePoints, 0, index);
         throw new IllegalArgumentException(message);
      }
      case 4422: {
         short key = (short)(ConstantPoolB.value() ^ 0x6aad);
         short step = (short)(ConstantPoolB.value() ^ 0x5284);
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int offset = decoder.offsetFor(codePoint);
            short[] keys = KeyTable.keys;
            short mask = keys[index % keys.length];
            int shift = index * step + key;
            codePoints[index] = decoder.encodeChar(offset - (shift ^ mask));
            index++;
         }
         // The text is built from a decoded prefix, the command list, a decoded separator, the
         // response map and a closing brace, in that order.
         result = a.w(new String(codePoints, 0, index)).append(this.m_commands)
               .append(StringDecoderB.decodeAlt("", (short)(KeySource.value() ^ 0x3beb)))
               .append(this.m_responses).append('}').toString();
         break;
      }
      default:
         return null;
      }
      return result;
   }

   @Override
   public CalibrateCommandResult getCalibration(CgmCommand command) {
      return (CalibrateCommandResult)this.dispatch(80891, command);
   }

   @Override
   public Iterable getCommandRequests() {
      return (Iterable)this.dispatch(463352);
   }

   public List<CgmCommand> getCommandRequestList() {
      return (List)this.dispatch(292106);
   }

   @Override
   public CgmResponse getStartSession(CgmCommand command) {
      return (CgmResponse)this.dispatch(267468, command);
   }

   @Override
   public CgmCommandResult getStopSession(CgmCommand command) {
      return (CgmCommandResult)this.dispatch(60346, command);
   }

   public void setResponse(CgmResponse response) {
      this.dispatch(127466, response);
   }

   public void setResponse(CgmCommandResult response) {
      this.dispatch(196510, response);
   }

   public void setResponse(CalibrateCommandResult response) {
      this.dispatch(488616, response);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(328393);
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      // Exposes every case, by raw code, to callers that hold only the interface.
      return this.dispatch(opcode, args);
   }
}
