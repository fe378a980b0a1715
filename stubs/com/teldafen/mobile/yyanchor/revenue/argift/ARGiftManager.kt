// Stand-in for the host app's AR gift manager: holds the queue that gifts are added to, and where their stickers lie.
package com.teldafen.mobile.yyanchor.revenue.argift

import com.yy.mobile.config.BasicConfig
import com.yymobile.core.gift.GiftStickerItem
import java.io.File
import java.security.MessageDigest

open class ARGiftManager(val queue: ARQueueManager) {

    open fun getOrMkdirStickerPath(): File =
        File(BasicConfig.getInstance().appContext.filesDir, "sticker").apply { mkdirs() }

    /**
     * MD5 of the contents of the gift's files, in name order.
     */
    open fun cacheMd5(item: GiftStickerItem): String {
        val digest = MessageDigest.getInstance("MD5")
        File(getOrMkdirStickerPath(), item.id).listFiles()?.sortedBy { it.name }?.forEach { digest.update(it.readBytes()) }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
