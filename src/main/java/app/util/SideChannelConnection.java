/*
 * Holds per-component side-channel state: target component, bound service handle, connection flag,
 * a queue of pending tasks and an int counter.
 */
package app.util;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

public class SideChannelConnection {
    public boolean connected = false;
    public ArrayDeque<QueuedTask> taskQueue = new ArrayDeque<>();
    public int counter = 0;
    public final ComponentName componentName;
    public INotificationSideChannel service;

    public SideChannelConnection(ComponentName componentName) {
        this.componentName = componentName;
    }
}
