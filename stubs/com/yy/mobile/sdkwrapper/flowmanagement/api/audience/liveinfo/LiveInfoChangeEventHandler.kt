// Stand-in for the host SDK's live-info event source: holds the listeners that the host reports mic changes to.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener
import java.util.concurrent.CopyOnWriteArrayList

object LiveInfoChangeEventHandler {
    val listeners = CopyOnWriteArrayList<LiveInfoChangeListener>()

    fun getInstance(): LiveInfoChangeEventHandler = this

    fun addLiveInfoChangeListener(listener: LiveInfoChangeListener?) {
        listener?.let { listeners.add(it) }
    }

    fun removeLiveInfoChangeListener(listener: LiveInfoChangeListener?) {
        listeners.remove(listener)
    }
}
