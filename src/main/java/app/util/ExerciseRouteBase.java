package app.util;

/**
 * What reading an exercise route gives: the route's data, or why there is none.
 */
public abstract class ExerciseRouteBase {
}
