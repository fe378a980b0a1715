/*
 * Tests the co-host view in PC mode: a live info on mic 1 sends the transMic encode parameters, a
 * side-by-side layout and a subscription to the peer's streams, and its removal goes back to the
 * normal parameters, one tile and an empty subscription.
 */
package com.teldafen.mobile.yyanchorpc

import com.teldafen.mobile.yyanchorpc.component.PCLianmaiVideoView
import com.yy.mobile.pluginstartlive.lianmai.ui.VideoMixtureManager
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParam
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParamManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.yylivekit.model.LiveInfo
import com.yy.yylivekit.model.StreamInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PCLianmaiVideoViewTest {
    private val view = PCLianmaiVideoView()

    /**
     * First StreamInfo argument 0, audio a<uid> and video v<uid>; the last test shows that 1 there
     * gets laid out but not subscribed.
     */
    private fun liveInfo(uid: Long, micNo: Int) =
        LiveInfo(uid, micNo, false, listOf(StreamInfo(0, StreamInfo.Stream("a$uid"), StreamInfo.Stream("v$uid"))))

    private fun add(info: LiveInfo) = LiveInfoChangeEventHandler.listeners.forEach { it.onAddLiveInfos(mutableListOf(info)) }

    @Before
    fun setUp() {
        PcHost.start()
        // These values come out as 360x640 at 15 fps, encode rate 600, encoder 2, and 800 as each
        // subscribed stream's rate.
        LiveParamManager.transMicLiveParam = LiveParam(360, 640, 15, 800, 600, 2)
        PcHost.sent()
        view.initVideoView()
        view.toLianMaiMode()
    }

    @After
    fun tearDown() = view.release()

    @Test
    fun secondMicIsShownSideBySideUntilItLeaves() {
        assertFalse(VideoMixtureManager.isVideoNeedMixture)
        val peer = liveInfo(20002, 1)
        add(peer)
        // Two 360x640 tiles side by side make the 720-wide frame, anchor 10001 at x 0 and the peer
        // at x 360; peer audio goes as type 1 and video as type 2.
        assertEquals(listOf(
            """setVideoEncodeParam{"width":360,"height":640,"rate":600,"fps":15,"encoderId":2}""",
            """setLayout{"count":2,"width":720,"height":640,"layout":[{"x":0,"y":0,"width":360,"height":640,"uid":10001},{"x":360,"y":0,"width":360,"height":640,"uid":20002}]}""",
            """subscribe{"streams":[{"appid":60001,"uid":20002,"rate":800,"streamName":"a20002","type":1},{"appid":60001,"uid":20002,"rate":800,"streamName":"v20002","type":2}],"groups":[]}"""),
            PcHost.sent())

        // Back to PcHost's normal parameters: 720x1280 at 24 fps, rate 2000, one full-frame tile.
        LiveInfoChangeEventHandler.listeners.forEach { it.onRemoveLiveInfos(mutableListOf(peer)) }
        assertEquals(listOf(
            """setVideoEncodeParam{"width":720,"height":1280,"rate":2000,"fps":24,"encoderId":1}""",
            """setLayout{"count":1,"width":720,"height":1280,"layout":[{"x":0,"y":0,"width":720,"height":1280,"uid":10001}]}""",
            """subscribe{"streams":[],"groups":[]}"""), PcHost.sent())
    }

    @Test
    fun nothingIsSentWithoutSecondMicOrTransMicParams() {
        // Mic 0 sends nothing, nor does mic 1 once transMic parameters are null.
        add(liveInfo(20003, 0))
        assertEquals(emptyList<String>(), PcHost.sent())

        LiveParamManager.transMicLiveParam = null
        add(liveInfo(20004, 1))
        assertEquals(emptyList<String>(), PcHost.sent())
    }

    @Test
    fun secondMicWithoutMainStreamIsLaidOutButNotSubscribed() {
        add(LiveInfo(20005, 1, false, listOf(StreamInfo(1, StreamInfo.Stream("a"), StreamInfo.Stream("v")))))
        assertEquals(listOf("setVideoEncodeParam", "setLayout"), PcHost.sent().map { it.substringBefore('{') })
    }
}
