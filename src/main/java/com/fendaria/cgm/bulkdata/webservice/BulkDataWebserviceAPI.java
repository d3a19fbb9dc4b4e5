/*
 * Retrofit contract for the bulk upload call: a POST to Data/PostPatientData2, relative to the
 * client's base URL, with a signed body that returns a UUID. dispatch is an extra entry point by
 * numeric id.
 */
package com.fendaria.cgm.bulkdata.webservice;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.fendaria.cgm.bulkdata.webservice.jsonobjects.SignedRequestBody;

import java.util.UUID;

import retrofit2.Call;

public interface BulkDataWebserviceAPI {

    @POST("Data/PostPatientData2")
    Call<UUID> postPatientData2(@Body SignedRequestBody body);

    Object dispatch(int apiid, Object... arguments);
}
