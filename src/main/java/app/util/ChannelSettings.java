/*
 * Holds an enabled flag and a ChannelConfig, naming itself through NamedItem with a decoded
 * string.
 */
package app.util;

public class ChannelSettings extends NamedItem {
   public boolean enabled;
   public ChannelConfig config;

   public ChannelSettings() {
      super(KeyTable.decodeString("", (short)(ConstantPoolB.value() ^ 0x733e)));
   }
}
