package app.util;

/** The context a ReflectiveInvoker2 hands to its ReflectiveBridge: its callers call nothing on it. */
public interface BridgeHandle {
}
