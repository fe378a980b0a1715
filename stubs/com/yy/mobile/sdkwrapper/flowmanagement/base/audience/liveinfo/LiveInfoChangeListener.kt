// Stand-in for the host SDK's listener of mics' live infos being added, removed or updated.
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo

import com.yy.yylivekit.model.LiveInfo

interface LiveInfoChangeListener {
    fun onAddLiveInfos(liveInfos: MutableList<LiveInfo>?)

    fun onRemoveLiveInfos(liveInfos: MutableList<LiveInfo>?)

    fun onUpdateLiveInfos(fromLiveInfos: MutableList<LiveInfo>?, toLiveInfos: MutableList<LiveInfo>?, isTemporary: Boolean)
}
