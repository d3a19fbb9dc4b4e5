package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

/**
 * A language the Share server supports, as it lists them (read with Gson).
 */
public class SupportedLanguage {
	@SerializedName("CultureCode")
	public String m_cultureCode;

	public String getCultureCode() {
		return m_cultureCode;
	}
}
