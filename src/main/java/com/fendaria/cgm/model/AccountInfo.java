package com.fendaria.cgm.model;

/**
 * The signed-in user's account: display name, user name and e-mail address.
 */
public class AccountInfo {
	public final String m_displayName;
	public final String m_userName;
	public final String m_email;

	public AccountInfo(String displayName, String userName, String email) {
		m_displayName = displayName;
		m_userName = userName;
		m_email = email;
	}

	public String getDisplayName() {
		return m_displayName;
	}

	public String getUserName() {
		return m_userName;
	}

	public String getEmail() {
		return m_email;
	}
}
