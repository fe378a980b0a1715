/*
 * Gives the host a static entry that forwards to PCInitializer.init, and gives the PC side an
 * instance method that does nothing with its reply to the channel-init request but log the code
 * and message.
 */
package com.teldafen.mobile.yyanchorpc

import android.app.Application
import com.duowan.mobile.annotation.PC2Union
import com.yy.mobile.util.log.MLog

class PCInitUtil {

    companion object {
        private const val TAG = "PCInitUtil"

        /**
         * The host's entry to PC mode: action is the one the PC side listens for.
         */
        @JvmStatic
        fun init(context: Application, packageName: String, action: String) {
            PCInitializer.init(context, packageName, action)
        }
    }

    /**
     * The PC side's answer to pcChannelInitReq.
     */
    @PC2Union
    fun pcChannelInitRsp(code: Int, msg: String?) {
        MLog.info(TAG, "pcChannelInitRsp code = $code, msg = $msg")
    }
}
