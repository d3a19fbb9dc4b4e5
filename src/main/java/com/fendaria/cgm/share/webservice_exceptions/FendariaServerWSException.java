package com.fendaria.cgm.share.webservice_exceptions;

/**
 * An error that the server answered with; subclasses tell its type.
 */
public class FendariaServerWSException extends BaseWSException
{
   public FendariaServerWSException()
   {
   }

   // Keys that no subclass handles end here.
   public Object dispatch(int key, Object... args)
   {
      return null;
   }
}
