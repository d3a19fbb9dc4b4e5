package app.util;

/**
 * The helper an activity host keeps beside its activity.
 */
public class HelperType {
}
