/*
 * Registers the AR gift core, which picks PC or phone playback by the current anchor platform.
 * createArGiftManager joins a manager to a queue and the matching player. On joining a channel,
 * the core checks device support; if AR is supported while it is still in a channel, it marks the
 * anchor as AR capable, and then it loads the gift config.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.teldafen.mobile.yyanchor.revenue.argift.ARGiftManager
import com.teldafen.mobile.yyanchor.revenue.argift.ARQueueManager
import com.teldafen.mobile.yyanchor.revenue.argift.AnchorArGiftCoreImpl
import com.teldafen.mobile.yyanchorpc.PCAnchorPlatformWrapper
import com.teldafen.mobile.yyanchorpc.pc2union.AREffectStateListener.AIInfoFlag
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.pluginstartlive.template.AnchorPlatform
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.channel.ChannelState
import com.yymobile.core.gift.IArGiftCore

import io.reactivex.Observable

@DartsRegister(dependent = IArGiftCore::class, lazyLoad = false)
class PCARGiftCoreImpl : AnchorArGiftCoreImpl(), IArGiftCore {

    private fun isPC(): Boolean = PCAnchorPlatformWrapper.getCurrentPlatform() == AnchorPlatform.PC

    override fun createArGiftManager(): ARGiftManager = if (isPC()) {
        PCARGiftManager(SimpleARQueueManager(PCAREffectPlayer()))
    } else {
        ARGiftManager(SimpleARQueueManager(PhoneAREffectPlayer()))
    }

    override fun onJoinChannelSuccess(busEventArgs: IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
        MLog.info(
            TAG,
            "onJoinChannelSuccess is PC = ${isPC()}"
        )

        val querySupport = queryDeviceSupport()
            .filter {
                // The channel state is read as each support value arrives, so a late PC answer
                // after leaving the channel does not turn AR on.
                val inChannel = ICoreManagerBase.getChannelLinkCore().channelState == ChannelState.In_Channel
                return@filter it && inChannel
            }
            .subscribe {
                modifyAnchorArSupport(true)
            }
        // The subscription is added to the inherited disposables container rather than being
        // dropped.
        disposables.add(querySupport)

        onGiftConfigGet()
    }

    private fun queryDeviceSupport(): Observable<Boolean> =
        if (isPC()) {
            // Only the face detection flag enables AR; for example 3 and 6 map to true and 1 to
            // false.
            PCAREffectSupportRecorder.querySupportType().map {
                it and AIInfoFlag.AIF_FaceDetection == AIInfoFlag.AIF_FaceDetection
            }
        } else {
            // Phones are always treated as supporting AR.
            Observable.just(true)
        }
}
