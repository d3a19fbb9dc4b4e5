/*
 * Subclass of BooleanArrays that cannot be instantiated, since its only constructor is private.
 */
package app.util;

public final class AlertListBuilder extends BooleanArrays {
  private AlertListBuilder() {}
}
