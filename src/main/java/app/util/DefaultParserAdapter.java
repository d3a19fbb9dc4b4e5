/*
 * Declares an empty subclass that adds nothing to ProtoException2.
 */
package app.util;

public class DefaultParserAdapter extends ProtoException2 {
}
