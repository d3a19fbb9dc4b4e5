/*
 * Gathers app and phone details into one object that Gson writes under the field names given in
 * @SerializedName. Only the nested Builder can create one, and each setter fills one field of the
 * single instance it holds. Fields never set keep Java defaults: null for text and 0 for the SDK
 * level and pid.
 */
package com.fendaria.cgm.model;

import com.google.gson.annotations.SerializedName;

/**
 * The phone and app the app runs on (package, version, OS and build details), as the tech-support
 * log records them at launch. Made with a Builder.
 */
public class PhoneInformation {
	@SerializedName("appPackageName") private String m_appPackageName;
	@SerializedName("appVersion") private String m_appVersion;
	@SerializedName("osVersionSdkInt") private int m_osVersionSdkInt;
	@SerializedName("osVersionRelease") private String m_osVersionRelease;
	@SerializedName("osVersionIncremental") private String m_osVersionIncremental;
	@SerializedName("buildProduct") private String m_buildProduct;
	@SerializedName("buildDevice") private String m_buildDevice;
	@SerializedName("buildBoard") private String m_buildBoard;
	@SerializedName("buildManufacturer") private String m_buildManufacturer;
	@SerializedName("buildBrand") private String m_buildBrand;
	@SerializedName("buildModel") private String m_buildModel;
	@SerializedName("buildBootloader") private String m_buildBootloader;
	@SerializedName("buildHardware") private String m_buildHardware;
	@SerializedName("buildRadioVersion") private String m_buildRadioVersion;
	/**
	 * The process id of the app as passed to setPid; 0 if never set.
	 */
	@SerializedName("pid") private int m_pid;

	/**
	 * Private, so a PhoneInformation can only be made through the Builder.
	 */
	private PhoneInformation() {
	}

	public static class Builder {
		/**
		 * The one instance this Builder fills; it is created with the Builder, not in build().
		 */
		private final PhoneInformation m_info = new PhoneInformation();

		public Builder setAppPackageName(String appPackageName) { m_info.m_appPackageName = appPackageName; return this; }

		public Builder setAppVersion(String appVersion) { m_info.m_appVersion = appVersion; return this; }

		public Builder setOsVersionSdkInt(int osVersionSdkInt) { m_info.m_osVersionSdkInt = osVersionSdkInt; return this; }

		public Builder setOsVersionRelease(String osVersionRelease) { m_info.m_osVersionRelease = osVersionRelease; return this; }

		public Builder setOsVersionIncremental(String osVersionIncremental) { m_info.m_osVersionIncremental = osVersionIncremental; return this; }

		public Builder setBuildProduct(String buildProduct) { m_info.m_buildProduct = buildProduct; return this; }

		public Builder setBuildDevice(String buildDevice) { m_info.m_buildDevice = buildDevice; return this; }

		public Builder setBuildBoard(String buildBoard) { m_info.m_buildBoard = buildBoard; return this; }

		public Builder setBuildManufacturer(String buildManufacturer) { m_info.m_buildManufacturer = buildManufacturer; return this; }

		public Builder setBuildBrand(String buildBrand) { m_info.m_buildBrand = buildBrand; return this; }

		public Builder setBuildModel(String buildModel) { m_info.m_buildModel = buildModel; return this; }

		public Builder setBuildBootloader(String buildBootloader) { m_info.m_buildBootloader = buildBootloader; return this; }

		public Builder setBuildHardware(String buildHardware) { m_info.m_buildHardware = buildHardware; return this; }

		public Builder setBuildRadioVersion(String buildRadioVersion) { m_info.m_buildRadioVersion = buildRadioVersion; return this; }

		public Builder setPid(int pid) { m_info.m_pid = pid; return this; }

		/**
		 * Hands out the Builder's own instance, not a copy, so setters called after build() change
		 * the object already returned and a second build() returns that same object; use a new
		 * Builder for each PhoneInformation.
		 */
		public PhoneInformation build() {
			return m_info;
		}
	}
}
