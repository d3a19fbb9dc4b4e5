package app.util;

import androidx.health.platform.client.service.IHealthDataService;

/**
 * The health data service a bound client sends its requests to.
 */
public interface ResultCallback2 extends IHealthDataService {
}
