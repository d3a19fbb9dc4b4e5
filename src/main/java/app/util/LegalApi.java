package app.util;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The legal agreements server: the texts of the legal popup, whether a device accepted the current
 * agreements, and the implicit acceptance of a device. The path of the popup texts and the names
 * of their parameters are hidden strings (""); the other two calls take their path from the caller.
 */
public interface LegalApi {

    @GET("")
    Call<List<KeyValue>> readLegalPopupStrings(@Query("") List<String> keys, @Query("") String group,
            @Query("languageCode") String cultureCode);

    @POST
    Call<Void> autoAcceptLegalAgreements(@Url String path, @Body AppInfo appInfo);

    @GET
    Call<AcceptanceStatus> readAcceptanceStatus(@Url String path, @Query("countryCode") String countryCode,
            @Query("appNumber") String appNumber, @Query("appVersion") String appVersion);
}
