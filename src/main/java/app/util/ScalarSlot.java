/*
 * Holds five mutable public fields with no behaviour of its own.
 */
package app.util;

public class ScalarSlot {
    public float alpha;
    public Object tag;
    public int count;
    public boolean enabled;
    public float weight;
}
