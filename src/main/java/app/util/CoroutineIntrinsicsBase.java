package app.util;

/**
 * The base of the coroutine intrinsics helper classes.
 */
public class CoroutineIntrinsicsBase {
}
