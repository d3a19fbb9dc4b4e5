package app.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.fendaria.cgm.CgmApplication;

/**
 * The thread the application's initialization runs on, started at once, with a handler that posts
 * to it. It is quit once initialization is done.
 */
public class InitTask extends HandlerThread {

    public final CgmApplication application;
    public final Handler handler;

    public InitTask(CgmApplication application, String name) {
        super(name);
        this.application = application;
        start();
        this.handler = new Handler(getLooper());
    }
}
