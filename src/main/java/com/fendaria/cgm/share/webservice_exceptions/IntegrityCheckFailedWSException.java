/*
 * Unchecked exception with no message, created through its implicit public constructor.
 */
package com.fendaria.cgm.share.webservice_exceptions;

public class IntegrityCheckFailedWSException extends BaseWSException
{
}
