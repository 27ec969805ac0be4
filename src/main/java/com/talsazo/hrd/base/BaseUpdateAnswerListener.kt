/*
 * Callback passing a changed answer as a nullable key and value.
 */
package com.talsazo.hrd.base

interface BaseUpdateAnswerListener {
    fun onUpdateAnswer(key: String?, value: Any?)
}
