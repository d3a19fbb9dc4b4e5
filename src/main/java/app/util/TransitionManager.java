package app.util;

/** The handler of the platform's transitions, as the epicenter callbacks of fragment changes name it. */
public class TransitionManager extends TransitionFactory {
}
