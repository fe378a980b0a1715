/*
 * Declares the camera calls the union side sends to the PC; in the tests, encode parameters and a
 * layout of per-uid rectangles go out before startPreview.
 */
package com.teldafen.mobile.yyanchorpc.union2pc

import com.duowan.mobile.annotation.Union2PC

interface ICameraPreview {

    /**
     * Where the video of uid is drawn in the encoded frame.
     */
    data class RenderLayoutItem(val x: Int, val y: Int, val width: Int, val height: Int, val uid: Long)

    @Union2PC
    fun startPreview()

    @Union2PC
    fun stopPreview()

    @Union2PC
    fun setVideoEncodeParam(width: Int, height: Int, rate: Int, fps: Int, encoderId: Int)

    @Union2PC
    fun setLayout(count: Int, width: Int, height: Int, layout: List<RenderLayoutItem>)
}
