package com.fendaria.cgm.bulkdata.webservice;

import http.Body;
import http.Post;

import com.fendaria.cgm.bulkdata.webservice.jsonobjects.SignedRequestBody;

import java.util.UUID;

import app.util.Call;

public interface BulkDataWebserviceAPI {

    @Post("Data/PostPatientData2")
    Call<UUID> postPatientData2(@Body SignedRequestBody body);

    Object dispatch(int apiid, Object... arguments);
}
