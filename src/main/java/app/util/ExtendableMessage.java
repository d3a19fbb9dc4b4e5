package app.util;

/**
 * A message type that can hold extension fields besides its own.
 */
public interface ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType>
        extends DefaultInstance {
}
