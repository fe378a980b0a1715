/*
 * Receives calls marked PC2Union and forwards them. Capability reports from onARCapability and
 * ARCapRsp both go to PCAREffectSupportRecorder.notifySupportTypeChange. End-of-play notices go to
 * PCAREffectPlayer.PCPlayStatusRecorder. Each method logs its arguments first, and the class holds
 * no state.
 */
package com.teldafen.mobile.yyanchorpc.pc2union

import com.duowan.mobile.annotation.PC2Union
import com.teldafen.mobile.yyanchorpc.effect.PCAREffectPlayer
import com.teldafen.mobile.yyanchorpc.effect.PCAREffectSupportRecorder
import com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer
import com.yy.mobile.util.log.MLog

class AREffectStateListener {

    companion object {
        private const val TAG = "AREffectStateListener"
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AIInfoFlag {
        companion object {
            /**
             * The annotation is not checked here: any Int, including values outside these three
             * constants, is passed on unchanged.
             */
            const val AIF_None = 0 //不支持Segmentation，FaceDetection
            const val AIF_Segmentation = 1 //支持Segmentation
            const val AIF_FaceDetection = 2 //支持FaceDetection
        }
    }

    @PC2Union
    fun onARCapability(@AIInfoFlag cap: Int, error: String?) {
        // error is only logged; the support type is updated even when error is non-null.
        MLog.info(TAG, "onARCapability cap = $cap, error = $error")
        PCAREffectSupportRecorder.notifySupportTypeChange(cap)
    }

    /**
     * 通过PC2Union绑定Union主动查询AR功能支持的信令
     * @param cap 当前的AR支持情况
     * {@link AIInfoFlag#AIF_None},
     * {@link AIInfoFlag#AIF_Segmentation},
     * {@link AIInfoFlag#AIF_FaceDetection}
     */
    @PC2Union
    fun ARCapRsp(@AIInfoFlag cap: Int) {
        MLog.info(TAG, "ARCapRsp cap = $cap")
        PCAREffectSupportRecorder.notifySupportTypeChange(cap)
    }

    /**
     * AREffect播放结束
     * @param type AR特效类型，请求参数会原封不动的回传，方便请求方对回调进行处理
     * @param path AR特效的id，与请求播放时的id一致
     * @param effect AR特效的json路径，与请求播放时的json一致
     */
    @PC2Union
    fun onPlayAREffectEnd(@IAREffectPlayer.AREffectType type: Int, path: String, effect: String?) {
        MLog.info(TAG, "onPlayAREffectEnd type = $type path = $path effect = $effect")
        // type, path and effect are forwarded exactly as received, so the recorder can match them
        // against the values used when play was requested.
        PCAREffectPlayer.PCPlayStatusRecorder.notifyAREffectEnd(type, path, effect)
    }
}
