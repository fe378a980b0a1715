// Stand-in for the host app's AR gift: its sticker file, its folder, and its grade; a higher grade plays first.
package com.teldafen.mobile.yyanchor.revenue.argift

import java.io.File

data class ArEntity(val path: File, val resDir: File, val grade: Int) : Comparable<ArEntity> {
    override fun compareTo(other: ArEntity): Int = other.grade.compareTo(grade)
}
