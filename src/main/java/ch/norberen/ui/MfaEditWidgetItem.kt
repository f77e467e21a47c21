/*
 * A RelativeLayout that inflates item_widget_edit_mfa into itself when constructed and holds no
 * state or behaviour of its own.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import ch.norberen.unige.R

class MfaEditWidgetItem @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.item_widget_edit_mfa, this)
    }

}
