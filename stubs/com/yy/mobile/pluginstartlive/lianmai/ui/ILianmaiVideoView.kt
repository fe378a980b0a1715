// Stand-in for the host app's co-host (lianmai) video view type.
package com.yy.mobile.pluginstartlive.lianmai.ui

interface ILianmaiVideoView {
    fun initVideoView()

    fun toLianMaiMode()

    fun toUnLianMaiMode()

    fun resume()

    fun pause()

    fun release()
}
