/*
 * Names one server error by its type alone, adding nothing to BaseWSException.
 */
package com.fendaria.cgm.share.webservice_exceptions;

public class MonitoredReceiverNotAssignedWSException extends BaseWSException
{
}
