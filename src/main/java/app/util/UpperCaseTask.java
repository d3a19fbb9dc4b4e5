/*
 * Run stores ReflectiveRunner.sourceText, upper-cased, into ReflectiveRunner.cachedName.
 */
package app.util;

public class UpperCaseTask implements Runnable {
	@Override
	public void run() {
		ReflectiveRunner.cachedName = ReflectiveRunner.sourceText.toUpperCase();
	}
}
