package app.util;

/**
 * Runs the enter and exit animations of the fragments in a container.
 */
public class AnimationOwner {

    public AnimationOwner() {
    }
}
