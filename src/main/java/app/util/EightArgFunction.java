package app.util;

/**
 * A function with 8 arguments that produces a result.
 *
 * @param <P1>  type of the first argument
 * @param <P2>  type of the second argument
 * @param <P3>  type of the third argument
 * @param <P4>  type of the fourth argument
 * @param <P5>  type of the fifth argument
 * @param <P6>  type of the sixth argument
 * @param <P7>  type of the seventh argument
 * @param <P8>  type of the eighth argument
 * @param <R>  type of the return
 */
public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends BaseFunction<R> {
  /**
   * @param p1  the first parameter
   * @param p2  the second parameter
   * @return the function result
   */
  public abstract R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);
  /**
   * Generic entry point that takes its arguments as an array and returns an Object, alongside the
   * typed invoke.
   */
  public abstract Object dispatch(int op, Object... params);

}
