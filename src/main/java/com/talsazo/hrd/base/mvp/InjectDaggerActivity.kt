/*
 * Activity base with CaptureUtils and DataManagerUtils fields, which must be assigned before they
 * are read or lateinit throws.
 */
package com.talsazo.hrd.base.mvp

import androidx.appcompat.app.AppCompatActivity
import com.talsazo.hrd.util.CaptureUtils
import com.talsazo.hrd.util.DataManagerUtils

abstract class InjectDaggerActivity : AppCompatActivity() {

    lateinit var capture: CaptureUtils
    lateinit var dataManagerUtils: DataManagerUtils
}
