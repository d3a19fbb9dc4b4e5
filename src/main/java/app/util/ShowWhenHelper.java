package app.util;

import android.app.Notification;

/**
 * Helper for calling {@link Notification.Builder#setShowWhen(boolean)}.
 */
class ShowWhenHelper
{
	// Routes a call identifier to the matching action.
	public static Object dispatch(int hash, Object... args) {
		switch (hash % (0xc90034ea ^ SeedCipherState.value())) {
		case 1:
			return ((Notification.Builder) args[0]).setShowWhen(
	                    (Boolean) args[1]);
		}
		return null;
	}
		
    static Notification.Builder setShowWhen(final Notification.Builder builder, final boolean show)
    {
return (Notification.Builder) dispatch(159331, builder, show);
        }
    
}
