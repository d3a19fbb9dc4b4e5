package app.util;

import com.fendaria.cgm.bulkdata.webservice.BulkDataWebservice;

/**
 * A bulk data web service that stands in front of another one, its target (TestBulkDataProxy).
 */
public interface BulkDataGateway extends BulkDataWebservice {
    void setTarget(BulkDataWebservice webservice);
}
