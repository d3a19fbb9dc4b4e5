package app.util;

/**
 * The messages shown when the compatibility server answers with no message of its own: a warning
 * for an environment that works but is not validated, and the notice for one that is not
 * supported.
 */
public class DefaultMessages {

    private final String validEnvironmentWarnMessage;
    private final String invalidUnsupportedEnvironmentMessage;

    public DefaultMessages(String validEnvironmentWarnMessage, String invalidUnsupportedEnvironmentMessage) {
        this.validEnvironmentWarnMessage = validEnvironmentWarnMessage;
        this.invalidUnsupportedEnvironmentMessage = invalidUnsupportedEnvironmentMessage;
    }

    public String getValidEnviromentWarnDefaultMessage() {
        return validEnvironmentWarnMessage;
    }

    public String getInvalidUnsuportedEnviromentDefaultMessage() {
        return invalidUnsupportedEnvironmentMessage;
    }
}
