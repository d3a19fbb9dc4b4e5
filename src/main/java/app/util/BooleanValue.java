/*
 * Mutable serializable box around one boolean, printed as "true" or "false".
 */
package app.util;

import java.io.Serializable;

public final class BooleanValue implements Serializable {

   public boolean element;

   @Override
   public String toString() {
      return String.valueOf(element);
   }
}
