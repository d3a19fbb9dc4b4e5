package app.util;

/** The arguments that an accessibility action on a view comes with. */
public abstract class ViewAction {
}
