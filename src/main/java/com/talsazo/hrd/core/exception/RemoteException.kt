/*
 * Remote failure with a status code (500 by default) and a message that also becomes the Throwable
 * message.
 */
package com.talsazo.hrd.core.exception

data class RemoteException(val code: Int = 500, val msg: String? = "") : Throwable(msg)
