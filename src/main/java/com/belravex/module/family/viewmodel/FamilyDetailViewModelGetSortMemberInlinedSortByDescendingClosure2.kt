/*
 * Orders family members in descending order of isOwner, so that owners come first.
 */
package com.belravex.module.family.viewmodel

import com.belravex.module.family.net.bean.FamilyMember
import kotlin.comparisons.compareValues

class FamilyDetailViewModelGetSortMemberInlinedSortByDescendingClosure2 : Comparator<FamilyMember> {
    override fun compare(o1: FamilyMember, o2: FamilyMember): Int {
        // The arguments are swapped on purpose, so a member with the larger isOwner sorts before
        // one with the smaller.
        return compareValues(o2.isOwner, o1.isOwner);
    }
}
