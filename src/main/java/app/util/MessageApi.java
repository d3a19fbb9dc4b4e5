package app.util;

import U0.a;
import U0.o;
import U0.t;

import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

import java.util.UUID;

public interface MessageApi {
    @o("CheckValidity")
    Call<ValidityResult> checkValidity(@t("applicationId") UUID uuid, @a AppRuntimeInfo appRuntimeInfo);

    @o("GetMessage")
    Call<GetMessageResult> getMessage(@t("applicationId") UUID uuid, @t("messageId") UUID uuid2, @t("culture") String str, @a RequestOptions requestOptions);

    Object dispatch(int i, Object... objArr);
}
