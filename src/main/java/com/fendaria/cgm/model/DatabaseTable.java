/*
 * Runtime-retained annotation holding a table's creation version, default 1.
 */
package com.fendaria.cgm.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseTable {
	int createVersion() default 1;
}
