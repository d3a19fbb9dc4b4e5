/*
 * Holds the ordered content entries of one data group. The constructor keeps the list it is given,
 * and Gson writes it under the key Entries.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;

import java.util.List;

public class DataContent extends Jsonifiable
{
    public List<DataContentEntry> Entries;

    public DataContent(List<DataContentEntry> dataContentEntries)
    {
        Entries = dataContentEntries;
    }

    public List<DataContentEntry> getEntries()
    {
        return Entries;
    }
}
