/*
 * Unchecked exception whose no-argument form supplies a default message decoded from a seed, while
 * the other form keeps the caller's text.
 */
package com.fendaria.cgm.share.webservice_exceptions;

import app.util.ClassHashes;
import app.util.NameDecoder;

public class UnknownWSException extends BaseWSException
{
   public UnknownWSException()
   {
      super(defaultMessage());
   }

   public UnknownWSException(String error)
   {
      super(error);
   }

   /**
    * The message is decoded on every call, so each no-argument construction repeats the work.
    */
   private static String defaultMessage()
   {
      int seed = ClassHashes.seed();
      return NameDecoder.deobfuscate("", (short) ((seed | 0xffffa0f0) & (~seed | ~-24336)));
   }
}
