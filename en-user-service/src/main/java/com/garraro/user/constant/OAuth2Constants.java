/*
 * Holds the client credentials used by the Basic authorization interceptors in RestConfiguration,
 * plus form field names and a session key prefix.
 */
package com.garraro.user.constant;

public interface OAuth2Constants {

    String CLIENT_APP_ID = "APP_CLIENT_ID_PLACEHOLDER";

    String CLIENT_APP_SECRET = "APP_CLIENT_SECRET_PLACEHOLDER";

    String CLIENT_OTS_ID = "OTS_CLIENT_ID_PLACEHOLDER";

    String CLIENT_OTS_SECRET = "OTS_CLIENT_SECRET_PLACEHOLDER";

    String USER_NAME_KEY = "username";

    String USER_PSW_KEY = "password";

    String GRANT_TYPE_KEY = "grant_type";

    String SESSION_KEY_PREFIX = "SESSION";

}
