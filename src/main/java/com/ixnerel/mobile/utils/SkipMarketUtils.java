package com.ixnerel.mobile.utils;

import android.content.Intent;
import android.net.Uri;

import com.ixnerel.mobile.app.App;

public class SkipMarketUtils {

    /**
     * Opens the update link in whatever app handles it (a market or a browser).
     */
    public static void skipUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }
}
