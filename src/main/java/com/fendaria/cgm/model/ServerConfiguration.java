package com.fendaria.cgm.model;

import java.net.URL;
import java.util.UUID;

/**
 * Where a web service is (its URL) and how the app identifies itself to it (application id, and the
 * index of the public key that signs its requests).
 */
public class ServerConfiguration {
	public final URL m_url;
	public final UUID m_applicationId;
	public final int m_publicKeyIndex;

	public ServerConfiguration(URL url, UUID applicationId, int publicKeyIndex) {
		m_url = url;
		m_applicationId = applicationId;
		m_publicKeyIndex = publicKeyIndex;
	}

	public URL getUrl() {
		return m_url;
	}

	public UUID getApplicationId() {
		return m_applicationId;
	}

	public int getPublicKeyIndex() {
		return m_publicKeyIndex;
	}
}
