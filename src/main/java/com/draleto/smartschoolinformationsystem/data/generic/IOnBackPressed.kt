/*
 * Declares one back-press callback that returns a Boolean to its caller.
 */
package com.draleto.smartschoolinformationsystem.data.generic

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
