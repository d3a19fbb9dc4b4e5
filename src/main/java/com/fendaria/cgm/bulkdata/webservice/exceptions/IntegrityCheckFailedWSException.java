/*
 * A BaseWSException subtype with no members of its own, told apart only by its class.
 */
package com.fendaria.cgm.bulkdata.webservice.exceptions;

import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;

public class IntegrityCheckFailedWSException extends BaseWSException
{
}
