/*
 * Tests that the PK scene manager starts and stops AR gifts on the PC, and that the module's Darts
 * factory maps INormalLiveParamsManager to PCNormalLiveParamsManager.
 */
package com.teldafen.mobile.yyanchorpc

import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.teldafen.mobile.yyanchor.revenue.gift.VideoFilterPkArGiftManager
import com.teldafen.mobile.yyanchor.revenue.gift.YYAnchorPkSceneGiftCoreImpl
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore
import com.yy.mobile.liveapi.pk.PkScenenConfig
import com.yy.mobile.pluginstartlive.media.liveparam.INormalLiveParamsManager
import com.yy.mobile.pluginstartlive.media.liveparam.PCNormalLiveParamsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PCPkSceneGiftTest {

    @Test
    fun pkGiftsStartAndStopOnThePC() {
        PcHost.start()
        val core = PcHost.core<YYAnchorPkSceneGiftCoreImpl>(IPkScenenGiftCore::class.java)
        // The cast holds in PC mode; PhoneARGiftTest expects the base class itself when start is
        // not called.
        val manager = core.newArGiftManager(PkScenenConfig()) as VideoFilterPkArGiftManager
        // The folder is never created; only its path, under /yymobile/effect, goes into the
        // messages.
        val path = File(manager.getOrMkDirsStickerPath(), "k1")
        val gift = ArEntity(path, File(path, "res"), 2)
        PcHost.sent()

        manager.showArEffect("pk", gift)
        // Showing or removing a null gift sends nothing; removing the shown gift sends
        // stopPlayAREffect with its type and path.
        manager.showArEffect("pk", null)
        manager.removeArEffect("pk", null)
        manager.removeArEffect("pk", gift)
        assertEquals(listOf(
            """startPlayAREffect{"type":1,"priority":2,"path":"/yymobile/effect/k1","dir":"/yymobile/effect/k1/res"}""",
            """stopPlayAREffect{"type":1,"path":"/yymobile/effect/k1"}"""), PcHost.sent())
        assertTrue(PcHost.core<Any>(INormalLiveParamsManager::class.java) is PCNormalLiveParamsManager)
    }
}
