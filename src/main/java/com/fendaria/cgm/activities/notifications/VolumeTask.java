/*
 * Runnable that either restores or mutes volume through VolumeManipulator, with two shared
 * instances ready to post: restoreVolume uses action 0 and muteVolume uses action 1.
 */
package com.fendaria.cgm.activities.notifications;

import app.util.SeedCipherState;

public final class VolumeTask implements Runnable {
    public static final VolumeTask restoreVolume = new VolumeTask(0);
    public static final VolumeTask muteVolume = new VolumeTask(1);
    /**
     * Fixed at construction, so each instance always does the same thing.
     */
    public final int action;

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 3724:
                // Only 0 restores; any other action value, not only 1, mutes.
                switch (action) {
                    case 0:
                        VolumeManipulator.restoreVolume();
                        break;
                    default:
                        VolumeManipulator.muteVolume();
                        break;
                }
                return null;
        }
    }

    public VolumeTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        dispatchRun(46212);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
