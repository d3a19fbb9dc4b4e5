package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message for the user from the app's message service (read with Gson), or one the app makes
 * itself when the service is not reached.
 */
public class GetMessageResult {
	@SerializedName("Message")
	private String m_message;

	@SerializedName("Culture")
	private String m_culture;

	@SerializedName("AppUpgradeURL")
	private String m_appUpgradeURL;

	@SerializedName("MoreInfoURL")
	private String m_moreInfoURL;

	@SerializedName("MaxMessageDisplays")
	private int m_maxMessageDisplays;

	@SerializedName("MessageDisplayFrequency")
	private int m_messageDisplayFrequency;

	public String getMessage() {
		return m_message;
	}

	public void setMessage(String message) {
		m_message = message;
	}

	public void setCulture(String culture) {
		m_culture = culture;
	}

	public void setAppUpgradeURL(String appUpgradeURL) {
		m_appUpgradeURL = appUpgradeURL;
	}

	public void setMoreInfoURL(String moreInfoURL) {
		m_moreInfoURL = moreInfoURL;
	}

	public void setMaxMessageDisplays(int maxMessageDisplays) {
		m_maxMessageDisplays = maxMessageDisplays;
	}

	public void setMessageDisplayFrequency(int messageDisplayFrequency) {
		m_messageDisplayFrequency = messageDisplayFrequency;
	}
}
