/*
 * Click listener that records the captured ad's id through SpHelper.saveFirstAgreeAds; nothing is
 * saved when the id is null.
 */
package com.belravex.module.home.view.fragment

import android.view.View
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.home.widget.adlibrary.bean.AdInfo

class NavHomeFragmentInitObserveClosure9x1x2(private val adInfo: AdInfo) : View.OnClickListener {
        override fun onClick(v: View?) {
            adInfo.adId?.let { SpHelper.saveFirstAgreeAds(it) }
        }
    }
