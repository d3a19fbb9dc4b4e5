/*
 * Unchecked exception that publicly exposes both base constructors, with or without an error
 * message.
 */
package com.fendaria.cgm.share.webservice_exceptions;

public class ServerUnreachableWSException extends BaseWSException
{
   public ServerUnreachableWSException()
   {
   }

   public ServerUnreachableWSException(String error)
   {
      super(error);
   }
}
