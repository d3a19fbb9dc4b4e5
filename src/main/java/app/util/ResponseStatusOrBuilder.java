/*
 * Read accessors for a status record: an optional int code, an optional message also readable as a
 * ByteString, and a repeated list of Permission2 entries read whole, by index or by count.
 */
package app.util;

import java.util.List;

public interface ResponseStatusOrBuilder extends
    MessageOrBuilder3 {

  boolean hasCode();

  int getCode();

  @Override
  DefaultMessage getDefaultInstanceForType();

  boolean hasMessage();

  String getMessage();

  ByteString
      getMessageBytes();

  List<Permission2> 
      getPermissionList();

  Permission2 getPermission(int index);

  int getPermissionCount();

  @Override
  boolean isInitialized();

  @Override
  Object dispatch(int id, Object... args);
}
