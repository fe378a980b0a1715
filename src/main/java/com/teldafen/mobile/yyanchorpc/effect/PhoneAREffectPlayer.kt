/*
 * Plays AR gift effects on a phone by handing the effect's full path to the publisher's video
 * filter. Stop notices come from a pre-process listener that is registered for each subscription;
 * disposing the returned handle removes that listener.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.yy.mediaframework.facedetection.IPreProcessListener
import com.yy.mobile.pluginstartlive.component.cover.preview.utils.VideoFilterManager
import com.yy.mobile.util.log.MLog
import com.yy.yylivekit.anchor.Publisher

import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposable

class PhoneAREffectPlayer : AREffectPlayer {

    companion object {
        private const val TAG = "PhoneAREffectPlayer"
    }

    override fun play(entity: ArEntity) {
        val path = entity.path.absolutePath
        MLog.info(TAG, "play path = $path")
        Publisher.getInstance().videoFilter.setGiftEffect(path)
    }

    /**
     * Each call adds its own listener, so every subscriber gets the callback.
     */
    override fun subscribeStop(onEffectStop: () -> Unit): Disposable {
        val observer = object : IPreProcessListener {

            override fun onPreProcessStatus(status: Int) {
                //特效播放结束
                if (status == 5) {
                    MLog.info(TAG, "onPreProcessStatus stop  = $status")
                    onEffectStop()
                }
            }

            override fun animationCallbackBlock(
                what: String?,
                arg1: Int,
                arg2: Int,
            ) = Unit
        }
        VideoFilterManager.getInstance().addListener(observer)

        // MainThreadDisposable runs onDispose on the main thread, posting it there if dispose is
        // called from another thread, and runs it only once.
        return object : MainThreadDisposable() {
            override fun onDispose() {
                VideoFilterManager.getInstance().removeListener(observer)
            }

        }
    }
}
