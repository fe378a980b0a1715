// Stand-in for the host app's video filter manager: holds the listeners that the host's filter reports to.
package com.yy.mobile.pluginstartlive.component.cover.preview.utils

import com.yy.mediaframework.facedetection.IPreProcessListener
import java.util.concurrent.CopyOnWriteArrayList

object VideoFilterManager {
    val listeners = CopyOnWriteArrayList<IPreProcessListener>()

    fun getInstance(): VideoFilterManager = this

    fun addListener(listener: IPreProcessListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: IPreProcessListener) {
        listeners.remove(listener)
    }
}
