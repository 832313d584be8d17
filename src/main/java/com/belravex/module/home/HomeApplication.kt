/*
 * Hooks the home module into the app lifecycle and keeps process-wide caches of family, online,
 * room and room-device data. The host must call onAttachBaseContext first, because it stores this
 * instance and the context that initByFrontDesk and initDisplayOpinion later read, and both fields
 * are lateinit. initByFrontDesk sets up image loading, screen metrics and the toast style, but
 * only in the main process. loadEventBusIndex supplies this module's subscriber index.
 */
package com.belravex.module.home

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.Gravity
import com.facebook.drawee.backends.pipeline.Fresco
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ProcessUtils
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.iot.eventbus.index.module_nav_homeEventIndex
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.widget.adlibrary.utils.DisplayUtil
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.toast.XToast
import com.xuexiang.xutil.XUtil
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

class HomeApplication : ApplicationLifecycle {

    companion object {
        lateinit var mHomeApplication: HomeApplication
        lateinit var mContext: Context

        var isAdmin = false

        /**
         * Empties each cached list in place and resets the admin flag, so any references already
         * handed out also see the lists as empty.
         */
        fun clearCache() {
            isAdmin = false
            familyList.clear()
            onlineList.clear()
            roomList.clear()
            roomDevList.clear()
        }

        /**
         * Each list setter is synchronized and copies the given contents into the existing list
         * instead of replacing the reference, so callers that hold the old list object keep seeing
         * current data.
         */
        @Volatile
        var familyList: MutableList<FamilyInfoRes> = ArrayList<FamilyInfoRes>()
            @Synchronized set(value) {
                field.clear()
                field.addAll(value)
            }

        @Volatile
        var onlineList: MutableList<String> = ArrayList<String>()
            @Synchronized set(value) {
                field.clear()
                field.addAll(value)
            }

        @Volatile
        var roomList: MutableList<RoomRes> = ArrayList<RoomRes>()
            @Synchronized set(value) {
                field.clear()
                field.addAll(value)
            }

        @Volatile
        var roomDevList: MutableList<FamilyHouseListRes> = ArrayList<FamilyHouseListRes>()
            @Synchronized set(value) {
                field.clear()
                field.addAll(value)
            }
    }


    override fun onAttachBaseContext(context: Context) {
        mHomeApplication = this
        mContext = context
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun initByFrontDesk(): MutableList<() -> String> {
        val initList: MutableList<() -> String> = ArrayList()
        // Everything below runs only in the main process; other processes get the same empty task
        // list back.
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            Fresco.initialize(mContext)
            initDisplayOpinion()

            XUtil.init(BaseApplication.context)
            //配置全局toast属性
            XToast.Config.get()
                .setGravity(Gravity.TOP, 0, DensityUtils.dp2px(mContext, 20f))
        }
        return initList
    }

    /**
     * Copies the current display metrics into DisplayUtil's static fields; the dip width and
     * height are derived from the pixel sizes through DisplayUtil.px2dip.
     */
    private fun initDisplayOpinion() {
        val dm: DisplayMetrics = mContext.getResources().getDisplayMetrics()
        // 屏幕的density和dpi, 设定默认值
        DisplayUtil.density = dm.density
        DisplayUtil.densityDPI = dm.densityDpi
        // 屏幕的宽高, 像素及dip为单位
        DisplayUtil.screenWidthPx = dm.widthPixels
        DisplayUtil.screenhightPx = dm.heightPixels
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(mContext, dm.widthPixels.toFloat())
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(mContext, dm.heightPixels.toFloat())
    }

    override fun initByBackstage() {

    }

    /**
     * Returns a list that holds only this module's generated EventBus subscriber index.
     */
    override fun loadEventBusIndex(): MutableList<SubscriberInfoIndex> {
        val mSubscriberInfoIndex: MutableList<SubscriberInfoIndex> = mutableListOf()
        mSubscriberInfoIndex.add(module_nav_homeEventIndex())
        return mSubscriberInfoIndex
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
