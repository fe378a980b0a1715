// Stand-in for the host app's AR gift queue type.
package com.teldafen.mobile.yyanchor.revenue.argift

interface ARQueueManager {
    fun add(entity: ArEntity)

    fun destroy()
}
