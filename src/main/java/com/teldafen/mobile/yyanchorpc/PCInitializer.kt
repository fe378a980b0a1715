/*
 * Connects this app to the PC side over UnionPCBridge. init runs in a fixed order: it registers
 * the PC-to-union and union-to-PC method tables and the incoming-message callback, then calls
 * UnionPCBridge.init. It then asks the PC side, through IPCChannelInitializer, to open a channel
 * to PCMessageService, passes it the livekit appid, scene id and uid, and starts
 * PCLivekitInitializer. Incoming PCMsg objects are forwarded to the shared lazy pcMsgListener, and
 * unInit stops that service and clears the listener.
 */
package com.teldafen.mobile.yyanchorpc

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.duowan.mobile.unionpcbridge.BridgeMethodList
import com.duowan.mobile.unionpcbridge.PCMsgListener
import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.duowan.mobile.unionpcbridge.bridge.msghandler.IReceivePCMsg
import com.duowan.mobile.unionpcbridge.bridge.msghandler.PC2UnionMethods
import com.duowan.mobile.unionpcbridge.bridge.msghandler.PCMsg
import com.duowan.mobile.unionpcbridge.bridge.receiver.PCMessageService
import com.duowan.mobile.unionpcbridge.bridge.send.datafactory.Union2PCMethods
import com.teldafen.mobile.yyanchorpc.union2pc.IPCChannelInitializer
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.uniondif.LiveKitAppidManager
import com.yy.mobile.util.log.MLog

internal object PCInitializer {

    private val tag = "PCInitializer"

    val serviceAction = "com.duowan.mobile.unionpcbridge.PC2Union"

    internal val pcMsgListener by lazy { PCMsgListener() }

    private val receivePCMsg by lazy {
        object : IReceivePCMsg {
            override fun receivePCMsg(msg: PCMsg?) {
                MLog.info(tag, "receivePCMsg, msg:$msg")
                // A null message is only logged; for others just the method name and params reach
                // the listener.
                msg?.let { pcMsgListener.onReceivePCMsg(it.methodName, it.params) }
            }
        }
    }

    fun init(context: Application, packageName: String, action: String) {
        PC2UnionMethods.setPc2UnionMethods(PCMsgListener.pc2UnionMethods)
        PC2UnionMethods.setReceivePCMsg(receivePCMsg)
        Union2PCMethods.setUnion2PCMethods(BridgeMethodList.union2PCMethods)
        UnionPCBridge.init(context, "com.duowan.yyplayer.transparent", packageName, action)
        val channelInitializer = UnionPCBridge.getPcImpl(IPCChannelInitializer::class.java)
        // The PC side gets the service class name and serviceAction, the same class and action
        // unInit uses to stop PCMessageService.
        channelInitializer.pcChannelInitReq(packageName, PCMessageService::class.java.name, serviceAction)
        channelInitializer.init(LiveKitAppidManager.liveKitAppid,
                LiveKitAppidManager.liveKitSceneid, LoginUtil.getUid())
        PCLivekitInitializer.init()
    }

    fun unInit() {
        MLog.info(tag, "unInit")
        val intent = Intent().apply {
            action = serviceAction
            component = ComponentName(UnionPCBridge.getPackageName(), PCMessageService::class.java.name)
        }
        // When getApplication returns null no service is stopped, but the listener is still
        // cleared.
        UnionPCBridge.getApplication()?.stopService(intent)
        pcMsgListener.onClear()
    }
}
