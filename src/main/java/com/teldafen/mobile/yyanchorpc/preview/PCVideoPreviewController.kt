/*
 * Drives the PC-side camera through UnionPCBridge as a video preview controller. onCreate loads
 * the normal live parameters on an io thread. Back on the main thread, setParams sets the encoder
 * and a one-item layout and then starts the preview. onDestroy cancels a pending load, stops
 * preview and publishing, and uninitialises PCInitializer and LiveParamManager. The other
 * lifecycle hooks and the PK or normal state switches do nothing.
 */
package com.teldafen.mobile.yyanchorpc.preview

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchorpc.PCInitializer
import com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview
import com.teldafen.mobile.yyanchorpc.union2pc.IVideoPublisher
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParam
import com.yy.mobile.pluginstartlive.media.liveparam.LiveParamManager
import com.yy.mobile.pluginstartlive.preview.IVideoPreviewController
import com.yy.mobile.util.log.MLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PCVideoPreviewController : IVideoPreviewController {

    private val tag = "PCVideoPreviewController"
    private var mCompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        mCompositeDisposable.add(LiveParamManager.asyncGetNormalLiveParam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setParams(it)
                }, {
                    // On failure nothing is configured and the preview is never started.
                    MLog.error(tag, "asyncGetNormalLiveParam error:$it")
                }))

    }

    private fun setParams(liveParam: LiveParam?) {
        // With a null liveParam the encoder and layout setup is skipped, but startPreview below
        // still runs.
        liveParam?.let { normalLiveParam ->
            MLog.info(tag, "normalLiveParam:$normalLiveParam")
            val cameraPreview = UnionPCBridge.getPcImpl<ICameraPreview>(ICameraPreview::class.java)
            cameraPreview.setVideoEncodeParam(normalLiveParam.width(),
                    normalLiveParam.height(), normalLiveParam.maxRate, normalLiveParam.frameRate(), normalLiveParam.encodeId)
            // The single layout item starts at 0,0 and uses the canvas width and height. For
            // example, 720 by 1280 gives an item of 0, 0, 720, 1280 for the logged-in uid.
            cameraPreview.setLayout(1,
                    normalLiveParam.width(), normalLiveParam.height(),
                    listOf(ICameraPreview.RenderLayoutItem(
                            0, 0, normalLiveParam.width(), normalLiveParam.height(), LoginUtil.getUid())))
        }
        UnionPCBridge.getPcImpl<ICameraPreview>(ICameraPreview::class.java).startPreview()
    }

    override fun changePreviewToPKState() {
    }

    override fun changePreviewToNormalState() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // Clearing first disposes a load still in flight, so a late result cannot call setParams
        // and restart the preview after it is stopped below.
        mCompositeDisposable.clear()
        UnionPCBridge.getPcImpl<ICameraPreview>(ICameraPreview::class.java).stopPreview()
        UnionPCBridge.getPcImpl<IVideoPublisher>(IVideoPublisher::class.java).stopPublish()
        PCInitializer.unInit()
        LiveParamManager.unInit()
    }
}
