// Stand-in for the live kit's stream info: its type and the names of its audio and video streams.
package com.yy.yylivekit.model;

public class StreamInfo {
    public final int type;
    public final Stream audio;
    public final Stream video;

    public StreamInfo(int type, Stream audio, Stream video) {
        this.type = type;
        this.audio = audio;
        this.video = video;
    }

    public static class Stream {
        public final String streamName;

        public Stream(String streamName) {
            this.streamName = streamName;
        }
    }
}
