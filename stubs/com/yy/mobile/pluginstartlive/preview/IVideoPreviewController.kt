// Stand-in for the host app's camera preview controller type.
package com.yy.mobile.pluginstartlive.preview

interface IVideoPreviewController {
    fun onCreate()

    fun changePreviewToPKState()

    fun changePreviewToNormalState()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
