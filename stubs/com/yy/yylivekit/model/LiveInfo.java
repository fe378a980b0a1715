// Stand-in for the live kit's live info: one mic's user and streams.
package com.yy.yylivekit.model;

import java.util.List;

public class LiveInfo {
    public final long uid;
    public final int micNo;
    public final boolean isMix;
    public final List<StreamInfo> streamInfoList;

    public LiveInfo(long uid, int micNo, boolean isMix, List<StreamInfo> streamInfoList) {
        this.uid = uid;
        this.micNo = micNo;
        this.isMix = isMix;
        this.streamInfoList = streamInfoList;
    }

    public boolean hasVideo() {
        for (StreamInfo streamInfo : streamInfoList) {
            if (streamInfo.video != null) {
                return true;
            }
        }
        return false;
    }
}
