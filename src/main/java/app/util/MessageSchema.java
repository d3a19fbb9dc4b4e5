/*
 * Handles a generated message's unknown fields for a schema: writing tagged values into a field
 * set, attaching, merging, sizing, freezing and serializing that set. Every override forwards a
 * fixed code to route. Route reduces the code by a run-time key and either runs a local case or
 * passes the reduced code and the arguments to the parent's dispatch. The store cases share one
 * pattern: cast the target set, build a tag from the field number and a wire-type constant, and
 * store the value under it. Case 6 swaps a message's shared default set for a fresh one before
 * returning it.
 */
package app.util;

class MessageSchema extends MessageSchema2 {
   // Each operation is picked by its code modulo a key known only at run time.
   private Object route(int opcode, Object... args) {
      // The reduced code, not the original, is what the default branch gives to the parent.
      opcode %= 0xc90034ea ^ ConstantsHolder.value();
      Object result = null;
      switch(opcode) {
      case 1: {
         Object fields = args[0];
         // The wire-type constant is the only difference between the five store cases: 5 for an
         // int, 1 or 0 for a long, 3 for a nested set and 2 for a ByteString.
         int fieldNumber = ((Integer)args[1]).intValue();
         int value = ((Integer)args[2]).intValue();
         ((UnknownFieldSet)fields).storeField(WireFormat.makeTag(fieldNumber, 5), value);
         break;
      }
      case 2: {
         Object fields = args[0];
         int fieldNumber = ((Integer)args[1]).intValue();
         long value = ((Long)args[2]).longValue();
         ((UnknownFieldSet)fields).storeField(WireFormat.makeTag(fieldNumber, 1), value);
         break;
      }
      case 3: {
         Object fields = args[0];
         int fieldNumber = ((Integer)args[1]).intValue();
         Object group = args[2];
         UnknownFieldSet target = (UnknownFieldSet)fields;
         UnknownFieldSet groupFields = (UnknownFieldSet)group;
         target.storeField(WireFormat.makeTag(fieldNumber, 3), groupFields);
         break;
      }
      case 4: {
         Object fields = args[0];
         int fieldNumber = ((Integer)args[1]).intValue();
         ByteString value = (ByteString)args[2];
         ((UnknownFieldSet)fields).storeField(WireFormat.makeTag(fieldNumber, 2), value);
         break;
      }
      case 5: {
         Object fields = args[0];
         int fieldNumber = ((Integer)args[1]).intValue();
         long value = ((Long)args[2]).longValue();
         ((UnknownFieldSet)fields).storeField(WireFormat.makeTag(fieldNumber, 0), value);
         break;
      }
      case 6: {
         GeneratedMessage message = (GeneratedMessage)args[0];
         result = message.unknownFields;
         // The comparison is by identity, so only the shared instance is replaced. An empty set
         // the message already owns is reused. The new set is written back so later calls see it.
         if (result == UnknownFieldSet.getDefaultInstance()) {
            UnknownFieldSet fields = UnknownFieldSet.newInstance();
            result = fields;
            message.unknownFields = fields;
         }
         break;
      }
      case 7:
         // Unlike case 6, this returns the current set even when it is the shared default.
         result = ((GeneratedMessage)args[0]).unknownFields;
         break;
      case 8:
         result = ((UnknownFieldSet)args[0]).getSerializedSize();
         break;
      case 9:
         result = ((UnknownFieldSet)args[0]).getSerializedSizeAsMessageSet();
         break;
      case 10:
         ((GeneratedMessage)args[0]).unknownFields.makeImmutable();
         break;
      case 11: {
         Object first = args[0];
         Object second = args[1];
         UnknownFieldSet fields = (UnknownFieldSet)first;
         result = fields;
         UnknownFieldSet other = (UnknownFieldSet)second;
         // When the other set equals the default, the first set is returned unchanged.
         if (UnknownFieldSet.getDefaultInstance().equals(other)) {
            return result;
         }

         // When the first set is the default, the result is a new mutable copy built from both,
         // rather than a call to mergeFrom on the shared default.
         if (UnknownFieldSet.getDefaultInstance().equals(result)) {
            result = UnknownFieldSet.mutableCopyOf(fields, other);
            return result;
         }

         // Otherwise the merge goes into the first set and its return value becomes the result.
         result = fields.mergeFrom(other);
         break;
      }
      case 13:
         result = UnknownFieldSet.newInstance();
         break;
      case 14: {
         Object message = args[0];
         UnknownFieldSet fields = (UnknownFieldSet)args[1];
         ((GeneratedMessage)message).unknownFields = fields;
         break;
      }
      case 15: {
         Object message = args[0];
         UnknownFieldSet fields = (UnknownFieldSet)args[1];
         ((GeneratedMessage)message).unknownFields = fields;
         break;
      }
      case 16: {
         ExtensionRegistry context = (ExtensionRegistry)args[0];
         // The registry is never read; the answer is false for every input.
         result = Boolean.valueOf(false);
         break;
      }
      case 17: {
         UnknownFieldSet fields = (UnknownFieldSet)args[0];
         result = fields;
         // Freezes the given set and returns that same instance.
         fields.makeImmutable();
         break;
      }
      case 18: {
         Object fields = args[0];
         CodedWriter writer = (CodedWriter)args[1];
         ((UnknownFieldSet)fields).writeAsMessageSetTo(writer);
         break;
      }
      case 19: {
         Object fields = args[0];
         CodedWriter writer = (CodedWriter)args[1];
         ((UnknownFieldSet)fields).writeTo(writer);
         break;
      }
      default:
         result = super.dispatch(opcode, args);
         return result;
      }
      return result;
   }

