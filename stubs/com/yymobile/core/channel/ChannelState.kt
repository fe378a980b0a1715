// Stand-in for the host app's channel states.
package com.yymobile.core.channel

enum class ChannelState {
    No_Channel,
    In_Channel,
}
