/*
 * Receives Android location callbacks for a LocationTracker2. Each callback calls handleEvent with
 * a fixed number, and the remainder under the runtime-dependent modulus picks the branch. The
 * location branch stores a non-null fix on the tracker and bumps its retry count. Once the
 * returned count reaches 3, it logs at level 4 and stops tracking. The provider and status
 * branches read their arguments and do nothing else, and unmatched remainders return null rather
 * than going to any superclass.
 */
package app.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class LocationUpdateListener implements LocationListener {
    public final LocationTracker2 tracker;

    public LocationUpdateListener(LocationTracker2 tracker) {
        this.tracker = tracker;
    }

    private Object handleEvent(int _case, Object... _param) {
        int _seed = SeedCipherState.value();
        int _var = 0xC90034EA;
        switch (_case % (_var ^ _seed)) {
            case 2962: {
                Location location = (Location) _param[0];
                // A null location is not stored but still counts toward the retry limit below.
                if (location != null) {
                    LocationTracker2.setLastLocation(tracker, location);
                }
                // Counts 1 and 2 pass; the third call, and any later one, logs and stops the
                // tracker.
                if (LocationTracker2.incrementRetryCount(tracker) >= 3) {
                    LogWriter.logWithLevel(4, LocationTracker2.getTag(),
                            SingleKeyDecoder.decode("", (short) (ConstantPoolB.value() ^ 0x6B62)));
                    LocationTracker2.stopTracking(tracker);
                }
                return null;
            }

            case 3045: {
                String provider = (String) _param[0];
                return null;
            }

            case 3046: {
                String provider = (String) _param[0];
                return null;
            }

            case 3131: {
                String provider = (String) _param[0];
                int status = (Integer) _param[1];
                Bundle extras = (Bundle) _param[2];
                return null;
            }

            default:
                // Unknown remainders are silently ignored rather than raising an error.
                return null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        handleEvent(374732, location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        handleEvent(491657, provider);
    }

    @Override
    public void onProviderEnabled(String provider) {
        handleEvent(183620, provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        handleEvent(396145, provider, status, extras);
    }

    /**
     * Lets other code pick a branch by raw case number, bypassing the typed listener methods.
     */
    public Object dispatch(int _case, Object... _param) {
        return handleEvent(_case, _param);
    }
}
