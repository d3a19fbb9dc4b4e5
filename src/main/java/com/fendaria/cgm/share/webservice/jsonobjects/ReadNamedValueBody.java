/*
 * Immutable request body that pairs a partition id with a name, both stored exactly as given at
 * construction, nulls included.
 */
package com.fendaria.cgm.share.webservice.jsonobjects;

public class ReadNamedValueBody
{
    private final String PartitionId;
    private final String Name;

    public ReadNamedValueBody(String partitionId, String name)
    {
        super();
        PartitionId = partitionId;
        Name = name;
    }
}
