/*
 * Adds an input filter to an EditText that removes spaces and newlines from typed or pasted text,
 * while keeping the filters it already has.
 */
package com.belravex.cosco.base.ktx

import android.text.InputFilter
import android.widget.EditText

fun EditText.filterBlankAndCarriageReturn() {
    val newArray = ArrayList<InputFilter>().apply { filters.map { add(it) } }

    newArray.add(InputFilter { source, start, end, _, _, _ ->
        val part = source.subSequence(start, end).toString()
        when {
            // Returning null accepts the input unchanged; for example, pasting "a b\n" inserts
            // "ab".
            part.contains(' ') || part.contains('\n') -> part.replace(" ", "").replace("\n", "")
            else -> null
        }
    })

    filters = newArray.toTypedArray()
}
