// Stand-in for the host app's gift sticker item: its id names the gift's folder.
package com.yymobile.core.gift

class GiftStickerItem(val id: String)
