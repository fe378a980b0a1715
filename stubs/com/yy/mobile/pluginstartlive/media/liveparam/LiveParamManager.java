// Stand-in for the host app's live parameter source: the normal and the trans-mic parameters that the host sets.
package com.yy.mobile.pluginstartlive.media.liveparam;

import io.reactivex.Observable;

public class LiveParamManager {
    public static LiveParam normalLiveParam;
    public static LiveParam transMicLiveParam;

    /** Fails when the host has no normal parameters. */
    public static Observable<LiveParam> asyncGetNormalLiveParam() {
        return Observable.fromCallable(() -> {
            if (normalLiveParam == null) {
                throw new IllegalStateException("no normal live param");
            }
            return normalLiveParam;
        });
    }

    public static LiveParam getNormalLiveParam() {
        return normalLiveParam;
    }

    public static LiveParam getTransMicLiveParam() {
        return transMicLiveParam;
    }

    public static void unInit() {
        normalLiveParam = null;
        transMicLiveParam = null;
    }
}
