/*
 * Plays AR gift effects on the PC side through the bridge and reports when they end. play strips
 * the PC root prefix from the entity paths, sends a start request and records the relative path.
 * The end notice comes in through PCPlayStatusRecorder.notifyAREffectEnd, and each subscriber runs
 * its callback only when the ended path is one that this instance recorded.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer
import com.yy.mobile.util.log.MLog

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.Collections

class PCAREffectPlayer : AREffectPlayer {

    object PCPlayStatusRecorder {
        //收到 onPlayAREffectEnd 的广播 <type,path,effect>
        val broadcast: PublishSubject<Triple<@IAREffectPlayer.AREffectType Int, String, String?>> =
            PublishSubject.create()

        fun notifyAREffectEnd(
            @IAREffectPlayer.AREffectType type: Int,
            path: String,
            effect: String?,
        ) {
            broadcast.onNext(Triple(type, path, effect))
        }
    }

    companion object {
        private const val TAG = "PCAREffectPlayer"
    }

    private val playingPath = Collections.synchronizedList(mutableListOf<String>())

    override fun play(entity: ArEntity) {
        //相对路径，由底层转为全路径
        val absoluteRootPath = PC_ROOT_PATH.absolutePath
        // If the path does not start with the root, removePrefix leaves it unchanged.
        val path = entity.path.absolutePath.removePrefix(absoluteRootPath)
        val resDir = entity.resDir.absolutePath.removePrefix(absoluteRootPath)

        MLog.info(TAG, "play path = $path")
        UnionPCBridge.getPcImpl(IAREffectPlayer::class.java)
            .startPlayAREffect(IAREffectPlayer.AREffectType.ET_ARGift, entity.grade, path, resDir)
        playingPath.add(path)
    }

    override fun subscribeStop(onEffectStop: () -> Unit): Disposable =
        PCPlayStatusRecorder.broadcast.subscribe { (type, path, effect) ->
            if (playingPath.remove(path)) {
                onEffectStop()
            }
        }
}
