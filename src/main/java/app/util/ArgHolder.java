/*
 * Package-private holder whose only constructor takes a ConstructorMarker2 and stores nothing.
 */
package app.util;

final class ArgHolder {

   public ArgHolder(ConstructorMarker2 marker) {
   }
}
