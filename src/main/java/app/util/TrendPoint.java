/*
 * Mutable point of a trend series, holding x/y coordinates, a system time and an integer egv
 * reading. Its getters and setUpTrendPoint all go through one dispatcher, which boxes a field into
 * a Number for reads and unpacks a positional argument array for updates. Callers of invoke must
 * match that array order.
 */
package app.util;

public class TrendPoint {
    public float m_x;
    public float m_y;
    public long m_systemTime;
    public int m_egv;

    public TrendPoint() {
    }

    public TrendPoint(float x, float y, long systemTime, int egv) {
        this.m_x = x;
        this.m_y = y;
        this.m_systemTime = systemTime;
        this.m_egv = egv;
    }

    // Selects the handler by the opcode modulo a key computed at runtime.
    private Object dispatch(int item, Object... args) {
        Number value;
        switch(item % (0xc90034ea ^ SeedCipherState.getSeed())) {
            case 1:
                value = this.m_egv;
                return value;
            case 2:
                value = this.m_systemTime;
                return value;
            case 3:
                value = this.m_x;
                return value;
            case 4:
                value = this.m_y;
                return value;
            case 5:
                // Arguments must arrive as Float, Float, Long, Integer in that order; any other
                // boxed type, such as an Integer where a Float is expected, makes these casts
                // throw ClassCastException.
                float x = (Float) args[0];
                float y = (Float) args[1];
                long systemTime = (Long) args[2];
                int egv = (Integer) args[3];
                this.m_x = x;
                this.m_y = y;
                this.m_systemTime = systemTime;
                this.m_egv = egv;
                return null;
            default:
                return null;
        }
    }

    public int getEgv() {
        // The cast unboxes the result; a null from the default case would throw
        // NullPointerException here.
        return (Integer) this.dispatch(515168);
    }

    public long getSystemTime() {
        return (Long) this.dispatch(37179);
    }

    public float getX() {
        return (Float) this.dispatch(329285);
    }

    public float getY() {
        return (Float) this.dispatch(318664);
    }

    public void setUpTrendPoint(float x, float y, long systemTime, int egv) {
        // Autoboxing here produces exactly the Float, Float, Long and Integer objects that the
        // update case casts back.
        this.dispatch(159335, x, y, systemTime, egv);
    }

    public Object invoke(int item, Object... args) {
        return this.dispatch(item, args);
    }
}
