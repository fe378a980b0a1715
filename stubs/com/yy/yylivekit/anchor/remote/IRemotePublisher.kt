// Stand-in for the live kit's publisher that encodes and publishes on another device.
package com.yy.yylivekit.anchor.remote

interface IRemotePublisher {
    fun startRemoteEncoder(videoName: String, audioName: String)

    fun getRemoteType(): RemoteType

    fun stopPublish()
}
