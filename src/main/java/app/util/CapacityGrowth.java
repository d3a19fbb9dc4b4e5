/*
 * Computes a grown array capacity: one and a half times the old size, raised to the required
 * minimum if that is smaller, then clamped near Integer.MAX_VALUE.
 */
package app.util;

public final class CapacityGrowth {
    private CapacityGrowth() {
    }

    public CapacityGrowth(ConstructorMarker marker) {
        this();
    }

    private Object dispatchGrowth(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                int oldCapacity = (Integer)args[0];
                int minCapacity = (Integer)args[1];

                // The checks use differences rather than direct comparisons so they stay right
                // after overflow. For example, old 2000000000 wraps the proposed value to
                // -1294967296, but its difference from 2147483639 wraps positive, so min
                // 2000000001 yields 2147483639.
                int proposedCap = oldCapacity + (oldCapacity >> 1);
                if (proposedCap - minCapacity < 0) {
                    proposedCap = minCapacity;
                }

                return proposedCap - 2147483639 > 0?(minCapacity > 2147483639?Integer.MAX_VALUE:2147483639):proposedCap;
            }
        }
        return null;
    }
   public final int newCapacity$kotlin_stdlib(int oldCapacity,int minCapacity) {
      return (int) dispatchGrowth(185886,oldCapacity,minCapacity);
   }

    public Object dispatch(int selector,Object... args) {
      return dispatchGrowth(selector, args);
   }
}
