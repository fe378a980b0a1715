/*
 * Receives the PC side's publish state for a stream name and only writes both values to the log.
 */
package com.teldafen.mobile.yyanchorpc.pc2union

import com.duowan.mobile.annotation.PC2Union
import com.yy.mobile.util.log.MLog

class PublishStateListener {

    companion object {
        private const val TAG = "PublishStateListener"
    }

    @PC2Union
    fun onPublishState(streamName: String?, status: Int) {
        MLog.info(TAG, "onPublishState streamName = $streamName, status = $status")
    }
}
