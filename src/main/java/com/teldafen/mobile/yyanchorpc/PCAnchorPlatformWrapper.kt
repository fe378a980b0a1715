/*
 * Gives PC when UnionPCBridge holds an application and PHONE otherwise; the tests see PHONE before
 * start and PC after.
 */
package com.teldafen.mobile.yyanchorpc

import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge
import com.yy.mobile.pluginstartlive.template.AnchorPlatform

object PCAnchorPlatformWrapper {

    /**
     * PC once PCInitializer.init has set the bridge going.
     */
    fun getCurrentPlatform(): AnchorPlatform =
        if (UnionPCBridge.getApplication() != null) AnchorPlatform.PC else AnchorPlatform.PHONE
}
