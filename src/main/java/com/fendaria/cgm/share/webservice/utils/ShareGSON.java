package com.fendaria.cgm.share.webservice.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The one Gson instance that turns Share requests and responses into JSON and back.
 */
public final class ShareGSON
{
   private static final Gson s_gson = new Gson();

   private ShareGSON()
   {
   }

   public static String toJSON(Object object)
   {
      return s_gson.toJson(object);
   }

   public static <T> T fromJSON(String json, Type type)
   {
      return s_gson.fromJson(json, type);
   }
}
