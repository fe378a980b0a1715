// Stand-in for the host app's PK-scene gift core: makes the manager that plays the scene's AR gifts.
package com.teldafen.mobile.yyanchor.revenue.gift

import com.yy.mobile.liveapi.pk.PkScenenConfig
import com.yymobile.core.gift.PkArGiftManager

open class YYAnchorPkSceneGiftCoreImpl {
    open fun newArGiftManager(config: PkScenenConfig): PkArGiftManager = VideoFilterPkArGiftManager(config)
}
