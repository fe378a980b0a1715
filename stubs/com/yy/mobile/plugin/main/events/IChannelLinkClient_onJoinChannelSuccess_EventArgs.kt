// Stand-in for the host app's event that the anchor joined the channel.
package com.yy.mobile.plugin.main.events

class IChannelLinkClient_onJoinChannelSuccess_EventArgs
