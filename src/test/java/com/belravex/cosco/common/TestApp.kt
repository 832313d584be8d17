package com.belravex.cosco.common

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.provider.AccountProvider
import org.robolectric.RuntimeEnvironment

/**
 * Starts the common module the way the application does, and routes the account provider to [token].
 */
object TestApp {
    var token = ""

    fun start(): BaseApplication {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        CommonApplication().apply { onAttachBaseContext(app); onCreate(app) }
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/account/provider/AccountProvider"] = RouteMeta.build(
                RouteType.PROVIDER, Account::class.java, "/account/provider/AccountProvider", "account", -1, Int.MIN_VALUE
            )
        }
        return app
    }

    class Account : AccountProvider {
        override fun init(context: android.content.Context?) {}
        override fun initAccount() {}
        override fun saveLoginRes(expiresIn: String, token: String, userSecret: String) {}
        override fun reLogin() {}
        override fun isLogin() = token.isNotEmpty()
        override fun getToken() = token
        override fun getExpiresIn() = ""
        override fun getUserSecret() = ""
    }
}
