/*
 * Event that carries a list of family info records.
 */
package com.belravex.cosco.common.event

import com.belravex.cosco.common.provider.bean.FamilyInfoRes

class EventFamilyChoose(
    val list: List<FamilyInfoRes>
)
