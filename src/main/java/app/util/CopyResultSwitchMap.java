/*
 * Builds tables mapping CopyResult and CopyErrorResult ordinals to case numbers starting at 1, so
 * a switch over these enums can switch on plain ints.
 */
package app.util;

public final class CopyResultSwitchMap {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    int[] copyResultMapping = new int[CopyResult.values().length];
    // Each entry is guarded separately: if a constant is absent at runtime, NoSuchFieldError is
    // swallowed and its slot keeps 0, which matches no case.
    try {
      copyResultMapping[CopyResult.CONTINUE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      copyResultMapping[CopyResult.TERMINATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      copyResultMapping[CopyResult.SKIP_SUBTREE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = copyResultMapping;
    int[] errorResultMapping = new int[CopyErrorResult.values().length];
    try {
      errorResultMapping[CopyErrorResult.TERMINATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      errorResultMapping[CopyErrorResult.SKIP_SUBTREE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = errorResultMapping;
  }
}
