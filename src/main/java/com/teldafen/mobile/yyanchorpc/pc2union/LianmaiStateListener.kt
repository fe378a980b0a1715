/*
 * Receives the PC side's report on a subscribed stream's state, by app id and stream name, and
 * only logs the three values.
 */
package com.teldafen.mobile.yyanchorpc.pc2union

import com.duowan.mobile.annotation.PC2Union
import com.yy.mobile.util.log.MLog

class LianmaiStateListener {

    companion object {
        private const val TAG = "LianmaiStateListener"
    }

    @PC2Union
    fun onSubscribeState(appid: Int, streamName: String?, status: Int) {
        MLog.info(TAG, "onSubscribeState appid = $appid, streamName = $streamName, status = $status")
    }
}
