package app.util;

/**
 * The base of the instance holder classes.
 */
public abstract class InstanceBase {
}
