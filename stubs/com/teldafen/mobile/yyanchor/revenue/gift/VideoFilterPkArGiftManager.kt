// Stand-in for the host app's PK-scene AR gift manager on the phone: plays the gift through the Publisher's video filter.
package com.teldafen.mobile.yyanchor.revenue.gift

import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.liveapi.pk.PkScenenConfig
import com.yy.yylivekit.anchor.Publisher
import com.yymobile.core.gift.PkArGiftManager
import java.io.File

open class VideoFilterPkArGiftManager(config: PkScenenConfig) : PkArGiftManager {

    open fun getOrMkDirsStickerPath(): File =
        File(BasicConfig.getInstance().appContext.filesDir, "pk_sticker").apply { mkdirs() }

    override fun showArEffect(type: String?, entity: ArEntity?) {
        Publisher.getInstance().videoFilter.setGiftEffect(entity?.path?.absolutePath)
    }

    override fun removeArEffect(type: String?, entity: ArEntity?) {
        Publisher.getInstance().videoFilter.setGiftEffect(null)
    }
}
