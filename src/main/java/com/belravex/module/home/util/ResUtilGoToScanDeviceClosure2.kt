/*
 * Handles a permission result: once it is granted, it opens the scan screen and routes the
 * returned text by its prefix. Template-sync codes sync a template into the current family.
 * homySmart login codes open terminal authorization, homyYuan login codes open it with a Yuan
 * flag, and any other text goes to addMember. HomeApplication.isAdmin gates template sync and
 * homySmart login, and non-admins get a tip popup instead. After a terminal-auth navigation, block
 * runs with the anchor view.
 */
package com.belravex.module.home.util

import android.app.Activity
import android.view.View
import com.belravex.cosco.common.help.PermissionCallBack
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.xutil.resource.ResUtils

/**
 * The activity launches screens, and anchorView supplies the popup context and block's argument. A
 * null viewModel disables template sync and member adding.
 */
class ResUtilGoToScanDeviceClosure2(
    private val activity: Activity,
    private val viewModel: NavHomeViewModel?,
    private val anchorView: View,
    private val block: (View) -> Unit
) : PermissionCallBack {
    /**
     * A denied result does nothing, and no scan screen opens.
     */
    override fun onPermission(isGrand: Boolean, permissions: List<String>) {
        if (isGrand) {
            // The callback reads the scan text from the result's extras under "result_data". A
            // result without data or extras is ignored.
            ARouterUtil.navigation(activity, {
                it.data?.extras?.let { extras ->
                    val codeUrl = extras.getString("result_data")
                    XLog.d(javaClass.simpleName, "activityResult:$codeUrl")
                    // Null or empty scan text ends handling with no action.
                    if (codeUrl.isNullOrEmpty()) return@navigation
                    if (codeUrl.startsWith("homySmart--tmplSync?tmplId=")) {
                        // For "homySmart--tmplSync?tmplId=abc" the template id is "abc".
                        val tmplId = codeUrl.substringAfter("homySmart--tmplSync?tmplId=")
                        val familyId = SpHelper.getFamilyUUID()
                        // A blank template id, no stored family UUID or no view model drops the
                        // sync silently.
                        if (tmplId.isBlank() || familyId.isNullOrBlank() || viewModel == null) return@navigation
                        if (HomeApplication.isAdmin) {
                            viewModel.syncTmpl(familyId, tmplId)
                        } else XPopup.Builder(anchorView.context)
                            .hasShadowBg(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .animationDuration(200)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                TipBottomPopup(anchorView.context)
                                    .setStringData(
                                        ResUtils.getString(R.string.home_admin_judge_action_title),
                                        ResUtils.getString(R.string.home_admin_judge_action_tip),
                                        ResUtils.getString(R.string.home_know_text),
                                        null
                                    )
                                    .setOnOkClickListener { }) // 非管理员提示弹窗
                            .show()
                    }
                    else if (codeUrl.startsWith("homySmart--qrLogin?token=")) if (HomeApplication.isAdmin) {
                        // The token is everything after the login prefix, and a missing family
                        // UUID is sent as an empty string.
                        ARouterUtil.navigation(activity,
                            "/home/activity/ScanTerminalAuthActivity",
                            "key_family_id",
                            SpHelper.getFamilyUUID().orEmpty(),
                            "key_terminal_token",
                            codeUrl.substringAfter("homySmart--qrLogin?token="))
                        // block runs right after starting terminal auth and is skipped for
                        // non-admins.
                        block(anchorView)
                    } else {
                        // This is the same tip popup as the template-sync branch; it only informs,
                        // and its OK button does nothing.
                        XPopup.Builder(anchorView.context)
                            .hasShadowBg(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .animationDuration(200)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                TipBottomPopup(anchorView.context)
                                    .setStringData(
                                        ResUtils.getString(R.string.home_admin_judge_action_title),
                                        ResUtils.getString(R.string.home_admin_judge_action_tip),
                                        ResUtils.getString(R.string.home_know_text),
                                        null
                                    )
                                    .setOnOkClickListener { }) // 非管理员提示弹窗
                            .show()
                    }
                    else if (codeUrl.startsWith ("homyYuan--qrLogin?token="))
                    {
                        // Yuan login codes skip the admin check and add key_terminal_is_yuan =
                        // true to the auth screen extras.
                        ARouterUtil.navigation(activity,
                            "/home/activity/ScanTerminalAuthActivity",
                            "key_family_id",
                            SpHelper.getFamilyUUID().orEmpty(),
                            "key_terminal_token",
                            codeUrl.substringAfter("homyYuan--qrLogin?token="), "key_terminal_is_yuan", true)
                        block(anchorView)
                    }else {
                        // Any unmatched text is treated as a member code, and nothing happens if
                        // the view model is null.
                        viewModel?.addMember(codeUrl) // 添加成员
                    }
                } // 识别参数
            }, "/home/activity/ScanDeviceActivity") // 扫码
        }
    }
}
