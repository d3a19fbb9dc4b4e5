package com.fendaria.cgm.activities;

import android.util.Log;

import com.fendaria.cgm.model.DebugLogRecord;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.GlucoseStore;

/**
 * The Android logger that also keeps the app's error messages in the database's debug log, from
 * where they are uploaded. The database is written on a thread of its own.
 */
public class AndroidDatabaseLogProxy extends AndroidLogProxy
{
    /** The lowest log level that is kept in the database. */
    public static final int DATABASE_LOG_LEVEL = Log.ERROR;

    public final GlucoseStore m_dal;
    public final ExecutorService m_executor = Executors.newSingleThreadExecutor();

    public AndroidDatabaseLogProxy(GlucoseStore dal, boolean shouldLogToLogcat)
    {
        super(shouldLogToLogcat);
        m_dal = dal;
    }

    @Override
    public int e(String tag, String msg)
    {
        saveToDatabase(tag, msg);
        return super.e(tag, msg);
    }

    @Override
    public int e(String tag, String msg, Throwable tr)
    {
        saveToDatabase(tag, msg + '\n' + Log.getStackTraceString(tr));
        return super.e(tag, msg, tr);
    }

    private void saveToDatabase(String tag, String msg)
    {
        m_executor.execute(new ActionRunnable(this, tag, msg, 0));
    }

    public static void runWithStrings(AndroidDatabaseLogProxy proxy, String message, String tag)
    {
        proxy.m_dal.saveDebugLog(new DebugLogRecord(tag, message));
    }
}
