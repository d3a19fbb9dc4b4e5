/*
 * Retrofit service with two POST endpoints. One checks validity for an application id, sending
 * runtime info as the body. The other fetches a message by application id, message id and culture,
 * sending request options as the body.
 */
package app.util;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

import java.util.UUID;

public interface MessageApi {
    @POST("CheckValidity")
    Call<ValidityResult> checkValidity(@Query("applicationId") UUID uuid, @Body AppRuntimeInfo appRuntimeInfo);

    @POST("GetMessage")
    Call<GetMessageResult> getMessage(@Query("applicationId") UUID uuid, @Query("messageId") UUID uuid2, @Query("culture") String str, @Body MessageRequest requestOptions);

    Object dispatch(int i, Object... objArr);
}
