package com.fendaria.cgm.test.api;

/**
 * Options of the test setup configuration that switch parts of the app off at start-up. Read from
 * the configuration file by name (SetupConfiguration) and checked by CgmApplication.
 */
public enum StartupOption {
    AppCompatibilityDisabled,
    DataPublishDisabled
}
