package com.talsazo.hrd.ui.login

import backendstub.StubBackend
import java.net.BindException

/** Starts the backend stand-in, waiting while another test run on this machine holds its port. */
internal fun startBackend(): StubBackend {
    val end = System.currentTimeMillis() + 300_000
    while (true) {
        try {
            return StubBackend.start()
        } catch (busy: BindException) {
            check(System.currentTimeMillis() < end) { "port of the stand-in stays busy" }
            Thread.sleep(250)
        }
    }
}
