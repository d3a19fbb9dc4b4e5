package app.util;

/** The body of a request for a message of the message service: no fields of its own. */
public class MessageRequest {
}
