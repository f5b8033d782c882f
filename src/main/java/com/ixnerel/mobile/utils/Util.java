package com.ixnerel.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.ixnerel.mobile.app.App;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {

    /**
     * Decodes an image from a local file or, for a server path or URL, downloads it. Blocks, so it
     * is called off the main thread. Null when it cannot be read.
     */
    public static Bitmap getBitmap(String path) {
        String url = GlideUtils.fullUrl(path);
        if (url == null || url.startsWith("/")) {
            return BitmapFactory.decodeFile(url);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The installed app's versionName, e.g. "2.1.3".
     */
    public static String getVersionName() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A short toast, shown on the activity's main thread (callers may be on SDK threads).
     */
    public static void showToast(Activity activity, String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
