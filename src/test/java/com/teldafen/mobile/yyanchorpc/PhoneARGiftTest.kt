/*
 * Tests AR gifts without PC mode: joining a channel turns AR support on with no PC answer, gifts
 * go one at a time to the publisher's video filter, and the PK scene core keeps the base manager.
 */
package com.teldafen.mobile.yyanchorpc

import com.teldafen.mobile.yyanchor.revenue.argift.AnchorArGiftCoreImpl
import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.teldafen.mobile.yyanchor.revenue.gift.VideoFilterPkArGiftManager
import com.teldafen.mobile.yyanchor.revenue.gift.YYAnchorPkSceneGiftCoreImpl
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore
import com.yy.mobile.liveapi.pk.PkScenenConfig
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.pluginstartlive.component.cover.preview.utils.VideoFilterManager
import com.yy.yylivekit.anchor.Publisher
import com.yymobile.core.gift.IArGiftCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Off the PC: PCInitUtil.init is never called in this class. */
@RunWith(RobolectricTestRunner::class)
class PhoneARGiftTest {

    @Before
    fun setUp() = PcHost.setUpHost()

    @Test
    fun giftsPlayThroughTheVideoFilterOneAfterAnother() {
        val core = PcHost.core<AnchorArGiftCoreImpl>(IArGiftCore::class.java)
        core.onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs())
        assertTrue(core.isArSupport)

        val manager = core.createArGiftManager()
        val first = File("/gifts/p1")
        val second = File("/gifts/p2")
        // The paths need not exist; the filter receives their absolute form.
        manager.queue.add(ArEntity(first, first, 1))
        manager.queue.add(ArEntity(second, second, 1))
        val filter = Publisher.getInstance().videoFilter
        assertEquals(first.absolutePath, filter.giftEffect)
        // Status 4 keeps the first gift; status 5 moves on to the second.
        VideoFilterManager.listeners.forEach { it.onPreProcessStatus(4) }
        assertEquals(first.absolutePath, filter.giftEffect)
        VideoFilterManager.listeners.forEach { it.onPreProcessStatus(5) }
        assertEquals(second.absolutePath, filter.giftEffect)
    }

    @Test
    fun pkSceneKeepsTheBaseManager() {
        val core = PcHost.core<YYAnchorPkSceneGiftCoreImpl>(IPkScenenGiftCore::class.java)
        // The exact class is compared, so a subclass would fail here.
        assertEquals(VideoFilterPkArGiftManager::class.java, core.newArGiftManager(PkScenenConfig()).javaClass)
    }
}
