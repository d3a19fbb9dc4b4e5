package app.util;

public final class UtilityHolder5 extends UtilityBase {

  /** Prevents instantiation. */
  private UtilityHolder5() {
  }
}
