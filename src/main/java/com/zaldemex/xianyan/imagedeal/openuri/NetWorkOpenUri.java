/*
 * Returns the body stream of an http or https uri via URL.openStream, or null for any other scheme
 * or any failure to connect. Call it off the main thread.
 */
package com.zaldemex.xianyan.imagedeal.openuri;

import android.net.Uri;

import java.io.InputStream;
import java.net.URL;

/**
 * Opens http and https uris, blocking the calling thread.
 */
public class NetWorkOpenUri implements OpenUri {

    @Override
    public InputStream openUri(Uri uri) {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return null;
        }
        try {
            return new URL(uri.toString()).openStream();
        } catch (Exception e) {
            return null;
        }
    }
}
