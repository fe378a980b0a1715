/*
 * Drives the module from both ends: setUpHost fills the host values the module reads, start adds
 * PC-mode start, sent drains the intents the bridge started for the PC, and answer delivers a PC
 * call through PCMessageService. Each sent call returns only what came since the previous one, so
 * tests call it to discard messages they do not check.
 */
package com.teldafen.mobile.yyanchorpc

import android.app.Application
import android.content.Intent
import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.duowan.mobile.unionpcbridge.bridge.receiver.PCMessageService
import com.yy.android.sniper.api.darts.DartsFactory
import com.yy.android.sniper.apt.darts.`yyanchorpc$$$DartsFactory$$$proxy`
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParam
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParamManager
import com.yy.mobile.uniondif.LiveKitAppidManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.channel.ChannelState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part and the PC's part around the module: the host stand-ins' values and the start,
 * the messages that leave for the PC (started services) and the PC's answers into PCMessageService.
 */
object PcHost {
    /**
     * The action given to init; sent checks it and the PC package on every intent.
     */
    const val ACTION = "com.duowan.yyplayer.transparent.Union2PC"
    /**
     * Gives the 720x1280, 24 fps, rate 2000, encoder 1 messages the tests expect.
     */
    val normalLiveParam = LiveParam(720, 1280, 24, 2000, 1500, 1)

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs without start in phone-mode tests; uid 10001, app id 60001, scene 7 and sid 88888
     * reappear in the expected messages.
     */
    fun setUpHost() {
        BasicConfig.getInstance().appContext = app
        BasicConfig.getInstance().yyMobileDir = "yymobile"
        LoginUtil.uid = 10001
        LiveKitAppidManager.liveKitAppid = 60001
        LiveKitAppidManager.liveKitSceneid = 7
        ICoreManagerBase.getChannelLinkCore().channelState = ChannelState.In_Channel
        ICoreManagerBase.getChannelLinkCore().currentChannelInfo.topSid = 88888
        LiveParamManager.normalLiveParam = normalLiveParam
    }

    fun start() {
        setUpHost()
        PCInitUtil.init(app, app.packageName, ACTION)
    }

    /** As the host's framework does: the module's Darts factory, then an entry's instance. */
    fun <T> core(type: Class<*>): T {
        // A new factory each call; a type missing from its map throws at the !!.
        val factory: DartsFactory = `yyanchorpc$$$DartsFactory$$$proxy`()
        @Suppress("UNCHECKED_CAST")
        return factory.dartsMap[type]!!.dartsInstance as T
    }

    /** The messages that left for the PC since the last call, each as its method name and JSON arguments. */
    fun sent(): List<String> = generateSequence { shadowOf(app).nextStartedService }
        .onEach { check(it.action == ACTION && it.`package` == "com.duowan.yyplayer.transparent") }
        .map { it.getStringExtra(UnionPCBridge.EXTRA_METHOD) + it.getStringExtra(UnionPCBridge.EXTRA_PARAMS) }
        .toList()

    /** The PC calls method on the union side, with its arguments as JSON. */
    fun answer(method: String, params: String) {
        // PCInitializer.serviceAction is the action the service is started with for PC calls.
        val intent = Intent(PCInitializer.serviceAction)
            .putExtra(UnionPCBridge.EXTRA_METHOD, method)
            .putExtra(UnionPCBridge.EXTRA_PARAMS, params)
        // A fresh service for each answer, given the intent through onStartCommand.
        Robolectric.buildService(PCMessageService::class.java, intent).create().startCommand(0, 1)
    }
}
