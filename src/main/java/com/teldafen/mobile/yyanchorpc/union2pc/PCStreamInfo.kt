package com.teldafen.mobile.yyanchorpc.union2pc

/**
 * A stream for the PC to subscribe to; type 1 is audio and 2 is video.
 */
data class PCStreamInfo(val appid: Int, val uid: Long, val rate: Int, val streamName: String, val type: Int)
