package app.util;

/** The controller that runs a fragment's enter and exit transitions (the listeners it starts name it). */
public class TransitionHost {
}
