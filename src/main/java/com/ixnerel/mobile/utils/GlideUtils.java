package com.ixnerel.mobile.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnerel.mobile.constants.ApiService;

public class GlideUtils {

    /**
     * Loads an image into the view. The server gives relative paths such as "upload/head/1.jpg",
     * which are resolved against the server; http(s) URLs and local files ("/...") load as they are.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(fullUrl(url)).into(imageView);
    }

    static String fullUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("/") || url.contains("://")) {
            return url;
        }
        return ApiService.uriCheck(url);
    }
}
