/*
 * Static helpers that turn a numeric value into an EnergyMeasure in watts or kilocalories per day.
 * Each overload boxes its argument and passes it, with its own id, to dispatch. Dispatch reduces
 * the id by a runtime divisor and picks a case. The float, int and long cases widen to double and
 * call back into the matching double overload. The double cases build the value through
 * EnergyMeasure.Companion. A remainder that matches no case yields null, which the casting callers
 * return unchanged.
 */
package app.util;

public final class PowerUnitsKt {
    
    public static final EnergyMeasure getWatts(double $this$getWatts) {
        return (EnergyMeasure)dispatch(185890, $this$getWatts);
        
    }
    
    public static final EnergyMeasure getWatts(float $this$getWatts) {
        return (EnergyMeasure) dispatch(345221, $this$getWatts);
    }
    
    public static final EnergyMeasure getKilocaloriesPerDay(long $this$getKilocaloriesPerDay) {
        return (EnergyMeasure)dispatch(451439, $this$getKilocaloriesPerDay);
    }
    
    public static final EnergyMeasure getWatts(int $this$getWatts) {
        return (EnergyMeasure) dispatch(63739, $this$getWatts);
    }
    
    public static final EnergyMeasure getWatts(long $this$getWatts) {
        return (EnergyMeasure) dispatch(127472, $this$getWatts);
    }
    
    public static final EnergyMeasure getKilocaloriesPerDay(double $this$getKilocaloriesPerDay) {
        return (EnergyMeasure) dispatch(403637, $this$getKilocaloriesPerDay);
    }
    
    public static final EnergyMeasure getKilocaloriesPerDay(float $this$getKilocaloriesPerDay) {
        return (EnergyMeasure) dispatch(175265, $this$getKilocaloriesPerDay);
    }
    
    public static final EnergyMeasure getKilocaloriesPerDay(int $this$getKilocaloriesPerDay) {
        return (EnergyMeasure) dispatch(361151, $this$getKilocaloriesPerDay);
    }
    
    // Routes a member id to its implementation.
    public static Object dispatch(int id, Object... parameters) {
        // Cases 1 to 4 produce kilocalories per day and cases 5 to 8 produce watts. In each group,
        // the first case takes a double directly and the others widen a float, int or long.
        switch (id % (0xc90034ea ^ DispatchSeed.next())) {
            case 1:
            {
                // Casting an Object to double unboxes it, so the parameter must be a boxed Double;
                // a boxed Float or Integer here throws ClassCastException.
                return EnergyMeasure.Companion.kilocaloriesPerDay((double) parameters[0]);
            }
            
            case 2:
            {
                float $this$getKilocaloriesPerDay = (float) parameters[0];
                // Widening re-enters getKilocaloriesPerDay(double), which calls dispatch again
                // with its own id. For example, 2.5f becomes 2.5 there.
                return getKilocaloriesPerDay((double)$this$getKilocaloriesPerDay);
            }
            
            case 3: {
                // This unboxes only an Integer; a Long or Short parameter would throw
                // ClassCastException.
                int $this$getKilocaloriesPerDay = (int) parameters[0];
                return getKilocaloriesPerDay((double)$this$getKilocaloriesPerDay);
            }
            
            case 4: {
                // Long values beyond 2^53 lose precision when widened to double.
                long $this$getKilocaloriesPerDay = (long) parameters[0];
                return getKilocaloriesPerDay((double)$this$getKilocaloriesPerDay);
            }
            
            case 5: {
                return EnergyMeasure.Companion.watts((double) parameters[0]);
            }
            
            case 6: {
                float $this$getWatts = (float) parameters[0];
                return getWatts((double)$this$getWatts);
            }
            
            case 7: {
                int $this$getWatts = (int) parameters[0];
                return getWatts((double)$this$getWatts);
            }
            
            case 8:
            {
                long $this$getWatts = (long) parameters[0];
                return getWatts((double)$this$getWatts);
            }
            
            default:
                // The public getters cast this null and return it as a null EnergyMeasure.
                return null;
        }
    
    }


}
