/*
 * Declares the handshake calls to the PC; at start the tests expect pcChannelInitReq first, then
 * init with app id, scene and uid.
 */
package com.teldafen.mobile.yyanchorpc.union2pc

import com.duowan.mobile.annotation.Union2PC

interface IPCChannelInitializer {

    /**
     * Tells the PC side which component of this package receives its messages, and with which
     * action.
     */
    @Union2PC
    fun pcChannelInitReq(packagename: String, classname: String, action: String)

    @Union2PC
    fun init(appid: Int, scene: Int, uid: Long)
}
