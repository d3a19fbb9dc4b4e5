package app.util;

/** The cancellation of a fragment change's transition that was posted to run later. */
public class TransitionOperation {
}
