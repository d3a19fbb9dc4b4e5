/*
 * Retrofit contract for reading legal agreements and posting the user's acceptance, plus the Gson
 * body classes that the post sends. getAgreements passes four query values. saveLegalAgreements
 * sends an Authorization header and a SaveAgreementsBody, which nests an AgreementRequestContext
 * holding the same four values beside the accepted agreements. getCultureCode reaches LocationUtil
 * through dispatchStatic.
 */
package com.fendaria.cgm.test;

import com.fendaria.cgm.activities.LocationUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import app.util.SeedCipherState;
import app.util.NameDecoder;

public interface TestAgreementsApi {

    @GET("Legal/Agreements")
    @Headers("Accept: application/json")
    Call<List<Object>> getAgreements(@Query("countryCode") String countryCode,
                                     @Query("appNumber") String appNumber,
                                     @Query("appVersion") String appVersion,
                                     @Query("languageCode") String languageCode);

    /**
     * With Call<Void> no response body is turned into an object; the outcome is read from the HTTP
     * status.
     */
    @POST("Legal/UserAgreements/Accept")
    @Headers("Accept: application/json")
    Call<Void> saveLegalAgreements(@Header("Authorization") String token,
                                   @Body SaveAgreementsBody body);

    /**
     * Abstract, so each implementing class must supply its own dispatch; the static helper below
     * does not use it.
     */
    Object dispatch(int selector, Object... args);

    static String getCultureCode() {
        return (String)dispatchStatic(424881);
    }

    /**
     * Returns LocationUtil.getCultureCode only when 424881 leaves remainder 1; otherwise
     * getCultureCode gets null.
     */
    static Object dispatchStatic(int selector, Object... args) {
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 1:
                return LocationUtil.getCultureCode();
            default:
                return null;
        }
    }

    /**
     * Gson writes the private fields under their SerializedName keys, so the JSON holds
     * SaveContext and UserAgreements.
     */
    class SaveAgreementsBody {
        @SerializedName("SaveContext")
        private AgreementRequestContext m_saveContext;

        @SerializedName("UserAgreements")
        private List<Object> m_userAgreements;

        public SaveAgreementsBody(List<Object> userAgreements, String countryCode, String appNumber, String appVersion, String languageCode) {
            m_saveContext = new AgreementRequestContext(countryCode, appNumber, appVersion, languageCode);
            m_userAgreements = userAgreements;
        }
    }

    class AgreementRequestContext {
        @SerializedName("Action")
        private String m_action;

        @SerializedName("Tag")
        private String m_tag;

        @SerializedName("CountryCode")
        private String m_countryCode;

        @SerializedName("AppNumber")
        private String m_appNumber;

        @SerializedName("AppVersion")
        private String m_appVersion;

        @SerializedName("LanguageCode")
        private String m_languageCode;

        /**
         * Private, so only code inside this interface, such as SaveAgreementsBody, can build one;
         * Action is decoded with a key equal to the seed XORed with 17778, cut to 16 bits.
         */
        private AgreementRequestContext(String countryCode, String appNumber, String appVersion, String languageCode) {
            int seed = SeedCipherState.currentValue();
            m_action = NameDecoder.decode("", (short)(~17778 & seed | ~seed & 0x4572));
            m_tag = "";
            m_countryCode = countryCode;
            m_appNumber = appNumber;
            m_appVersion = appVersion;
            m_languageCode = languageCode;
        }
    }
}
