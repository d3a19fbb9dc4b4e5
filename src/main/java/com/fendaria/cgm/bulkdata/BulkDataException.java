package com.fendaria.cgm.bulkdata;

/**
 * A data post could not be created.
 */
public class BulkDataException extends RuntimeException
{
}
