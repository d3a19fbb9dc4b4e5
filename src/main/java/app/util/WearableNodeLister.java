/*
 * Lists the devices connected through the Wearable node API as Accessory objects, blocking the
 * calling thread while the query runs. getWearables goes through handle, which starts
 * getConnectedNodes and waits on it through dispatchWait, polling for up to five seconds. It then
 * maps each node's display name into an Accessory with a null second argument. A task that is
 * unfinished or failed, or a RuntimeException, yields an empty list; the exception is logged
 * first.
 */
package app.util;

import android.content.Context;

import com.fendaria.cgm.model.Accessory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WearableNodeLister implements WearablesProvider {
    public Context m_context;

    public WearableNodeLister(Context context) {
        this.m_context = context;
    }

    /**
     * Returns once the task completes or the deadline passes, without saying which, so callers
     * must check the task state themselves.
     */
    private static void waitForTaskToComplete(Task<?> task) {
        dispatchWait(175265, task);
    }

    private Object handle(int _switch_param, Object... args) {
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 2075:
                ArrayList<Accessory> connectedAccessories;
                try {
                    Task<List<Node>> nodes = Wearable.getNodeClient(this.m_context).getConnectedNodes();
                    waitForTaskToComplete(nodes);
                    // The wait may have ended by timeout, so completion and success are checked
                    // again before getResult is read.
                    if (!nodes.isComplete() || !nodes.isSuccessful()) {
                        connectedAccessories = new ArrayList<>();
                    } else {
                        List<Node> networkNodes = (List) nodes.getResult();
                        connectedAccessories = new ArrayList<>();
                        for (Node node : networkNodes) {
                            connectedAccessories.add(new Accessory(node.getDisplayName(), null));
                        }
                    }
                    return connectedAccessories;
                } catch (RuntimeException ex) {
                    int seed = SeedSource.seedValue();
                    short key = (short) ((seed | 0xffffb2bf) & (~seed | ~-19777));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        codes[pos] = codec.encode(codec.decode(ch) - (key ^ pos));
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    int nextNumber = NumberSource.nextNumber();
                    Logger3.e(tag, BinaryUtils.decodeString("", (short) ((nextNumber | 0xffff8f40) & (~nextNumber | ~-28864))), ex);
                    return new ArrayList<>();
                }
            default:
                return null;
        }
    }

    public static Object dispatchWait(int _switch_param, Object... args) {
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 2:
                Task task = (Task) args[0];
                // The deadline is the current time plus 5000 ms. Starting at time t, the loop
                // exits at the first check after t+5000, even if the task is still pending.
                long timeoutMs = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
                while (true) {
                    if (task.isComplete() || System.currentTimeMillis() > timeoutMs) {
                        return null;
                    }
                    // An interrupt is caught and ignored, so polling goes on until completion or
                    // the deadline, and the thread's interrupt flag stays cleared.
                    try {
                        // Sleeping 1 ms per turn makes this a poll on the caller's thread. Calling
                        // it on the main thread stalls that thread for up to five seconds.
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                    }
                }
            default:
                return null;
        }
    }

    @Override
    public List<Accessory> getWearables() {
        return (List) handle(251692, new Object[0]);
    }

    @Override
    public Object dispatch(int _switch_param, Object... args) {
        return handle(_switch_param, args);
    }
}
