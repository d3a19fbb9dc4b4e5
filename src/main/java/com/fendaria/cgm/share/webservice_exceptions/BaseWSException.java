/*
 * Unchecked base exception whose protected constructors limit creation to subclasses and package
 * code.
 */
package com.fendaria.cgm.share.webservice_exceptions;

public class BaseWSException extends RuntimeException
{
   protected BaseWSException()
   {
   }

   protected BaseWSException(String message)
   {
      super(message);
   }
}
