/*
 * Base class for post objects that turns an object into JSON with the shared Gson and uses that
 * JSON both for equality and for toString.
 */
package com.fendaria.cgm.bulkdata.data_post_objects;

import com.fendaria.cgm.bulkdata.BulkDataGSONHolder;

public class Jsonifiable
{
    public static Jsonifiable fromJSON(String json, Class<? extends Jsonifiable> clazz)
    {
        return BulkDataGSONHolder.getGSON().fromJson(json, clazz);
    }
    public String toJSON()
    {
        return BulkDataGSONHolder.getGSON().toJson(this);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact same class, so a subclass instance never equals an instance of its
        // parent.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        // Two objects are equal when their pretty-printed JSON matches, so every field Gson writes
        // takes part in the comparison.
        return this.toJSON().equals(((Jsonifiable)obj).toJSON());
    }

    @Override
    public String toString()
    {
        return toJSON();
    }

    // Keys that no subclass handles end here.
    public Object dispatch(int key, Object... args)
    {
        return null;
    }
}
