/*
 * Sets the Publisher singleton's remotePublisher to a new PCRemotePublisher, replacing any earlier
 * one.
 */
package com.teldafen.mobile.yyanchorpc

import com.yy.yylivekit.anchor.Publisher

internal object PCLivekitInitializer {

    /**
     * Publishing goes through the PC from here on.
     */
    fun init() {
        Publisher.getInstance().remotePublisher = PCRemotePublisher()
    }
}
