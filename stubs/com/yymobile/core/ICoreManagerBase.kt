// Stand-in for the host app's core manager: the channel link core, whose state and channel the host sets.
package com.yymobile.core

import com.yymobile.core.channel.ChannelState

object ICoreManagerBase {
    private val channelLinkCore = ChannelLinkCore()

    fun getChannelLinkCore(): ChannelLinkCore = channelLinkCore

    class ChannelLinkCore {
        var channelState: ChannelState = ChannelState.No_Channel
        val currentChannelInfo = ChannelInfo()
    }

    class ChannelInfo {
        var topSid: Long = 0
    }
}
