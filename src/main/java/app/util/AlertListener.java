/*
 * Callback that receives alert events and also offers an id-based dispatch entry.
 */
package app.util;

public interface AlertListener {

	public abstract void evAlert(AlertEvent event);


	public Object dispatch(int _fid, Object... args);

}
