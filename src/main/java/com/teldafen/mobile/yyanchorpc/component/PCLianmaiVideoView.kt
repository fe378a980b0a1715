/*
 * Drives the PC-side preview in lianmai mode. toLianMaiMode registers a listener whose callbacks
 * pick the second-mic stream from live-info changes and feed it to onChangeCurrentLiveInfo. That
 * method sends the PC the trans-mic encode parameters, a two-pane layout and audio/video
 * subscriptions. When the stream goes away, stopLianmai restores a one-pane layout with normal
 * parameters and an empty subscription. currentLiveInfo is the state the callbacks share, and
 * release unregisters the listener.
 */
package com.teldafen.mobile.yyanchorpc.component

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview
import com.teldafen.mobile.yyanchorpc.union2pc.IPCLianmai
import com.teldafen.mobile.yyanchorpc.union2pc.PCStreamInfo
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.lianmai.ui.ILianmaiVideoView
import com.yy.mobile.pluginstartlive.lianmai.ui.VideoMixtureManager
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParamManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener
import com.yy.mobile.uniondif.LiveKitAppidManager
import com.yy.mobile.util.log.MLog
import com.yy.yylivekit.model.LiveInfo

class PCLianmaiVideoView : ILianmaiVideoView {
    private val tag = "PCLianmaiVideoView"
    /**
     * Null until toLianMaiMode runs and again after release.
     */
    private var liveInfoChangeListener: LiveInfoChangeListener? = null
    /**
     * Last second-mic info shown; null means only the own video is laid out.
     */
    private var currentLiveInfo: LiveInfo? = null

    override fun initVideoView() {
        VideoMixtureManager.getInstance().isVideoNeedMixture = false
    }

    /**
     * Each call replaces the listener registered before it; release removes it.
     */
    override fun toLianMaiMode() {
        LiveInfoChangeEventHandler.getInstance().removeLiveInfoChangeListener(liveInfoChangeListener)
        liveInfoChangeListener = object : LiveInfoChangeListener {
            override fun onAddLiveInfos(liveInfos: MutableList<LiveInfo>?) {
                liveInfos?.let {
                    for (liveinfo in liveInfos) {
                        MLog.info("onAddLiveInfos", "liveinfo:$liveinfo")
                    }
                }
                // If no added info is a second-mic one, the current info is passed again: a
                // non-null one re-sends params, layout and subscription, and null does nothing.
                val secondMicLiveInfo = liveInfos?.find {
                    isSecondMicInfo(it)
                } ?: currentLiveInfo

                onChangeCurrentLiveInfo(secondMicLiveInfo)
            }

            override fun onRemoveLiveInfos(liveInfos: MutableList<LiveInfo>?) {
                val secondMicLiveInfo = liveInfos?.find {
                    isSecondMicInfo(it)
                }
                // Any second-mic entry in the removed list triggers the reset; it is not compared
                // with currentLiveInfo.
                if (secondMicLiveInfo != null) {
                    onChangeCurrentLiveInfo(null)
                }

            }

            override fun onUpdateLiveInfos(fromLiveInfos: MutableList<LiveInfo>?, toLiveInfos: MutableList<LiveInfo>?, isTemporary: Boolean) {
                toLiveInfos?.let {
                    for (liveinfo in toLiveInfos) {
                        MLog.info("onUpdateLiveInfos", "toLiveInfos:$liveinfo")
                    }
                }
                // Same fallback as onAddLiveInfos: no second-mic entry re-applies currentLiveInfo.
                val secondMicLiveInfo = toLiveInfos?.find {
                    isSecondMicInfo(it)
                } ?: currentLiveInfo

                onChangeCurrentLiveInfo(secondMicLiveInfo)
            }
        }
        LiveInfoChangeEventHandler.getInstance().addLiveInfoChangeListener(liveInfoChangeListener)
    }

    private fun isSecondMicInfo(liveInfo: LiveInfo): Boolean {
        // Second mic means an unmixed info that has video and micNo 1.
        return !liveInfo.isMix && liveInfo.hasVideo() && liveInfo.micNo == 1
    }

