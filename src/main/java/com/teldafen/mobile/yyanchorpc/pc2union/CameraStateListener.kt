/*
 * Receives camera status calls from the PC side and does nothing with the status beyond logging
 * it.
 */
package com.teldafen.mobile.yyanchorpc.pc2union

import com.duowan.mobile.annotation.PC2Union
import com.yy.mobile.util.log.MLog

class CameraStateListener {

    companion object {
        private const val TAG = "CameraStateListener"
    }

    @PC2Union
    fun onCameraStatus(status: Int) {
        MLog.info(TAG, "onCameraStatus status = $status")
    }
}
