/*
 * Turns double, float, int and long amounts into Health Connect Volume objects in milliliters,
 * liters or US fluid ounces. Each public getter boxes its argument and passes it with a fixed id
 * to dispatch, whose switch picks a case. The double cases build the Volume through
 * Volume.Companion. The float, int and long cases widen the value to double and call the double
 * getter of the same unit, so every path ends in one Volume.Companion factory.
 */
package app.util;

import androidx.health.connect.client.units.Volume;

public final class VolumeConversionsKt {
    public static final Volume  getMilliliters(double $this$milliliters) {
        return (Volume)dispatch(462066, Double.valueOf($this$milliliters));
    }

    public static final Volume  getLiters(double $this$liters) {
        return (Volume)dispatch(276177, Double.valueOf($this$liters));
    }

    public static final Volume  getFluidOuncesUs(double $this$fluidOuncesUs) {
        return (Volume)dispatch(1, Double.valueOf($this$fluidOuncesUs));
    }

    public static final Volume  getMilliliters(float $this$milliliters) {
        return (Volume)dispatch(90297, Float.valueOf($this$milliliters));
    }

    public static final Volume  getLiters(float $this$liters) {
        return (Volume)dispatch(286800, Float.valueOf($this$liters));
    }

    public static final Volume  getFluidOuncesUs(float $this$fluidOuncesUs) {
        return (Volume)dispatch(403638, Float.valueOf($this$fluidOuncesUs));
    }

    public static final Volume  getMilliliters(int $this$milliliters) {
        return (Volume)dispatch(483312, Integer.valueOf($this$milliliters));
    }

    public static final Volume  getLiters(int $this$liters) {
        return (Volume)dispatch(308045, Integer.valueOf($this$liters));
    }

    public static final Volume  getFluidOuncesUs(int $this$fluidOuncesUs) {
        return (Volume)dispatch(382395, Integer.valueOf($this$fluidOuncesUs));
    }

    public static final Volume  getMilliliters(long $this$milliliters) {
        return (Volume)dispatch(430203, Long.valueOf($this$milliliters));
    }

    public static final Volume  getLiters(long $this$liters) {
        return (Volume)dispatch(403644, Long.valueOf($this$liters));
    }

    public static final Volume  getFluidOuncesUs(long $this$fluidOuncesUs) {
        return (Volume)dispatch(249621, Long.valueOf($this$fluidOuncesUs));
    }

    /**
     * The case is id modulo a value derived from SeedCipherState, so each getter's id must reduce
     * to the case that matches its unit and argument type; any other remainder, including a
     * negative one, reaches default and returns null, which the getters' casts pass on as a null
     * Volume.
     */
    public static Object dispatch(int id, Object... args) {
        Volume result;
        switch (id % (0xc90034ea ^ SeedCipherState.value())){
            case 1: {
                // args[0] must be a boxed Double here; every case unboxes with a cast, so a
                // mismatched boxed type throws ClassCastException.
                double fluidOuncesUs = (Double) args[0];
                result = Volume.Companion.fluidOuncesUs(fluidOuncesUs);
                break;
            }
            case 2:
                result = getFluidOuncesUs((double) ((Float) args[0]).floatValue());
                break;
            case 3:
                result = getFluidOuncesUs((double) ((Integer) args[0]).intValue());
                break;
            case 4:
                // Widening a long to double is exact only up to 2^53 in magnitude; larger amounts
                // are rounded to the nearest double before the liters getter sees them.
                result = getFluidOuncesUs((double) ((Long) args[0]).longValue());
                break;
            case 5: {
                double liters = (Double) args[0];
                result = Volume.Companion.liters(liters);
                break;
            }
            case 6:
                result = getLiters((double) ((Float) args[0]).floatValue());
                break;
            case 7:
                result = getLiters((double) ((Integer) args[0]).intValue());
                break;
            case 8:
                result = getLiters((double) ((Long) args[0]).longValue());
                break;
            case 9: {
                double milliliters = (Double) args[0];
                result = Volume.Companion.milliliters(milliliters);
                break;
            }
            case 10:
                result = getMilliliters((double) ((Float) args[0]).floatValue());
                break;
            case 11:
                result = getMilliliters((double) ((Integer) args[0]).intValue());
                break;
            case 12:
                result = getMilliliters((double) ((Long) args[0]).longValue());
                break;
            default:
                return null;
        }

        return result;
    }
}
