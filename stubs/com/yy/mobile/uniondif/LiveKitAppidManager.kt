// Stand-in for the host app's live-kit ids: the appid and scene id that the host sets.
package com.yy.mobile.uniondif

object LiveKitAppidManager {
    var liveKitAppid: Int = 0
    var liveKitSceneid: Int = 0
}
