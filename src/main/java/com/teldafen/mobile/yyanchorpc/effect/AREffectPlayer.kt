/*
 * Defines how an AR effect is started and how a caller learns that effects have stopped.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity

import io.reactivex.disposables.Disposable

interface AREffectPlayer {
    fun play(entity: ArEntity)
    fun subscribeStop(onEffectStop: () -> Unit): Disposable
}
