package app.util;

import com.fendaria.cgm.model.Glucose;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters lists of Glucose objects, optionally dropping display-only entries and replacing the previous entry with a
 * BG generated on the transmitter less than 60 seconds after it.
 *
 * <p>
 * Note that a new list is constructed for each call.
 * </p>
 */
public final class GlucoseFilter {

    public static ArrayList< Glucose > filter( final List< Glucose > glucoses ) {
        return filterWith( glucoses, true );
    }

    public static ArrayList< Glucose > filterVisible( final List< Glucose > glucoses ) {
        return filterWith( glucoses, false );
    }

    private static ArrayList< Glucose > filterWith(
            final List< Glucose > glucoses,
            final boolean includeAll ) {
        final ArrayList< Glucose > filteredGlucoses = new ArrayList<>( glucoses.size() );

        for ( final Glucose glucose : glucoses ) {
            if ( !includeAll && glucose.isDisplayOnly() ) continue;
            boolean replaceTail = false;
            if ( !filteredGlucoses.isEmpty() ) {
                final Glucose last = filteredGlucoses.get( filteredGlucoses.size() - 1 );
                if ( !glucose.isDisplayOnly() && !last.isDisplayOnly() ) {
                    final long spanInSeconds = glucose.getSystemTimeStamp().getTimeInSeconds()
                            - last.getSystemTimeStamp().getTimeInSeconds();
                    replaceTail = glucose.isBgGeneratedOnTx() && spanInSeconds < 60;
                }
            }
            if ( replaceTail ) {
                filteredGlucoses.remove( filteredGlucoses.size() - 1 );
            }
            filteredGlucoses.add( glucose );
        }
        return filteredGlucoses;
    }
}
