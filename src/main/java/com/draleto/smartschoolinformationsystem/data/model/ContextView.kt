/*
 * Declares one callback that passes an Android Context to the implementer.
 */
package com.draleto.smartschoolinformationsystem.data.model

import android.content.Context

interface ContextView {
    fun onContextView(context: Context)
}
