package app.util;

/** Runs the animations and transitions of the fragment operations on one container. */
public class TransitionContext {
}
