// Stand-in for the live kit's publisher: holds the gift effect that its video filter plays and the remote publisher handed to it.
package com.yy.yylivekit.anchor;

import com.yy.yylivekit.anchor.remote.IRemotePublisher;

public class Publisher {
    private static final Publisher INSTANCE = new Publisher();

    public final VideoFilter videoFilter = new VideoFilter();
    public IRemotePublisher remotePublisher;

    public static Publisher getInstance() {
        return INSTANCE;
    }

    public static class VideoFilter {
        public String giftEffect;

        public void setGiftEffect(String path) {
            giftEffect = path;
        }
    }
}
