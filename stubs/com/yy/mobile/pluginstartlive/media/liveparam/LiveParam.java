// Stand-in for the host app's live parameters: the encoder's size, rates, frame rate and encoder id.
package com.yy.mobile.pluginstartlive.media.liveparam;

public class LiveParam {
    private final int width;
    private final int height;
    private final int frameRate;
    private final int maxRate;
    private final int curRate;
    private final int encodeId;

    public LiveParam(int width, int height, int frameRate, int maxRate, int curRate, int encodeId) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.maxRate = maxRate;
        this.curRate = curRate;
        this.encodeId = encodeId;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int frameRate() {
        return frameRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public int getCurRate() {
        return curRate;
    }

    public int getEncodeId() {
        return encodeId;
    }

    @Override
    public String toString() {
        return "LiveParam{" + width + "x" + height + ", fps " + frameRate + ", rate " + curRate + "/" + maxRate + ", encoder " + encodeId + "}";
    }
}
