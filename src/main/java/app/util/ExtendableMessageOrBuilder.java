/*
 * Declares read access to a message's typed extensions: an ExtensionBase descriptor fetches one
 * value, one element of a repeated list or that list's size, or reports presence, next to the
 * initialization check and the keyed invoke re-declared from MessageOrBuilder3.
 */
package app.util;

import java.util.List;

public interface ExtendableMessageOrBuilder<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType> extends MessageOrBuilder3 {
   @Override
   DefaultInstance getDefaultInstanceForType();

   <Type> Type getExtension(ExtensionBase<MessageType, Type> descriptor);

   <Type> Type getExtension(ExtensionBase<MessageType, List<Type>> descriptor, int index);

   <Type> int getExtensionCount(ExtensionBase<MessageType, List<Type>> descriptor);

   <Type> boolean hasExtension(ExtensionBase<MessageType, Type> descriptor);

   @Override
   boolean isInitialized();

   @Override
   Object invoke(int key, Object... args);
}
