// Stand-in for the media framework's listener of the video filter's pre-processing.
package com.yy.mediaframework.facedetection

interface IPreProcessListener {
    fun onPreProcessStatus(status: Int)

    fun animationCallbackBlock(what: String?, arg1: Int, arg2: Int)
}
