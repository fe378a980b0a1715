// Stand-in for the host app's AR gift core: holds whether AR gifts are on, which the module switches.
package com.teldafen.mobile.yyanchor.revenue.argift

import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import io.reactivex.disposables.CompositeDisposable

abstract class AnchorArGiftCoreImpl {

    companion object {
        const val TAG = "AnchorArGiftCoreImpl"
    }

    protected val disposables = CompositeDisposable()

    var isArSupport: Boolean = false

    abstract fun createArGiftManager(): ARGiftManager

    abstract fun onJoinChannelSuccess(busEventArgs: IChannelLinkClient_onJoinChannelSuccess_EventArgs)

    fun modifyAnchorArSupport(support: Boolean) {
        isArSupport = support
    }

    /**
     * The host loads the gift config from its server here.
     */
    fun onGiftConfigGet() {
    }
}
