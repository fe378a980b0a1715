/*
 * Declares the subscription call sent to the PC; groups defaults to an empty list.
 */
package com.teldafen.mobile.yyanchorpc.union2pc

import com.duowan.mobile.annotation.Union2PC

interface IPCLianmai {

    /**
     * An empty streams list ends every subscription.
     */
    @Union2PC
    fun subscribe(streams: List<PCStreamInfo>, groups: List<PCStreamInfo> = emptyList())
}
