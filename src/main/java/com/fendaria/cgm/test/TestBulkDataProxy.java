/*
 * Forwards the BulkDataGateway calls to the BulkDataWebservice held in m_target. setTarget must
 * fill it before the other two methods are used, or the call on m_target throws
 * NullPointerException.
 */
package com.fendaria.cgm.test;

import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebservice;

import java.util.UUID;

import app.util.SeedCipherState;
import app.util.BulkDataGateway;

public class TestBulkDataProxy implements BulkDataGateway {

    public BulkDataWebservice m_target;

    @Override
    public Object dispatch(int selector, Object... args){
        // 4162 stores the target, 3856 unboxes the flag and passes it on, and 3316 posts the data
        // and returns the service's UUID; any other remainder returns null.
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 4162:
                m_target = (BulkDataWebservice)args[0];
                return null;
            case 3856:
                boolean enabled;
                enabled = (Boolean)args[0];
                m_target.setCommunicationsEnabled(enabled);
                return null;
            case 3316:
                DataPost post;
                post = (DataPost)args[0];
                return m_target.postPatientData2(post);
            default:
                return null;
        }
    }

    @Override
    public UUID postPatientData2(DataPost dataPost) {
        return (UUID)dispatch(205134, dataPost);
    }

    @Override
    public void setCommunicationsEnabled(boolean enabled) {
        dispatch(253473, enabled);
    }

    @Override
    public void setTarget(BulkDataWebservice webservice) {
        dispatch(200669, webservice);
    }
}
