// Stand-in for the live kit's kinds of remote publisher.
package com.yy.yylivekit.anchor.remote

enum class RemoteType {
    EMULATOR,
}
