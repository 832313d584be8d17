/*
 * Ad image click handler that opens the captured ad's URL in whatever app handles ACTION_VIEW.
 */
package com.belravex.module.home.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.belravex.module.home.widget.adlibrary.AdManager
import com.belravex.module.home.widget.adlibrary.bean.AdInfo

class NavHomeFragmentInitObserveClosure9x1x1(private val adInfo: AdInfo, private val fragment: NavHomeFragment) :
        AdManager.OnImageClickListener {
        override fun onImageClick(view: View?, advInfo: AdInfo?) {
            // Uses the AdInfo captured at construction, not the advInfo argument; Uri.parse does
            // not validate, so a bad link only fails at startActivity.
            val uri: Uri = Uri.parse(adInfo.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                fragment.startActivity(intent)
            } catch (e: Exception) {
                // nothing can open the link; ignore the click
            }
        }
    }
