package com.fendaria.cgm.share.webservice_exceptions;

public class BaseWSException extends Throwable
{
   protected BaseWSException()
   {
   }

   protected BaseWSException(String message)
   {
      super(message);
   }
}
