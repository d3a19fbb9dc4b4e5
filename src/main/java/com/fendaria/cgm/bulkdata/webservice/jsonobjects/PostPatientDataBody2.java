package com.fendaria.cgm.bulkdata.webservice.jsonobjects;

import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;

/**
 * Wrapper class to make posting data to the webservice formatted correctly
 */
public class PostPatientDataBody2
{
    public DataPost DataPost;
}
