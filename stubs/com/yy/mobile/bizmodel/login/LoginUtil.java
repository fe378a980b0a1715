// Stand-in for the host app's login state: the uid that the host sets once the anchor is logged in.
package com.yy.mobile.bizmodel.login;

public class LoginUtil {
    public static long uid;

    public static long getUid() {
        return uid;
    }
}
