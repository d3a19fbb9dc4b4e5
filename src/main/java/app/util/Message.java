package app.util;

/** A generated message: what the default instance of a message type stands for. */
public interface Message extends DefaultInstance {
}
