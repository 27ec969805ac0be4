/*
 * Holds the Context given at construction and returns it unchanged.
 */
package app.context.impl

import android.content.Context
import app.context.AndroidContext

class AndroidContextImpl(override val context: Context) : AndroidContext