   @Override
   Object buildMessage(Object fields) {
      return this.route(408964, fields);
   }

   @Override
   void putLong(Object fields, int fieldNumber, long value) {
      this.route(164643, fields, fieldNumber, value);
   }

   @Override
   public boolean shouldDiscardFields(ExtensionRegistry context) {
      Object result = this.route(47815, context);
      // Unboxing expects the reached case to yield a Boolean, as case 16 does.
      return ((Boolean)result).booleanValue();
   }

   @Override
   void putInt(Object fields, int fieldNumber, int value) {
      this.route(377082, fields, fieldNumber, value);
   }

   @Override
   public int getSerializedSize2(Object fields) {
      Object result = this.route(196516, fields);
      return ((Integer)result).intValue();
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public void makeImmutable(Object message) {
      this.route(228383, message);
   }

   @Override
   public void copyInto(Object message, Object fields) {
      this.route(265564, message, fields);
   }

   @Override
   void putMessage(Object fields, int fieldNumber, Object group) {
      this.route(430194, fields, fieldNumber, group);
   }

   @Override
   public void putBytes(Object fields, int fieldNumber, ByteString value) {
      this.route(323975, fields, fieldNumber, value);
   }

   @Override
   public void putVarint(Object fields, int fieldNumber, long value) {
      this.route(228378, fields, fieldNumber, value);
   }

   @Override
   public Object toBuilder(Object message) {
      return this.route(334599, message);
   }

   @Override
   public void mergeInto(Object message, Object fields) {
      this.route(361163, message, fields);
   }

   @Override
   public int getSerializedSize(Object fields) {
      Object result = this.route(488620, fields);
      return ((Integer)result).intValue();
   }

   @Override
   public void writeTo(Object fields, CodedWriter writer) {
      this.route(419587, fields, writer);
   }

   @Override
   public Object parseFrom(Object message) {
      return this.route(297423, message);
   }

   @Override
   Object newBuilder() {
      return this.route(223075);
   }

   @Override
   public void writeFields(Object fields, CodedWriter writer) {
      this.route(169971, fields, writer);
   }

   @Override
   public Object mergeMessages(Object fields, Object other) {
      return this.route(185896, fields, other);
   }
}
