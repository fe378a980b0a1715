// Stand-in for the host app's basic config: the application context and the app's folder name that the host sets.
package com.yy.mobile.config;

import android.content.Context;

public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();

    public Context appContext;
    public String yyMobileDir;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }
}
