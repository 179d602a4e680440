package com.zaldemex.xianyan.imagedeal.openuri;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;

import java.io.InputStream;

public class RawOpenUri implements OpenUri{
    public String start;

    public String packageName;

    public Resources resources;

    RawOpenUri(Context context) {
        this.resources  =context.getResources();
        this.packageName = context.getPackageName();
        this.start = String.format("android.resource://%s/", packageName);
    }

    @Override
    public InputStream openUri(Uri uri) {
        String path = uri.toString();
        if (!path.startsWith(start)) {
            return null;
        }
        path = path.substring(start.length());
        // sub=[raw, abc_action_bar_home_description.png]
        String[] sub = path.split("/");
        int len = sub.length;
        if (len < 2) {
            return null;
        }
        try {
            // sub[0] is the resource type and sub[1] the name; an unknown pair gives id 0, and
            // opening that throws, which returns null.
            int resId = resources.getIdentifier(sub[1], sub[0],
                    packageName);
            return resources.openRawResource(resId, new TypedValue());
        } catch (Exception e) {
            return null;
        }
    }
}
