package app.util;

/**
 * A function type with 16 parameters and a return value.
 *
 * @param <P1> the first parameter type
 * @param <P2> the second parameter type
 * @param <P3> the third parameter type
 * @param <P4> the fourth parameter type
 * @param <P5> the fifth parameter type
 * @param <P6> the sixth parameter type
 * @param <P7> the seventh parameter type
 * @param <P8> the eighth parameter type
 * @param <P9> the ninth parameter type
 * @param <P10> the tenth parameter type
 * @param <P11> the eleventh parameter type
 * @param <P12> the twelfth parameter type
 * @param <P13> the thirteenth parameter type
 * @param <P14> the fourteenth parameter type
 * @param <P15> the fifteenth parameter type
 * @param <P16> the sixteenth parameter type
 * @param <R> the return type
 */
public interface Function16<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, R> extends BaseFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11, P12 p12, P13 p13, P14 p14, P15 p15, P16 p16);

    Object dispatch(int code, Object... args);
}
