/*
 * Tests PC-mode start and the bridge's routing: start sends the channel-init request and init,
 * installs PCRemotePublisher and flips the platform to PC, PC calls reach their listener classes,
 * and overloads are matched by parameter count.
 */
package com.teldafen.mobile.yyanchorpc

import com.duowan.mobile.unionpcbridge.PCMsgListener
import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchorpc.pc2union.CameraStateListener
import com.teldafen.mobile.yyanchorpc.pc2union.LianmaiStateListener
import com.teldafen.mobile.yyanchorpc.pc2union.PublishStateListener
import com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.yylivekit.anchor.Publisher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PCStartTest {

    @Test
    fun startAsksThePCToInitAndHandsPublishingToIt() {
        // No bridge application before start, so PHONE.
        assertEquals(AnchorPlatform.PHONE, PCAnchorPlatformWrapper.getCurrentPlatform())
        PcHost.start()

        // The request names PCMessageService and the PC2Union action, not ACTION; init carries app
        // id 60001, scene 7 and uid 10001 from PcHost.
        assertEquals(listOf(
            """pcChannelInitReq{"packagename":"${PcHost.app.packageName}","classname":"com.duowan.mobile.unionpcbridge.bridge.receiver.PCMessageService","action":"com.duowan.mobile.unionpcbridge.PC2Union"}""",
            """init{"appid":60001,"scene":7,"uid":10001}"""), PcHost.sent())
        assertTrue(Publisher.getInstance().remotePublisher is PCRemotePublisher)
        assertEquals(AnchorPlatform.PC, PCAnchorPlatformWrapper.getCurrentPlatform())

        PcHost.answer("pcChannelInitRsp", """{"code":0,"msg":"ok"}""")
        // The reply leaves a PCInitUtil as the receiver kept for pcChannelInitRsp.
        assertTrue(PCInitializer.pcMsgListener.realObjList["pcChannelInitRsp"] is PCInitUtil)
    }

    @Test
    fun stateCallbacksFromThePCReachTheirListeners() {
        PcHost.start()
        PcHost.answer("onSubscribeState", """{"appid":60001,"streamName":"a2","status":1}""")
        PcHost.answer("onPublishState", """{"streamName":"v1","status":0}""")
        PcHost.answer("onCameraStatus", """{"status":2}""")

        val receivers = PCInitializer.pcMsgListener.realObjList
        assertTrue(receivers["onSubscribeState"] is LianmaiStateListener)
        assertTrue(receivers["onPublishState"] is PublishStateListener)
        assertTrue(receivers["onCameraStatus"] is CameraStateListener)
    }

    @Test
    fun listenerRejectsUnknownNamesAndReusesReceivers() {
        val listener = PCMsgListener()
        // A name with no receiver, here the outgoing ARCapReq, throws.
        assertThrows(Exception::class.java) { listener.onReceivePCMsg("ARCapReq", emptyMap()) }

        // Arguments come as a position-to-value map; the second call reuses the receiver the first
        // one made.
        listener.onReceivePCMsg("onCameraStatus", mapOf(0 to 1))
        val first = listener.realObjList["onCameraStatus"]
        listener.onReceivePCMsg("onCameraStatus", mapOf(0 to 2))
        assertSame(first, listener.realObjList["onCameraStatus"])
    }

    @Test
    fun overloadsGoOutUnderTheirOwnEntries() {
        PcHost.start()
        PcHost.sent()
        val player = UnionPCBridge.getPcImpl(IAREffectPlayer::class.java)
        player.startPlayAREffect(1, 2, "/g", "/g/effect.json", null)
        player.stopPlayAREffect(1, "/g", "/g/effect.json")

        // These five- and three-argument forms carry effect and password, unlike the four- and
        // two-argument ones the gift managers send; a null argument still appears as JSON null.
        assertEquals(listOf(
            """startPlayAREffect{"type":1,"priority":2,"path":"/g","effect":"/g/effect.json","password":null}""",
            """stopPlayAREffect{"type":1,"path":"/g","effect":"/g/effect.json"}"""), PcHost.sent())
    }
}
