/*
 * Holds an int bit flag: BG_GENERATED is bit 14, value 16384.
 */
package com.fendaria.cgm.model;

public final class EgvFlags {
	private EgvFlags() {}
	
	public static final int BG_GENERATED = (1<<14);
}
