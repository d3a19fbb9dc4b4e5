/*
 * Decides the single state to report, checking Do Not Disturb access before battery optimisation,
 * so DND_ACCESS_OFF wins when both are off. INSTANCE is the only instance, since the constructor
 * is private.
 */
package com.fendaria.cgm.activities.util;

/**
 * Works out the current BlockingStates.
 */
public final class BlockingStateUtil {
    public static final BlockingStateUtil INSTANCE = new BlockingStateUtil();

    private BlockingStateUtil() {
    }

    public BlockingStates getCurrentBlockingState(DndAccessUtil dndAccessUtil, BatteryModeUtil batteryModeUtil) {
        if (!dndAccessUtil.isDndAccessEnabled()) {
            return BlockingStates.DND_ACCESS_OFF;
        }
        if (!batteryModeUtil.isBatteryModeUnrestricted()) {
            return BlockingStates.BATTERY_RESTRICTED;
        }
        return BlockingStates.NONE;
    }
}
