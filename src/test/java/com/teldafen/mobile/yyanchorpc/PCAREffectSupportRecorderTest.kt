/*
 * Checks that querySupportType asks the PC once and emits every capability the PC reports, both
 * the ARCapRsp reply and a later onARCapability.
 */
package com.teldafen.mobile.yyanchorpc

import com.teldafen.mobile.yyanchorpc.effect.PCAREffectSupportRecorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PCAREffectSupportRecorderTest {

    @Test
    fun asksThePCOnceAndEmitsWhatItReports() {
        PcHost.start()
        // Discards the handshake messages, so the next sent() holds only the query.
        PcHost.sent()
        val caps = mutableListOf<Int>()
        PCAREffectSupportRecorder.querySupportType().subscribe { caps.add(it) }
        assertEquals(listOf("ARCapReq{}"), PcHost.sent())

        PcHost.answer("ARCapRsp", """{"cap":2}""")
        assertEquals(listOf(2), caps)

        // A second query sends nothing, yet the first subscriber still receives the later update.
        PCAREffectSupportRecorder.querySupportType()
        assertEquals(emptyList<String>(), PcHost.sent())
        PcHost.answer("onARCapability", """{"cap":1,"error":"no face detection"}""")
        assertEquals(listOf(2, 1), caps)
    }
}
