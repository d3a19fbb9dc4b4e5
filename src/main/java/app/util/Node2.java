package app.util;

/** A recorded operation of a back stack, as a back stack operation collects them. */
public class Node2 {
}
