/*
 * Callbacks for room rows: row taps and delete taps.
 */
package com.belravex.module.family.adapter

import com.belravex.module.family.adapter.bean.HourseItemBean

interface HourseOPInterface {

    fun onClick(item: HourseItemBean)
    fun onDelete(item: HourseItemBean)

}
