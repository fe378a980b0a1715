// Stand-in for the host app's disk cache: a named folder in the application's cache folder.
package com.yy.mobile.http;

import android.content.Context;

import java.io.File;

public class DiskCache {
    public static File getCacheDir(Context context, String name) {
        return new File(context.getCacheDir(), name);
    }
}
