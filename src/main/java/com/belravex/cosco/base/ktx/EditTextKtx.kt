package com.belravex.cosco.base.ktx

import android.text.InputFilter
import android.widget.EditText

fun EditText.filterBlankAndCarriageReturn() {
    val newArray = ArrayList<InputFilter>().apply { filters.map { add(it) } }

    newArray.add(InputFilter { source, _, _, _, _, _ ->
        when (source) {
            " " -> ""
            "\n" -> ""
            else -> null
        }
    })

    filters = newArray.toTypedArray()
}
