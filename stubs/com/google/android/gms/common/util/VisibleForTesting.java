// Stand-in for the Play services basement annotation of that name, which the served version no
// longer has: it marks a member that is visible for tests only.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
