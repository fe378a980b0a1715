/*
 * Tests AR gifts in PC mode: each gift is sent as startPlayAREffect, the next waits for the PC's
 * onPlayAREffectEnd, waiting gifts leave by grade, AR support follows the reported capability and
 * the channel state, and the manager's cache key follows a gift folder's files.
 */
package com.teldafen.mobile.yyanchorpc

import com.teldafen.mobile.yyanchor.revenue.argift.ARGiftManager
import com.teldafen.mobile.yyanchor.revenue.argift.AnchorArGiftCoreImpl
import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.channel.ChannelState
import com.yymobile.core.gift.GiftStickerItem
import com.yymobile.core.gift.IArGiftCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PCARGiftTest {
    private lateinit var core: AnchorArGiftCoreImpl
    private lateinit var manager: ARGiftManager

    @Before
    fun setUp() {
        PcHost.start()
        core = PcHost.core(IArGiftCore::class.java)
        manager = core.createArGiftManager()
        // Discards the handshake messages from start so each test sees only its own.
        PcHost.sent()
    }

    private fun gift(id: String, grade: Int): ArEntity {
        val path = File(manager.getOrMkdirStickerPath(), id)
        return ArEntity(path, File(path, "res"), grade)
    }

    /**
     * The expected start message: type 1, the grade as priority, and paths under the yymobile
     * folder PcHost sets.
     */
    private fun started(id: String, grade: Int) =
        """startPlayAREffect{"type":1,"priority":$grade,"path":"/yymobile/effect/$id","dir":"/yymobile/effect/$id/res"}"""

    private fun pcEnds(id: String) =
        PcHost.answer("onPlayAREffectEnd", """{"type":1,"path":"/yymobile/effect/$id"}""")

    /**
     * Resets the flag first, so the result shows what this one capability value alone turns on.
     */
    private fun capability(cap: Int): Boolean {
        core.isArSupport = false
        PcHost.answer("ARCapRsp", """{"cap":$cap}""")
        return core.isArSupport
    }

    @Test
    fun giftsPlayOnThePCOneAfterAnother() {
        core.isArSupport = false
        core.onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        // A cap of 2 answered after joining a channel turns AR support on.
        PcHost.answer("ARCapRsp", """{"cap":2}""")
        assertTrue(core.isArSupport)
        PcHost.sent()

        manager.queue.add(gift("a1", 3))
        // a2 waits while a1 plays; a1's end report starts it.
        manager.queue.add(gift("a2", 1))
        assertEquals(listOf(started("a1", 3)), PcHost.sent())
        pcEnds("a1")
        assertEquals(listOf(started("a2", 1)), PcHost.sent())
    }

    @Test
    fun onlyFaceDetectionInChannelSwitchesArOn() {
        core.onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        // Traced results: in a channel 1 leaves support off while 3 and 6 turn it on; out of a
        // channel even 2 leaves it off.
        assertFalse(capability(1))
        assertTrue(capability(3))
        assertTrue(capability(6))
        ICoreManagerBase.getChannelLinkCore().channelState = ChannelState.No_Channel
        assertFalse(capability(2))
    }

    @Test
    fun waitingGiftsLeaveByGradeAndDestroyEmptiesTheQueue() {
        manager.queue.add(gift("q1", 1))
        manager.queue.add(gift("q2", 1))
        // q1 starts at once; when it ends, q3 with grade 5 goes ahead of the earlier q2 with grade
        // 1.
        manager.queue.add(gift("q3", 5))
        PcHost.sent()
        pcEnds("q1")
        assertEquals(listOf(started("q3", 5)), PcHost.sent())

        // After destroy the next gift starts at once though q3 never ended, and the dropped q2
        // never starts.
        manager.queue.destroy()
        manager.queue.add(gift("q4", 1))
        assertEquals(listOf(started("q4", 1)), PcHost.sent())
        pcEnds("q3")
        pcEnds("q4")
        assertEquals(emptyList<String>(), PcHost.sent())
    }

    @Test
    fun cacheKeyFollowsTheGiftsFiles() {
        val dir = File(manager.getOrMkdirStickerPath(), "m1").apply { mkdirs() }
        val item = GiftStickerItem("m1")
        File(dir, "a.png").createNewFile()
        File(dir, "b.png").createNewFile()
        // The same files made in another order give the same key; an added file changes it, and a
        // missing gift gives an empty key.
        val key = manager.cacheMd5(item)
        dir.listFiles()!!.forEach { it.delete() }
        File(dir, "b.png").createNewFile()
        File(dir, "a.png").createNewFile()
        assertEquals(key, manager.cacheMd5(item))

        File(dir, "c.png").createNewFile()
        assertNotEquals(key, manager.cacheMd5(item))
        assertEquals("", manager.cacheMd5(GiftStickerItem("missing")))
    }
}
