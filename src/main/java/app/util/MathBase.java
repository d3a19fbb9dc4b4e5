package app.util;

/** The base of the holders of mathematical constants. */
public class MathBase {
}