    private fun onChangeCurrentLiveInfo(changedValue: LiveInfo?) {
        MLog.info(tag, "onChangeCurrentLiveInfo，onChangeCurrentLiveInfo:$changedValue ")
        // Three cases: (null, null) returns; a non-null changedValue switches to that peer; (null,
        // non-null current) reaches the else branch and stops.
        if (changedValue == null && currentLiveInfo == null) {
            MLog.info(tag, "onChangeCurrentLiveInfo, changedValue is null, currentLiveInfo is null")
            return
        } else if (changedValue != null || currentLiveInfo == null) {
            currentLiveInfo = changedValue
            // Without trans-mic params, currentLiveInfo is already updated but nothing is sent to
            // the PC.
            val transMicLiveParam = LiveParamManager.getTransMicLiveParam() ?: return
            // The canvas is twice the param width; with width 640 and height 360 it is 1280x360
            // and the peer pane starts at x=640. Encoding uses getCurRate, while subscriptions
            // below use getMaxRate.
            UnionPCBridge.getPcImpl(ICameraPreview::class.java).setVideoEncodeParam(transMicLiveParam.width(), transMicLiveParam.height(),
                    transMicLiveParam.getCurRate(), transMicLiveParam.frameRate(), transMicLiveParam.getEncodeId())

            // Side by side: own video on the left, second mic on the right
            UnionPCBridge.getPcImpl(ICameraPreview::class.java).setLayout(2, transMicLiveParam.width() * 2, transMicLiveParam.height(),
                    listOf(
                            ICameraPreview.RenderLayoutItem(0, 0, transMicLiveParam.width(), transMicLiveParam.height(), LoginUtil.getUid()),
                            ICameraPreview.RenderLayoutItem(transMicLiveParam.width(), 0, transMicLiveParam.width(), transMicLiveParam.height(), currentLiveInfo?.uid
                            ?: 0)))

            val  appid = LiveKitAppidManager.liveKitAppid
            // Only the first stream of type 0 is used; if there is none, params and layout are
            // already sent but subscribe is not called.
            val streamInfo = currentLiveInfo?.streamInfoList?.firstOrNull {
                it.type == 0
            } ?: return
            MLog.info(tag, "onsubscribe:" + streamInfo)
            // Both entries carry the peer uid; the audio stream name goes with 1 and the video
            // stream name with 2 in the last argument.
            UnionPCBridge.getPcImpl(IPCLianmai::class.java).subscribe(listOf(
                    PCStreamInfo(appid, currentLiveInfo?.uid ?: 0,
                            transMicLiveParam.getMaxRate(), streamInfo.audio.streamName, 1),
                    PCStreamInfo(appid, currentLiveInfo?.uid ?: 0,
                            transMicLiveParam.getMaxRate(), streamInfo.video.streamName, 2)
            ))
        } else {
            // changedValue is null here, so this clears the peer.
            currentLiveInfo = changedValue
            stopLianmai()
        }
    }

    private fun stopLianmai() {
        MLog.info(tag, "stopLianmai")
        // Without normal params nothing is sent, so the previous layout and subscriptions stay.
        val normalLiveParam = LiveParamManager.getNormalLiveParam() ?: return
        UnionPCBridge.getPcImpl(ICameraPreview::class.java).setVideoEncodeParam(normalLiveParam.width(), normalLiveParam.height(),
                normalLiveParam.getMaxRate(), normalLiveParam.frameRate(), normalLiveParam.getEncodeId())
        UnionPCBridge.getPcImpl(ICameraPreview::class.java).setLayout(1, normalLiveParam.width(), normalLiveParam.height(),
                listOf(
                        ICameraPreview.RenderLayoutItem(0, 0, normalLiveParam.width(), normalLiveParam.height(), LoginUtil.getUid())))

        // An empty list is sent as the subscription.
        UnionPCBridge.getPcImpl(IPCLianmai::class.java).subscribe(listOf())
    }

    /**
     * The listener and currentLiveInfo stay, so a later update without a second-mic entry falls
     * back to currentLiveInfo and brings the two-pane layout back.
     */
    override fun toUnLianMaiMode() {
        stopLianmai()
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun release() {
        // currentLiveInfo is kept, so it is not reset by release.
        LiveInfoChangeEventHandler.getInstance().removeLiveInfoChangeListener(liveInfoChangeListener)
        liveInfoChangeListener = null
    }

}
