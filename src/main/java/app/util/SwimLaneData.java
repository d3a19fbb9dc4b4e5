package app.util;

/**
 * The data a {@link SwimLaneSample} is taken from.
 */
public class SwimLaneData {
}
