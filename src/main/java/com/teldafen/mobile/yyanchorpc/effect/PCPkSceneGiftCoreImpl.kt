/*
 * Registers the PK scene gift core. On PC, it swaps in a gift manager that drives AR effects
 * through the bridge instead of the local video filter. Show and remove both turn entity paths
 * into paths relative to the PC root, so the stop request names the same path that the start
 * request sent.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.teldafen.mobile.yyanchor.revenue.gift.VideoFilterPkArGiftManager
import com.teldafen.mobile.yyanchor.revenue.gift.YYAnchorPkSceneGiftCoreImpl
import com.teldafen.mobile.yyanchorpc.PCAnchorPlatformWrapper
import com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore
import com.yy.mobile.liveapi.pk.PkScenenConfig
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yymobile.core.gift.PkArGiftManager

import java.io.File

@DartsRegister(dependent = IPkScenenGiftCore::class, lazyLoad = false)
class PCPkSceneGiftCoreImpl : YYAnchorPkSceneGiftCoreImpl(), IPkScenenGiftCore {

    private class PCPkArGiftManager(config: PkScenenConfig) : VideoFilterPkArGiftManager(config) {

        /**
         * The bridge implementation is fetched once, when the manager is built, and reused for
         * every start and stop.
         */
        private val player = UnionPCBridge.getPcImpl(IAREffectPlayer::class.java)

        override fun getOrMkDirsStickerPath(): File = mkDirsStickerPath()

        override fun showArEffect(type: String?, entity: ArEntity?) {
            // A null entity is skipped silently, in both show and remove.
            entity ?: return
            val rootPath = PC_ROOT_PATH.absolutePath
            val resPath = entity.resDir.absolutePath.removePrefix(rootPath)
            val path = entity.path.absolutePath.removePrefix(rootPath)
            player.startPlayAREffect(
                IAREffectPlayer.AREffectType.ET_ARGift,
                entity.grade,
                path,
                resPath
            )
        }

        override fun removeArEffect(type: String?, entity: ArEntity?) {
            entity ?: return
            val rootPath = PC_ROOT_PATH.absolutePath
            // Only the effect path identifies what to stop; the type argument is not used.
            val path = entity.path.absolutePath.removePrefix(rootPath)
            player.stopPlayAREffect(
                IAREffectPlayer.AREffectType.ET_ARGift,
                path
            )
        }
    }

    private fun isPC(): Boolean = PCAnchorPlatformWrapper.getCurrentPlatform() == AnchorPlatform.PC

    /**
     * The platform is checked each time a manager is created, not once at registration.
     */
    override fun newArGiftManager(config: PkScenenConfig): PkArGiftManager =
        if (isPC()) {
            PCPkArGiftManager(config)
        } else {
            super.newArGiftManager(config)
        }
}
