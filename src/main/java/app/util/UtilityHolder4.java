/*
 * Has no members; the private constructor stops instantiation from outside the class.
 */
package app.util;

public class UtilityHolder4 {
    private UtilityHolder4() {
    }
}
