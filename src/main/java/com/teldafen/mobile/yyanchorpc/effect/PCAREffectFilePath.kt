/*
 * Builds the PC AR effect folder tree under the disk cache's Download folder, and creates the
 * effect sticker folder when it is needed.
 */
package com.teldafen.mobile.yyanchorpc.effect

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http.DiskCache

import java.io.File

//PC 端根目录，传给底层的路径相对于此目录
val PC_ROOT_PATH: File = File(DiskCache.getCacheDir(BasicConfig.getInstance().appContext, "Download"), "Other")
val APP_ROOT_PATH = File(PC_ROOT_PATH, BasicConfig.getInstance().yyMobileDir)
val StickerPath = File(APP_ROOT_PATH, "effect")

/**
 * Returns the folder whether or not mkdirs succeeds, so callers get no sign of a failure.
 */
fun mkDirsStickerPath(): File {
    if (!StickerPath.exists()) {
        StickerPath.mkdirs()
    }
    return StickerPath
}
