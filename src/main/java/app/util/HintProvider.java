/*
 * Declares a hint getter and a general selector-based dispatch method for implementers.
 */
package app.util;

public interface HintProvider {
   CharSequence getHint();

   Object dispatch(int selector, Object... args);
}
