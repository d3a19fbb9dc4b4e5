/*
 * Declares a class with no fields and no methods.
 */
package app.util;

public class EmptyHolder3
{
}
