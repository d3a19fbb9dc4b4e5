package com.fendaria.cgm.share.webservice.jsonobjects;

/**
 * Class for serializing partition id data into JSON format.
 */
public class PartitionIdBody {
private String PartitionId;

public PartitionIdBody(String partitionId) {
PartitionId = partitionId;
}

}
