/*
 * Turns a local uri into an InputStream. A file uri is read straight from its path and a content
 * uri goes through the resolver; every other scheme, and any failure, gives null.
 */
package com.zaldemex.xianyan.imagedeal.openuri;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Opens file:// (other than android_asset) and content:// uris through the content resolver.
 */
public class FileOpenUri implements OpenUri {

    private final Context context;

    public FileOpenUri(Context context) {
        // The application context is kept rather than the one passed in, so the opener does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public InputStream openUri(Uri uri) {
        String scheme = uri.getScheme();
        try {
            // Asset uris are excluded because no file exists at that path; they fall through and
            // return null.
            if (ContentResolver.SCHEME_FILE.equals(scheme) && !uri.toString().startsWith("file:///android_asset/")) {
                return new FileInputStream(uri.getPath());
            }
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                return context.getContentResolver().openInputStream(uri);
            }
        } catch (Exception e) {
            // an unreadable source is no image
        }
        return null;
    }
}
