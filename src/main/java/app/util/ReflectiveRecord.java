package app.util;

/** A record whose fields a handler reads and writes by reflection, under names it is given. */
public class ReflectiveRecord {
}
