/*
 * Shows a paged guide banner for adding a device. newInstance stores a uuid in the arguments, and
 * initData reads it back and asks the view model for the product network list. initObserve fills
 * and starts the banner each time that list arrives as non-null. Pressing the banner's jump
 * control moves the host activity to its next step.
 */
package com.belravex.module.home.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeFragmentAddDevZgbTipBinding
import com.belravex.module.home.view.activity.AddDevZgbActivity
import com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel
import com.belravex.module.home.widget.SimpleGuideBanner
import com.xuexiang.xui.widget.banner.anim.select.ZoomInEnter
import com.xuexiang.xui.widget.banner.transform.DepthTransformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * 指南界面
 */
@AndroidEntryPoint
open class AddDevZgbTipFragment : Hilt_AddDevZgbTipFragment() {

    override val viewModel: AddDevZgbTipFragmentViewModel by viewModels()

    companion object {
        // Use this factory rather than the constructor, since initData reads the uuid only from
        // the arguments bundle under this key.
        fun newInstance(uuid: String): AddDevZgbTipFragment {
            val bundle = Bundle()
            val instance = AddDevZgbTipFragment()
            bundle.putString("key_add_zgb_uuid", uuid)
            instance.arguments = bundle
            return instance
        }
    }

    override fun HomeFragmentAddDevZgbTipBinding.initView() {

        binding.sgbGuide.setOnJumpClickListener(object : SimpleGuideBanner.OnJumpClickListener {
            override fun onJumpClick() {
                // If the host is not AddDevZgbActivity, the jump click does nothing.
                if (activity is AddDevZgbActivity) {
                    (activity as AddDevZgbActivity).onNextClick()
                }
            }
        })

    }

    override fun initData() {
        // A missing argument gives null here, which toString turns into the text "null" before it
        // is sent to the view model.
        val uuid = arguments?.get("key_add_zgb_uuid")
        XLog.d("AddDevZgbTipFragment", "uuid:$uuid")

        viewModel.productNetworkList(uuid.toString())
    }

    override fun initObserve() {
        viewModel.liveProductNetworkList.observe(this) {
            // Every non-null emission sets up the banner again and restarts scrolling with the new
            // source.
            if (it != null) {
                binding.sgbGuide
                    .setIndicatorWidth(6f)
                    .setIndicatorHeight(6f)
                    .setIndicatorGap(12f)
                    .setIndicatorCornerRadius(3.5f)
                    .setSelectAnimClass(ZoomInEnter::class.java)
                    .setTransformerClass(DepthTransformer::class.java)
                    .barPadding(0f, 10f, 0f, 10f)
                    .setSource(it)
                    .startScroll()
            }
        }
    }

    protected fun initViews() {}

}
