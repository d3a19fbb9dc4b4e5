/*
 * Turns the installed-package list from PackageCache into an Enumeration of package-name strings.
 * The iterator is created once in the constructor, and each nextElement call takes one PackageInfo
 * from it.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Enumeration;
import java.util.Iterator;

public class PackageNameEnumeration implements Enumeration {
	private final Iterator<PackageInfo> iterator;

	public PackageNameEnumeration(Context context) throws Throwable {
		Iterable<PackageInfo> packages = PackageCache.getInstalledPackages(context);
		iterator = packages.iterator();
	}
	@Override
	public boolean hasMoreElements() {
		return iterator.hasNext();
	}
	@Override
	public String nextElement() {
		return iterator.next().packageName;
	}
}
