/*
 * Maps SwitchKind ordinals to switch case numbers 1 to 4; kinds not listed here keep 0.
 */
package app.util;

// static class synthesized by compiler
public class EnumSwitchMap3
{
  public static final int[] $SwitchMap$kt$SwitchKind = new int[SwitchKind.values().length];

  static
  {
    // Each entry has its own try, so a constant absent at run time skips only that entry instead
    // of failing class initialization.
    try {
      $SwitchMap$kt$SwitchKind[SwitchKind.FIRST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$kt$SwitchKind[SwitchKind.THIRD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$kt$SwitchKind[SwitchKind.FOURTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$kt$SwitchKind[SwitchKind.FIFTH.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
