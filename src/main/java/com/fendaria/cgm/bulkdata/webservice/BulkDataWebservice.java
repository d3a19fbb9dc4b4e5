/*
 * Contract for uploading a patient data post and for switching server communication on or off;
 * dispatch exposes the same operations by numeric id.
 */
package com.fendaria.cgm.bulkdata.webservice;

import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;

import java.util.UUID;

public interface BulkDataWebservice {

    UUID postPatientData2(DataPost dataPost);

    void setCommunicationsEnabled(boolean enabled);

    Object dispatch(int apiid, Object... arguments);
}
