package app.util;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

import androidx.core.app.JobIntentService;

public final class JobIntentServiceEngine extends JobServiceEngine
        implements CompatJobEngine {
    public final JobIntentService service;
    public final Object stopLock = new Object();
    public JobParameters jobParameters;

    public JobIntentServiceEngine(JobIntentService service) {
        super(service);
        this.service = service;
    }

    @Override
    public boolean onStartJob(JobParameters jobParams) {
        jobParameters = jobParams;
        // We can now start dequeuing work!
        service.ensureProcessorRunningLocked(false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        boolean result = service.doStopCurrentWork();
        synchronized (stopLock) {
            // Once we return, the job is stopped, so its JobParameters are no
            // longer valid and we should not be doing anything with them.
            jobParameters = null;
        }
        return result;
    }
}
