// Stand-in for the host app's switch of video mixing on the phone.
package com.yy.mobile.pluginstartlive.lianmai.ui

object VideoMixtureManager {
    var isVideoNeedMixture: Boolean = true

    fun getInstance(): VideoMixtureManager = this
}
