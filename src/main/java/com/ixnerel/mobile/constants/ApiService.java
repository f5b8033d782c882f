package com.ixnerel.mobile.constants;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.app.App;

/**
 * Endpoint URLs. The server address is the system property api.base.url when set, else the
 * string resource api_base_url.
 */
public class ApiService {

    /**
     * Base URL + path, with a leading '/' ensured and a '?' appended when the path has none, so
     * callers can append "&device_code=...". For example "video/view" gives base + "/video/view?".
     */
    public static String uriCheck(String path) {
        String base = System.getProperty("api.base.url");
        if (base == null) {
            base = App.getContext().getString(R.string.api_base_url);
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        if (!path.contains("?")) {
            path = path + "?";
        }
        return base + path;
    }
}
