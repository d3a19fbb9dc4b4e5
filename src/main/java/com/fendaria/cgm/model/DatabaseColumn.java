package com.fendaria.cgm.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a record field as a table column: value is the column name, version the database version
 * that added the column (DatabaseRecordTransformer creates or alters the table from these).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DatabaseColumn {
	String value();

	int version() default 1;
}
