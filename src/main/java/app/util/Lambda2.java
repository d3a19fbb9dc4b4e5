package app.util;

/**
 * A completion handler node (see LambdaBase2).
 */
public abstract class Lambda2 extends LambdaBase2 {
}
