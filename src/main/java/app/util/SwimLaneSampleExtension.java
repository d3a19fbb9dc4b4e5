/*
 * Public class that declares no fields, methods or constructors.
 */
package app.util;

public class SwimLaneSampleExtension
{
}
