/*
 * Runs a feedback form that takes text and up to three images. The submit button is enabled only
 * while the text is non-empty. Adding an image first asks for storage and camera permission, then
 * opens the picture selector with request code 188. onActivityResult stores the picked list and
 * uploads each new local path, recording its server path in uploadPicMap when the upload returns.
 * On a confirmed submit, the server paths for the images now shown are sent with the text, and
 * success closes the screen.
 */
package com.belravex.module.me.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventPermission
import com.belravex.cosco.common.help.CommonUtils
import com.belravex.cosco.common.help.PermissionCallBack
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.me.R
import com.belravex.module.me.adapter.ImageSelectGridAdapter
import com.belravex.module.me.databinding.MeUploadFeedbackBinding
import com.belravex.module.me.utils.PicUtils
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class UploadFeedBackActivity :
    Hilt_UploadFeedBackActivity<MeUploadFeedbackBinding, MeUploadFeedBackViewModel>(),
    ImageSelectGridAdapter.OnAddPicClickListener {

    /**
     * Created in initView; the later non-null assertions rely on initView having run first.
     */
    private var mAdapter: ImageSelectGridAdapter? = null
    /**
     * Replaced as a whole by each picker result; this same list is handed to the adapter, the
     * picker's preselection and the preview.
     */
    private var mSelectList: List<LocalMedia> = ArrayList()

    //本地路径，服务器路径
    private val uploadPicMap by lazy { mutableMapOf<String,String>()}
    /**
     * Rebuilt on every submit, so it follows the adapter's current order and drops images that
     * were deselected.
     */
    private val uploadPicList by lazy { mutableListOf<String>()}

    override val viewModel: MeUploadFeedBackViewModel by viewModels()

    override fun MeUploadFeedbackBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.me_user_feedback))
        // Starts disabled; afterTextChanged then keeps it in step with whether any text exists,
        // and whitespace counts as text.
        binding.btnSubmit.isEnabled = false
        binding.edtFeedbackContent.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val enable = edtFeedbackContent.editText.text.isNotEmpty()
                binding.btnSubmit.isEnabled = enable
            }
        })
        binding.btnSubmit.setOnClickListener {
            XPopHelper.showTipDialog(
                this@UploadFeedBackActivity,
                getString(R.string.me_submit_feedback),
                getString(R.string.me_message_is_submit_it),
                false
            ) {
                // Confirm taps that CommonUtils judges too quick are ignored, so the same feedback
                // is not sent twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return@showTipDialog
                }
                uploadPicList.clear()
                // A path has a map entry only after its upload callback ran, so if two of three
                // images have finished uploading, only two server paths are sent.
                mAdapter!!.selectList.forEach { media ->
                    uploadPicMap[media.path]?.let { uploadPicList.add(it) }
                }
                Log.d("btnSubmit", "${uploadPicList.toString()}")
                viewModel.submit(binding.edtFeedbackContent.editText.text.toString(),uploadPicList) {
                    toast(getString(R.string.me_message_submit_successfully))
                    finish()
                }
            }

        }
        // Three columns match the limit of three images, so all selected images fit on one row.
        val manager = GridLayoutManager(this@UploadFeedBackActivity, 3, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(manager)
        mAdapter = ImageSelectGridAdapter(this@UploadFeedBackActivity, this@UploadFeedBackActivity)
        recyclerView.adapter = mAdapter
        mAdapter!!.selectList = mSelectList
        mAdapter!!.setSelectMax(3)
        // The tapped position indexes into mSelectList, which is the same list the adapter shows.
        mAdapter!!.setOnItemClickListener { position, view ->
            // 预览操作
            PictureSelector.create(this@UploadFeedBackActivity)
                .themeStyle(R.style.XUIPictureStyle)
                .openExternalPreview(position, mSelectList)
        }
    }

    override fun initData() {
        binding.btnSubmit.setBackgroundResource(getBaseRes().btnBgId)
    }

    override fun initObserve() {
    }

    override fun onAddPicClick() {
        PermissionControl.getPermission(
            PermissionControl.READ_EXTERNAL_STORAGE_AND_CAMERA,
            object : PermissionCallBack {
                override fun onPermission(
                    isGrand: Boolean,
                    permissions: List<String>
                ) {
                    // When permission is denied nothing opens and the selection stays as it was.
                    if (isGrand) {
                        // 188: picture selection request code, handled in onActivityResult
                        PicUtils.getPictureSelector(this@UploadFeedBackActivity)
                            .selectionMedia(mSelectList)
                            .maxSelectNum(3)
                            .forResult(188)
                    }
                }
            })
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //添加图片
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    mSelectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)
                    for ( media in mSelectList){
                        Log.d("mSelectList", "local path:${media.path}")

                        // A path is skipped only once its upload has returned, because the key is
                        // added inside the callback.
                        if(!uploadPicMap.keys.contains(media.path)){
                            viewModel.fileUploadImageFile(media.path) {
                                Log.d("mSelectList", "server path:${it.data.toString()}")
                                // Entries are never removed; submit filters by the current
                                // selection, so stale entries are not sent.
                                uploadPicMap.put(media.path,it.data.toString())
                            }
                        }
                    }

                    // The grid refreshes right away, before any upload has finished.
                    mAdapter!!.selectList = mSelectList
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    //申请权限处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePermission(p: EventPermission) {
        p.isGrand
    }

}
