package com.fendaria.cgm.model;

import app.util.SeedCipherState;

/**
 * Runtime information about the app.
 */
public class AppRuntimeInfo {
	private Object dispatch(int id, Object... args) {
		String mac = null;
		switch(id%(0xC90034EA^ SeedCipherState.constantValue())){
case 1:

	mac = AppName + AppNumber + AppVersion +
			DeviceManufacturer + DeviceModel + DeviceOsName + DeviceOsVersion;


			return mac;
case 2:


			mac = DeviceModel;
			return mac;
case 3:


			mac = DeviceOsVersion;
			return mac;
case 4:

			AppName = (String)args[0];
			return null;
case 5:

			AppNumber = (String)args[0];
			return null;
case 6:

			AppVersion = (String)args[0];
			return null;
case 7:


			DeviceManufacturer = (String)args[0];
			return null;
			
		case 8:


			DeviceModel = (String)args[0];
			return null;

		case 9:

			DeviceOsName = (String)args[0];
			return null;
		case 10:

			DeviceOsVersion = (String)args[0];
			return null;
		}
		return null;
	}

	/** Name of the application. */
	@DatabasePrimaryKey
	@DatabaseColumn("app_name")
	public String AppName;

	/** The number of the application. */
	@DatabaseColumn("app_number")
	public String AppNumber;

	/** The version of the application. */
	@DatabaseColumn("app_version")
	public String AppVersion;

	/** Device manufacturer name. */
	@DatabaseColumn("device_manufacturer")
	public String DeviceManufacturer;

	/** Device model name. */
	@DatabaseColumn("device_model")
	public String DeviceModel;

	/** The operating system name. */
	@DatabaseColumn("device_os_name")
	public String DeviceOsName;

	/** The operating system version. */
	@DatabaseColumn("device_os_version")
	public String DeviceOsVersion;

	private AppRuntimeInfo() {
	}

	/**
	 * Gets the string representing all values concatenated together.
	 *
	 * @return The string representing all values concatenated together
	 */
	public String compareValue()
	{
		return (String) dispatch(462058);
	}

	/**
	 * Gets the device model.
	 *
	 * @return The device model
	 */
	public String getDeviceModel()
	{
		return (String) dispatch(414260);
	}

	/**
	 * Gets the device OS version.
	 *
	 * @return The device OS version
	 */
	public String getDeviceOsVersion()
	{
		return (String) dispatch(313352);
	}

	public void setAppName(String appName)
	{
		dispatch(122157, appName);
	}

	public void setAppNumber(String appNumber)
	{
		dispatch(138091, appNumber);
	}

	public void setAppVersion(String appVersion)
	{
		dispatch(276178, appVersion);
	}

	public void setDeviceManufacturer(final String deviceManufacturer)
	{
		dispatch(371777, deviceManufacturer);
	}

	public void setDeviceModel(String deviceModel)
	{
		dispatch(217759, deviceModel);
	}

	public void setDeviceOsName(String deviceOsName)
	{
		dispatch(398334, deviceOsName);
	}

	public void setDeviceOsVersion(String deviceOsVersion)
	{
		dispatch(462067, deviceOsVersion);
	}

    public Object call(int type, Object... params) {
        return dispatch(type, params);
    }

    /**
	 * Creates a builder for the AppRuntimeInfo class.
	 */
	public static class Builder {
		public Builder() {
			appRuntimeInfo = new AppRuntimeInfo();
		}

		/** @return the new AppRuntimeInfo object. */
		public AppRuntimeInfo build() {
			return (AppRuntimeInfo) dispatch(382393);
		}

		public AppRuntimeInfo appRuntimeInfo;

        private Object dispatch(int id, Object... args) {
    		switch(id%(0xC90034EA^ SeedCipherState.constantValue())){
case 1:

	AppRuntimeInfo newAppRuntimeInfo = appRuntimeInfo;
			appRuntimeInfo = null;
			return newAppRuntimeInfo;

		}
		return null;

        }

        public Object call(int type, Object... params) {
            return dispatch(type, params);
        }
	}
}
