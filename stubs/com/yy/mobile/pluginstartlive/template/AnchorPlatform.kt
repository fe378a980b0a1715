// Stand-in for the host app's anchor platforms.
package com.yy.mobile.pluginstartlive.template

enum class AnchorPlatform {
    PHONE,
    PC,
}
