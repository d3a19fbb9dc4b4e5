package app.util;

/**
 * The configuration of a notification channel.
 */
public class ChannelConfig {
}
