/*
 * Host application that assembles every feature module. It hands BaseApplication the list of
 * module lifecycle delegates. Once their onCreate hooks have run, it loads each module's ARouter
 * route group by hand and triggers ARouter's post-init step through reflection. Route groups are
 * added only after super.onCreate because CommonApplication.onCreate is where ARouter.init runs.
 */
package com.belravex.app

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$account`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$family`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$launcher`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$me`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$message`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mqtt`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$scene`
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.common.CommonApplication
import com.belravex.module.family.FamilyApplication
import com.belravex.module.home.HomeApplication
import com.belravex.module.launcher.LauncherApplication
import com.belravex.module.me.MeApplication
import com.belravex.module.message.MessageApplication
import com.belravex.module.mqtt.MqttApplication
import com.belravex.module.scene.SceneApplication
import com.belravex.module.update.UpdateApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * 壳工程的 Application：带起各模块，并登记各模块的路由表
 */
@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    /**
     * This list sets the order in which each lifecycle stage reaches the modules.
     * CommonApplication comes first, so its MMKV setup and ARouter.init run before the other
     * modules' hooks at each stage.
     */
    override val moduleApplications: List<ApplicationLifecycle> = listOf(
        CommonApplication(), LauncherApplication(), MqttApplication(), UpdateApplication(), FamilyApplication(),
        HomeApplication(), MeApplication(), MessageApplication(), SceneApplication()
    )

    override fun onCreate() {
        super.onCreate()
        // Each group is registered directly on the router instance, and this method adds routes
        // only for the groups listed here.
        listOf(
            `ARouter$$Group$$arouter`(), `ARouter$$Group$$account`(), `ARouter$$Group$$family`(), `ARouter$$Group$$home`(),
            `ARouter$$Group$$launcher`(), `ARouter$$Group$$me`(), `ARouter$$Group$$message`(), `ARouter$$Group$$mqtt`(),
            `ARouter$$Group$$scene`()
        ).forEach { ARouter.getInstance().addRouteGroup(it) }
        // With the route tables known, ARouter takes its interceptor service, as its build plugin has it do at init.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }
}
