/*
 * Tests the preview controller and remote publisher in PC mode: onCreate sends encode parameters,
 * a one-tile layout and startPreview, onDestroy stops preview, publishing and the message service,
 * and without normal parameters only an error is logged.
 */
package com.teldafen.mobile.yyanchorpc

import android.os.Looper
import android.util.Log
import com.duowan.mobile.unionpcbridge.bridge.receiver.PCMessageService
import com.teldafen.mobile.yyanchorpc.preview.PCVideoPreviewController
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParamManager
import com.yy.yylivekit.anchor.Publisher
import com.yy.yylivekit.anchor.remote.RemoteType
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PCVideoTest {

    @Before
    fun setUp() {
        // Makes io-scheduled Rx work run on the calling thread, so once the main looper is idle
        // the messages are out.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        PcHost.start()
        PcHost.sent()
    }

    private fun create(controller: PCVideoPreviewController) {
        controller.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun previewStartsWithTheNormalParamsAndStopsWithThePC() {
        val controller = PCVideoPreviewController()
        create(controller)
        // Traced from PcHost's normal parameters: 720x1280, rate 2000, fps 24, encoder 1, anchor
        // 10001 filling the frame.
        assertEquals(listOf(
            """setVideoEncodeParam{"width":720,"height":1280,"rate":2000,"fps":24,"encoderId":1}""",
            """setLayout{"count":1,"width":720,"height":1280,"layout":[{"x":0,"y":0,"width":720,"height":1280,"uid":10001}]}""",
            "startPreview{}"), PcHost.sent())

        // Gives the listener a receiver, so the check below shows onDestroy clears them.
        PcHost.answer("onCameraStatus", """{"status":1}""")
        controller.onDestroy()
        assertEquals(listOf("stopPreview{}", "stopPublish{}"), PcHost.sent())
        assertEquals(PCMessageService::class.java.name, shadowOf(PcHost.app).nextStoppedService.component!!.className)
        assertTrue(PCInitializer.pcMsgListener.realObjList.isEmpty())
    }

    @Test
    fun withoutNormalParamsOnlyTheErrorIsLogged() {
        LiveParamManager.normalLiveParam = null
        create(PCVideoPreviewController())
        assertEquals(emptyList<String>(), PcHost.sent())
        // Exactly one line, at ERROR, under the controller's tag.
        assertEquals(listOf(Log.ERROR), ShadowLog.getLogsForTag("PCVideoPreviewController").map { it.type })
    }

    @Test
    fun remotePublisherPublishesOnThePC() {
        val publisher = Publisher.getInstance().remotePublisher!!
        publisher.startRemoteEncoder("v1", "a1")
        publisher.stopPublish()
        // setSid carries top sid 88888 from PcHost ahead of startPublish, and the publisher
        // reports EMULATOR.
        assertEquals(listOf(
            """setSid{"sid":88888}""",
            """startPublish{"videoStreamName":"v1","audioStreamName":"a1"}""",
            "stopPublish{}"), PcHost.sent())
        assertEquals(RemoteType.EMULATOR, publisher.getRemoteType())
    }
}
