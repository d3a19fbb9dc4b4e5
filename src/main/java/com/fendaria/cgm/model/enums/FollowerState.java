package com.fendaria.cgm.model.enums;

/**
 * The state of a Share follower, from the state number the Share server lists.
 */
public enum FollowerState {
    Active(1);

    private final int m_stateNumber;

    FollowerState(final int stateNumber) {
        m_stateNumber = stateNumber;
    }

    // null for a number no state has
    public static FollowerState fromStateNumber(final int stateNumber) {
        for (final FollowerState state : values()) {
            if (state.m_stateNumber == stateNumber) {
                return state;
            }
        }
        return null;
    }
}
