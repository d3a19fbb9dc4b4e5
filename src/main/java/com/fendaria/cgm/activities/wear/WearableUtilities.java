package com.fendaria.cgm.activities.wear;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Sends data to the watches connected to the phone, through the Wear OS message API. Sending runs
 * on its own thread; the callback hears on the main thread how many watches got the data.
 */
public class WearableUtilities {
    /** The message path of the watch data, on which the watch listens. */
    public static final String WATCH_DATA_PATH = "/watch_data";
    private static final long TIMEOUT_SECONDS = 5;

    /** Told how many watches the last data went to. */
    public interface Callback {
        void onSent(int watchCount);
    }

    public final Context m_context;
    public final Handler m_mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService m_executor = Executors.newSingleThreadExecutor();
    public volatile int m_sentCount;

    public WearableUtilities(Context context) {
        m_context = context.getApplicationContext();
    }

    public void sendMessage(String path, byte[] data, Callback callback) {
        m_executor.execute(() -> {
            int count = 0;
            try {
                List<Node> nodes = Tasks.await(Wearable.getNodeClient(m_context).getConnectedNodes(), TIMEOUT_SECONDS, TimeUnit.SECONDS);
                for (Node node : nodes) {
                    try {
                        Tasks.await(Wearable.getMessageClient(m_context).sendMessage(node.getId(), path, data), TIMEOUT_SECONDS, TimeUnit.SECONDS);
                        count++;
                    } catch (ExecutionException | TimeoutException | RuntimeException e) {
                        // this watch could not be reached: the other watches still get the data
                    }
                }
            } catch (ExecutionException | TimeoutException | RuntimeException e) {
                // no watch could be reached: the data goes with the next reading
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            m_sentCount = count;
            if (callback != null) {
                m_mainHandler.post(new WearableCallbackRunnable(this, callback));
            }
        });
    }

    public void shutdown() {
        m_executor.shutdown();
    }

    public static void invokeCallback(WearableUtilities utilities, Callback callback) {
        callback.onSent(utilities.m_sentCount);
    }
}
