/*
 * Implements IRemotePublisher by handing each call to the PC-side IVideoPublisher proxy from
 * UnionPCBridge, and reports the EMULATOR remote type.
 */
package com.teldafen.mobile.yyanchorpc

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchorpc.union2pc.IVideoPublisher
import com.yy.yylivekit.anchor.remote.IRemotePublisher
import com.yy.yylivekit.anchor.remote.RemoteType
import com.yymobile.core.ICoreManagerBase

class PCRemotePublisher() : IRemotePublisher{
    override fun startRemoteEncoder(videoName: String, audioName: String) {
        val pcImp = UnionPCBridge.getPcImpl(IVideoPublisher::class.java)
        // Every start sends the current channel's top sid before startPublish.
        pcImp.setSid(ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid)
        pcImp.startPublish(videoName, audioName)
    }

    override fun getRemoteType(): RemoteType {
        return RemoteType.EMULATOR
    }

    override fun stopPublish() {
        UnionPCBridge.getPcImpl(IVideoPublisher::class.java).stopPublish()
    }
}
