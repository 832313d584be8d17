/*
 * Runs as a suspend block: it opens the launcher home route, pauses, then finds the device named
 * by a family-switch event and opens its device page with the event's family id. The lookup
 * searches only the first entry of HomeApplication.roomDevList, so a device held in any later
 * entry is never found and nothing opens.
 */
package com.belravex.module.home.view.fragment

import android.app.Activity
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.goDeviceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NavHomeFragmentJumpToDevicePageClosure1x1(
    private val activity: Activity,
    private val p: EventFamilySwitch,
    private val fragment: NavHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ARouterUtil.navigation(activity, "/launcher/main/LauncherHomeActivity")
        // Suspends for 500 ms, so cancelling the scope here skips the whole lookup.
        delay(500L)


        val deviceId = p.deviceId
        val groupId = p.groupId
        XLog.d("jdoe", scope.javaClass.simpleName + " " + "deviceId:$deviceId groupId:$groupId")
        // A non-null groupId wins, and deviceId is then ignored even when set.
        if (groupId != null) {
            val res = HomeApplication.roomDevList.firstOrNull()
            res?.let { roomDev ->
                val foundDevRes = roomDev.deviceList?.firstOrNull {
                    it.groupId == groupId
                }
                foundDevRes?.let {
                    // context!! throws if the fragment is no longer attached when this runs.
                    fragment.context!!.goDeviceActivity(it, p.familyId)
                }

            }
        } else if (!deviceId.isNullOrBlank()) {
            val res = HomeApplication.roomDevList.firstOrNull()
            res?.let { roomDev ->
                val foundDevRes = roomDev.deviceList?.firstOrNull {
                    it.deviceId == deviceId
                }
                foundDevRes?.let {
                    if (deviceId.startsWith("coma_")) {
                        //coma_ 开头的设备延时2秒再跳转
                        fragment.mHandler.postDelayed({
                            fragment.context!!.goDeviceActivity(it, p.familyId)
                        }, 2000)
                    } else {
                        fragment.context!!.goDeviceActivity(it, p.familyId)
                    }
                }
            }
        }
    }
}
