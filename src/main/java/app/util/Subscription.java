/*
 * Declares demand signalling through request(n) and cancellation through cancel, plus a generic
 * integer-keyed invoke entry point.
 */
package app.util;

public interface Subscription {
	public void request(long n);
	public void cancel();
    Object invoke(int arg, Object... param);
}
