package app.util;

/**
 * A keyframe of a float property (see Keyframe).
 */
public abstract class KeyframeBase extends Keyframe {
}
