package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;

import java.util.List;

/**
 * Lists, per record type, what a data content holds.
 */
public class DataManifest extends Jsonifiable
{
    public List<DataManifestEntry> Entries;

    public DataManifest(List<DataManifestEntry> dataManifestEntries)
    {
        Entries = dataManifestEntries;
    }
}
