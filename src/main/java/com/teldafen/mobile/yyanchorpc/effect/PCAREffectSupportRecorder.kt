/*
 * Caches the PC's AR capability flags and replays them to listeners. A query asks the bridge, and
 * the answer arrives later through notifySupportTypeChange, which feeds a BehaviorSubject so that
 * late subscribers still get the latest value.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.teldafen.mobile.yyanchorpc.pc2union.AREffectStateListener
import com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object PCAREffectSupportRecorder {

    @AREffectStateListener.AIInfoFlag
    private var supportType: Int? = null
        set(value) {
            field = value
            value?.let {
                supportTypeSubject.onNext(it)
            }
        }


    private val supportTypeSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

    fun querySupportType(): Observable<Int> {
        // The request is sent again on each query until an answer has arrived.
        if (supportType == null) {
            UnionPCBridge.getPcImpl(IAREffectPlayer::class.java).ARCapReq()
        }
        return supportTypeSubject.hide()
    }

    internal fun notifySupportTypeChange(@AREffectStateListener.AIInfoFlag type: Int) {
        supportType = type
    }
}
