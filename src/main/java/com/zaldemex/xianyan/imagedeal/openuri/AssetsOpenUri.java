package com.zaldemex.xianyan.imagedeal.openuri;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class AssetsOpenUri implements OpenUri {
    private AssetManager assetManager;
    private static final String ASSETS_FILE_PATH = "file:///android_asset/";
    private static final int ASSET_PREFIX_LENGTH =ASSETS_FILE_PATH.length();
    protected static final String ANDROID_ASSET = "android_asset";

    public AssetsOpenUri(Context context) {
        assetManager = context.getAssets();
    }

    @Override
    public InputStream openUri(Uri uri) {
        InputStream inputStream = null;
        // Other schemes return null so the chain built by OpenUri.Builder moves on to the next
        // handler.
        if (!uri.toString().startsWith(ASSETS_FILE_PATH)) {
            return null;
        }
        try {
            inputStream = assetManager.open(uri.toString().substring(ASSET_PREFIX_LENGTH));
        } catch(IOException ioe) {
            return null;
        }
        return inputStream;
    }
}
