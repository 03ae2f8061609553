/*
 * Top-level view helpers, exposed to Java under the class name ViewHelper: debounced click wiring
 * through DebouncedClickListener, and hiding the soft keyboard for a view's window.
 */
@file:JvmName("ViewHelper")

package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.image.DebouncedClickListener

/**
 * Debounced click: one click per interval, shared across all views wired here. Bit 1 of mask takes
 * the default interval (600 ms) instead of the given one.
 */
fun setOnClick(view: View, interval: Int, onClick: (View) -> Unit, mask: Int) {
    view.setOnClickListener(DebouncedClickListener(onClick, interval, null, if (mask and 1 != 0) 6 else 4))
}

/**
 * Passes interval 0 with mask 1, so the default interval applies and the 0 is never used.
 */
fun View.setOnClick(onClick: (View) -> Unit) = setOnClick(this, 0, onClick, 1)

fun hideKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
