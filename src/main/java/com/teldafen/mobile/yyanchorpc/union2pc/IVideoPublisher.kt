/*
 * Declares the publishing calls to the PC; PCVideoTest expects setSid before startPublish.
 */
package com.teldafen.mobile.yyanchorpc.union2pc

import com.duowan.mobile.annotation.Union2PC

interface IVideoPublisher {

    @Union2PC
    fun setSid(sid: Long)

    @Union2PC
    fun startPublish(videoStreamName: String, audioStreamName: String)

    @Union2PC
    fun stopPublish()
}
