/*
 * Points the AR gift manager at the PC sticker folder and keys its cache by the XOR of the path
 * hash codes of the files in an item's folder; a missing folder gives an empty key.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.teldafen.mobile.yyanchor.revenue.argift.ARGiftManager
import com.teldafen.mobile.yyanchor.revenue.argift.ARQueueManager
import com.yymobile.core.gift.GiftStickerItem

import java.io.File

open class PCARGiftManager(queue: ARQueueManager) : ARGiftManager(queue) {
    override fun getOrMkdirStickerPath(): File = mkDirsStickerPath()

    /**
     * 用目录下文件路径的hash做缓存key
     */
    override fun cacheMd5(item: GiftStickerItem): String =
        File(getOrMkdirStickerPath(), item.id).listFiles()?.fold(0) { acc, file ->
            acc.xor(file.absolutePath.hashCode())
        }?.toString().orEmpty()
}
