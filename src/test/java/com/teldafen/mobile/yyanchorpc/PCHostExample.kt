/*
 * Plays one session end to end and prints every message to and from the PC: start and its
 * channel-init reply, preview and publishing, the AR capability query on channel join, two AR
 * gifts in turn, and the end of the preview.
 */
package com.teldafen.mobile.yyanchorpc

import android.os.Looper
import com.google.gson.JsonParser
import com.teldafen.mobile.yyanchor.revenue.argift.AnchorArGiftCoreImpl
import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.teldafen.mobile.yyanchorpc.preview.PCVideoPreviewController
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.yylivekit.anchor.Publisher
import com.yymobile.core.gift.IArGiftCore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The example: plays the host app and the PC around the module, and prints each message that
 * leaves for the PC and each answer that the PC gives. Run with `mvn -q test -Dtest=PCHostExample`.
 */
@RunWith(RobolectricTestRunner::class)
class PCHostExample {

    /**
     * Drains everything sent since the last call, printing each message before returning it.
     */
    private fun toPC(): List<String> = PcHost.sent().onEach { println("  union -> PC: $it") }

    private fun pcAnswers(method: String, params: String) {
        println("  PC -> union: $method$params")
        PcHost.answer(method, params)
    }

    @Test
    fun run() {
        // io-scheduled Rx work then runs on the calling thread, so its messages are ready when
        // read.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

        println("1. host: sets its values and starts PC mode")
        PcHost.start()
        toPC()
        println("2. PC: answers the channel init")
        pcAnswers("pcChannelInitRsp", """{"code":0,"msg":"ok"}""")

        println("3. host: camera preview, then publishing through the remote publisher")
        val preview = PCVideoPreviewController()
        preview.onCreate()
        // Runs the work onCreate left on the main looper, so the preview messages are out before
        // toPC reads them.
        shadowOf(Looper.getMainLooper()).idle()
        // start set remotePublisher, so the non-null assertion holds here.
        Publisher.getInstance().remotePublisher!!.startRemoteEncoder("anchor_video", "anchor_audio")
        toPC()

        println("4. host: the Darts factory's AR gift core joins the channel")
        val core = PcHost.core<AnchorArGiftCoreImpl>(IArGiftCore::class.java)
        core.onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        toPC()
        pcAnswers("ARCapRsp", """{"cap":2}""")
        println("  host: AR support on = ${core.isArSupport}")

        println("5. host: two AR gifts")
        val manager = core.createArGiftManager()
        // 1001 is added first and starts at once; 1002 waits for its end.
        for ((id, grade) in listOf("1001" to 2, "1002" to 1)) {
            val gift = File(manager.getOrMkdirStickerPath(), id)
            File(gift, "res").mkdirs()
            File(gift, "res/effect.json").writeText("{}")
            manager.queue.add(ArEntity(gift, File(gift, "res"), grade))
        }
        // Exactly one start message is expected; its path is what the PC echoes back to end that
        // gift.
        val playing = JsonParser.parseString(toPC().single().substringAfter("startPlayAREffect")).asJsonObject
        pcAnswers("onPlayAREffectEnd", """{"type":1,"path":"${playing["path"].asString}","effect":null}""")
        // That end report lets the waiting 1002 start.
        toPC()

        println("6. host: ends the preview")
        preview.onDestroy()
        toPC()
        // Robolectric records the service onDestroy stopped; PCVideoTest expects it to be
        // PCMessageService.
        println("  host: stopped ${shadowOf(PcHost.app).nextStoppedService.component?.className}")
    }
}
