/*
 * Holds the one pretty-printing Gson instance shared by all bulk data JSON code, built once when
 * the class loads.
 */
package com.fendaria.cgm.bulkdata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class BulkDataGSONHolder
{
    public static Gson s_gson;

    static
    {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        s_gson = builder.create();
    }

    public static Gson getGSON()
    {
        return s_gson;
    }

    private BulkDataGSONHolder(){}

}
