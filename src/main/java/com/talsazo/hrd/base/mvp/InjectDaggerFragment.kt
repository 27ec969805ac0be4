/*
 * Fragment base whose DataManagerUtils must be assigned before any read.
 */
package com.talsazo.hrd.base.mvp

import androidx.fragment.app.Fragment
import com.talsazo.hrd.util.DataManagerUtils

abstract class InjectDaggerFragment : Fragment() {

    lateinit var dataManagerUtils: DataManagerUtils

}
