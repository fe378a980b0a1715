// Stand-in for the host app's PK-scene AR gift manager: shows and removes a gift's effect.
package com.yymobile.core.gift

import com.teldafen.mobile.yyanchor.revenue.argift.ArEntity

interface PkArGiftManager {
    fun showArEffect(type: String?, entity: ArEntity?)

    fun removeArEffect(type: String?, entity: ArEntity?)
}
