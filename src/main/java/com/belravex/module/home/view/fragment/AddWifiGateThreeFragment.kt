/*
 * Runs the last step of adding a gateway through its own Wi-Fi hot spot: the home Wi-Fi
 * credentials and account data go to the gateway over local TCP, and then the code waits for the
 * gateway to show up in the cloud. sendTopic requests a Wi-Fi network, checks the hot spot SSID
 * and starts conTask, which retries the TCP send every 5 seconds on mEventHandler. Once the
 * gateway replies with its client id, doConnNet polls for internet access by ping, and
 * onMessageEvent waits for a matching "newdevReport". The cloud-wait results all end in
 * MSG_DISS_LOADING, which stops polling, shows a toast, and on success leaves for the launcher
 * home.
 */
package com.belravex.module.home.view.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.Formatter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.load
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyChoose
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.YiDunResLoad
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeFragmentAddGatethreeBinding
import com.belravex.module.home.inter_face.MyDialogInterface
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.tcpclient.TcpLocalClient
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.Base64Utils
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.WifiApUtil
import com.belravex.module.home.util.getRegexWifiStartStr
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener
import com.xuexiang.xutil.net.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class AddWifiGateThreeFragment:Hilt_AddWifiGateThreeFragment(),LoadingCancelListener{

    override val viewModel by viewModels<NavHomeViewModel>()
    @JvmField
    var wifiSsid: String? = null
    @JvmField
    var wifiPwd: String? = null
    /**
     * Set by the TCP callback once a send reports 0, so later conTask runs stop resending but keep
     * counting toward the retry limit.
     */
    private var connFlag = false
    /**
     * Payload built in initView and sent unchanged on every conTask attempt.
     */
    private var wifiInfo: String? = null
    /**
     * Client id taken from the gateway's TCP reply; onMessageEvent compares the cloud report's
     * clientId against it.
     */
    @JvmField
    var clientId = ""
    @JvmField
    var houseId:String?=null
    @JvmField
    var productNetworkListRes: ProductNetworkListRes? = null
    var netDisposable: Disposable? = null
    private var dialogInterface: MyDialogInterface? = null
    /**
     * Counts conTask runs and is never reset, so the 15-run limit covers the whole fragment
     * lifetime.
     */
    private var testCount = 0
    private var wifiFlag = false
    /**
     * Kept so that a new request in doNetwork, or onDestroyView, can unregister the earlier
     * callback before it is replaced or the view goes away.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun initData() {

    }

    override fun initObserve() {
        viewModel.livecallData.observe(this,ObserveLiveDataObserver())
    }


    override fun HomeFragmentAddGatethreeBinding.initView() {
        if (productNetworkListRes != null) {
            tvConnectWifiTip.text=productNetworkListRes!!.networkDesc
            ivWifi.load(productNetworkListRes!!.networkIcon)
        } else {
            if(getBaseRes() is YiDunResLoad) ivWifi.setImageResource(R.mipmap.device_wifi_page_yidun) else ivWifi.setImageResource(R.mipmap.device_connect_hostspot_img)
        }
        (activity as? MyDialogInterface)?.let {
            dialogInterface = it
            it.setOnCancelListner(this@AddWifiGateThreeFragment)
        }
        // wifiSsid and wifiPwd must be set before the view is built; a null in either throws here.
        val wifiSsidBase64 = Base64Utils.encode(wifiSsid!!.toByteArray())
        val wifiPasswordBase64 = Base64Utils.encode(wifiPwd!!.toByteArray())
        // A timestamp-based id sent inside wifiInfo; a cloud report counts only if it echoes this
        // same id.
        msgId="Add${System.currentTimeMillis()}"
        // Builds comma-separated KEY&value pairs, for example
        // "SSID&<b64>,PASS&<b64>,TOKEN&...,FAMILY&...,HOUSE&,MSGID&Add<millis>"; a null houseId
        // becomes an empty value.
        wifiInfo = String.format(
            "SSID&%s,PASS&%s,TOKEN&%s,FAMILY&%s,HOUSE&%s,MSGID&%s",
            wifiSsidBase64,
            wifiPasswordBase64,
            SpHelper.getToken(),
            SpHelper.getFamilyUUID(),
            houseId ?: "",
            msgId
        )
        XLog.d("devtag", this::class.java.simpleName +" "+"----wifiInfo msgId:" + msgId)
    }

    private fun doConnNet(){
        XLog.d("devtag", this::class.java.simpleName +" "+"doConn wifiSsid:$wifiSsid")
        // Disposes any earlier poll so that two 60-tick timers never run together.
        netDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // Emits 60 ticks 5 seconds apart, starting at once, so polling lasts about 295 seconds
        // before onComplete reports failure.
        netDisposable=
            Observable.intervalRange(0, 60, 0, 5, TimeUnit.SECONDS)
                .compose(RxSchedulerUtils._io_io_o()).subscribe({
                    XLog.d("devtag", this::class.java.simpleName +" "+"doConn onNext it:$it thread:${Thread.currentThread().name}")
                    // Each tick pings on the io thread; a success does not stop the timer, so
                    // events and the view-model launch may repeat on later ticks.
                    if (NetworkUtils.isAvailableByPing()) {
                        wifiFlag=true
                        XLog.d("devtag", this::class.java.simpleName +" "+"doConn onWifiConnectSuccess")
                        sendEvent(EventFamilyChoose(HomeApplication.familyList))
                        SpHelper.getFamilyUUID()?.let { famId -> viewModel.launchIO(AddWifiGateThreeFragmentDoConnNetClosure2x3x1(this, famId)) }
                    }
                },{
                    XLog.d("devtag", this::class.java.simpleName +" "+"doConn onError")
                    // Failures are posted to the main-looper handler so that the toast and the
                    // dialog dismissal run on the UI thread.
                    mEventHandler.sendMessage(
                        mEventHandler.obtainMessage(
                            MSG_DISS_LOADING, CallData(
                                CallData.Status.ERROR,
                                resources.getString(R.string.home_wifi_connect_fail)
                            )
                        )
                    )
                },{
                    XLog.d("devtag", this::class.java.simpleName +" "+"doConn onComplete")
                    mEventHandler.sendMessage(
                        mEventHandler.obtainMessage(
                            MSG_DISS_LOADING, CallData(
                                CallData.Status.ERROR,
                                resources.getString(R.string.home_wifi_connect_fail)
                            )
                        )
                    )
                })
        // Added to eventDisposables so onDestroyView can stop the poll; after that composite is
        // disposed, anything added to it is disposed at once.
        netDisposable?.let { eventDisposables.add(it) }
    }

    /**
     * Runs on the main looper, so messages from RxJava io threads and async EventBus delivery are
     * handled on the UI thread.
     */
    var mEventHandler: Handler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            when (msg.what) {
                MSG_NET_CONNECT -> {
                }
                MSG_DISS_LOADING -> {
                    // Stops the ping poll first, so a success does not get followed later by the
                    // onComplete failure message.
                    netDisposable?.dispose()
                    val callData = msg.obj
                    if (callData is CallData) {
                        callData.toast()
                        if (callData.status == CallData.Status.SUCCESS) {
                            //操作成功，发刷新首页界面的事件
                            doAddOk()
                        }
                    }
                    dialogInterface?.disMiss()
                }
            }
            true
        })

    private val call: TcpLocalClient.TcpCall = object : TcpLocalClient.TcpCall {
        override fun connBack(result: Int) {
            XLog.d("devtag", this::class.java.simpleName +" "+"----connected local server:$result")
        }

        // A send result of 0 marks the credentials as delivered; the returned value is always 0.
        override fun sendBack(rst: Int): Int {
            XLog.d("devtag", this::class.java.simpleName +" "+"----send local data:$rst")
            if(rst == 0) connFlag = true
            return 0
        }

        override fun datasBack(data: String) {
            XLog.d("devtag", this::class.java.simpleName +" "+"----get local data:$data")
            data?.let {
                // Splits the reply on commas, dropping trailing empty pieces, and reads only the
                // last piece.
                val t = it.split(",".toRegex()).dropLastWhile { part -> part.isEmpty() }
                val ss = t.toTypedArray()
                if (ss.isNotEmpty()) {
                    var ts = ss[ss.size - 1]
                    val res = ts.split("&".toRegex()).dropLastWhile { part -> part.isEmpty() }
                    val tz = res.toTypedArray()

                    // The reply "OK,CLIENTID&abc" has the last piece "CLIENTID&abc", which splits
                    // to ["CLIENTID","abc"], so clientId becomes "abc". Any other shape falls
                    // through to the error below.
                    if (tz.size == 2 && "CLIENTID" == tz[0]) {
                        dialogInterface?.setCancelable(false)
                        dialogInterface?.updateMessage(getString(R.string.home_gw_connect_now_check_cloud))
                        // Cancels the pending TCP retry, because the gateway has accepted the
                        // credentials and the flow moves on to the cloud check.
                        mEventHandler.removeCallbacks(conTask)
                        clientId = tz[1]
                        XLog.d("devtag", this::class.java.simpleName +" "+"-----get local clientId:$clientId")
                        doConnNet()
                        return
                    }
                }
            }
            // Any reply without a valid CLIENTID pair ends the attempt: the observer gets an ERROR
            // and all queued handler work is cleared.
            viewModel.livecallData.postValue(
                CallData(
                    CallData.Status.ERROR,
                    getString(R.string.home_gw_connect_fail)
                )
            )
            dialogInterface?.disMiss()
            mEventHandler.removeCallbacksAndMessages(null)
        }
    }

    private var msgId: String? = null

    /**
     * Delivered on a background thread; the result reaches the UI only through mEventHandler.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onMessageEvent(devMsg: EventSerRespMsg<*>) {
        XLog.d("devtag", this::class.java.simpleName +" "+"---add gate get msg:" + devMsg.toJsonStr())
        // Accepts only reports that carry this attempt's msgId and the type "newdevReport".
        if(devMsg.msgId == msgId && devMsg.type == "newdevReport"){
            if (devMsg.data != null) {
                // Expects data to be a list of maps and checks only the clientId of the first
                // entry.
                val list = devMsg.data as List<*>
                if (list.isNotEmpty()) {
                    val clientList =
                        list.map { v -> (v as Map<String, *>)["clientId"] as String? }
                    val cliId = clientList.firstOrNull()
                    if (cliId != null&&cliId==clientId) {
                        mEventHandler.sendMessage(
                            mEventHandler.obtainMessage(
                                MSG_DISS_LOADING, CallData(
                                    CallData.Status.SUCCESS,
                                    resources.getString(R.string.home_added_successfully)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    //配网成功
    private fun doAddOk() {
        // Clears the pending retries and messages before finishing, so conTask cannot run against
        // a finished activity.
        mEventHandler.removeCallbacksAndMessages(null)
        activity!!.finish()
        ARouterUtil.navigation(context!!, "/launcher/main/LauncherHomeActivity")
        sendEvent(EventFamilyOP(true))
    }

    //获取ap模式时连接wifi的路由IP
    private fun getWifiRouteIPAddress(context: Context): String {
        // Formats the DHCP ipAddress as dotted text; conTask checks it for the hot spot's subnet.
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiinfo = wifi.dhcpInfo
        return Formatter.formatIpAddress(wifiinfo.ipAddress)
    }

    private fun doNetwork() {
        val manager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Unregisters the earlier callback before requesting again, so repeated sendTopic calls
        // leave one registration.
        networkCallback?.let { manager.unregisterNetworkCallback(it) }
        val callback = AddWifiGateThreeFragmentDoNetworkCallbackClosure(manager)
        networkCallback = callback
        manager.requestNetwork(builder.build(), callback)
    }

    fun sendTopic() {
        doNetwork()
        val ssid = WifiApUtil.getWIFISSID(activity!!)
        XLog.d("devtag", this::class.java.simpleName +" "+"sendTopic ----ssid:" + ssid)
        // The SSID must begin with the prefix derived from networkDesc, falling back to "homy-";
        // "homy-" is also always accepted, so "homy-1234" passes either way.
        if (ssid != null && (ssid.startsWith(productNetworkListRes?.networkDesc?.getRegexWifiStartStr()?:"homy-") || ssid.startsWith("homy-"))) {
            wifiFlag=false
            // MSG_NET_CONNECT has an empty branch in the handler, so this message has no effect.
            mEventHandler.sendMessage(mEventHandler.obtainMessage(MSG_NET_CONNECT, ssid))
            // The first TCP attempt runs 5 seconds after this check.
            mEventHandler.postDelayed(conTask, 5000)
        } else {
            dialogInterface?.disMiss()
            HToastUtils.error(resources.getString(R.string.home_click_to_homy_wifi_try_again))
        }
    }

    private val conTask: Runnable = object : Runnable {
        override fun run() {
            // Read on each run, because the address may change while the phone joins the hot spot.
            val s = getWifiRouteIPAddress(context!!)
            // With runs 5 seconds apart and the first at 5 seconds, runs 0 to 14 try to send, and
            // the run at about 80 seconds gives up.
            if (testCount < 15) {
                if(!connFlag){
                    if (!TextUtils.isEmpty(s)&&s.contains("192.168.0."))
                    {
                        XLog.d("devtag", this::class.java.simpleName +" "+"conTask msgId:" + msgId)
                        TcpLocalClient.sendDatas(
                            LOCAL_SERVER,
                            LOCAL_PORT,
                            wifiInfo,
                            call
                        )
                    }
                }
                testCount++
                mEventHandler.postDelayed(this, 5000)
            } else {
                HToastUtils.error(resources.getString(R.string.home_click_to_try_again))
                mEventHandler.removeCallbacksAndMessages(null)
                activity?.finish()
            }
        }
    }

    var eventDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Clears handler work, stops polling, then releases the Wi-Fi request and unbinds the process
     * from it, before the view is torn down.
     */
    override fun onDestroyView() {
        mEventHandler.removeCallbacksAndMessages(null)
        eventDisposables.dispose()
        networkCallback?.let {
            val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.unregisterNetworkCallback(it)
            // API 23 and later use bindProcessToNetwork; older versions use the static
            // setProcessDefaultNetwork.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) manager.bindProcessToNetwork(null) else ConnectivityManager.setProcessDefaultNetwork(null)
        }
        super.onDestroyView()
    }

    private inner class ObserveLiveDataObserver : Observer<CallData> {
        override fun onChanged(t: CallData) {
            when(t.status){
                // A SUCCESS is sent on through MSG_DISS_LOADING so that it takes the same finish
                // path as a cloud report.
                CallData.Status.SUCCESS -> {
                    //操作成功，发刷新首页界面的事件
                    mEventHandler.sendMessage(mEventHandler.obtainMessage(MSG_DISS_LOADING, CallData(CallData.Status.SUCCESS, t.message)))
                }
                CallData.Status.ERROR -> {
                    // An ERROR clears handler work, which stops conTask retries; it does not
                    // dispose the ping poll.
                    mEventHandler.removeCallbacksAndMessages(null)
                }
                else ->{}
            }
        }
    }

    companion object {
        /**
         * Fragment一般情况下不需要提供有参构造函数
         */
        fun newInstance(index: Int,houseId: String?,ssid:String?,pwd:String?,uuid:ProductNetworkListRes?): AddWifiGateThreeFragment {
            val args = Bundle()
            val fragment = AddWifiGateThreeFragment ()
            args.putInt("Index",index)
            args.putString("houseId",houseId)
            args.putString("wifiSsid",ssid)
            args.putString("wifiPwd",pwd)
            args.putParcelable("key_add_zgb_guide_item",uuid)
            fragment.arguments = args
            return fragment
        }

        /** The gateway's address on its own hot spot (settings belravex.gatewayHost / belravex.gatewayPort). */
        private val LOCAL_SERVER get() = System.getProperty("belravex.gatewayHost") ?: "192.168.0.18"

        /**
         * This is a getter, so the system property is read on each access, and 8080 is used when
         * the property is missing or not an integer.
         */
        private val LOCAL_PORT get() = Integer.getInteger("belravex.gatewayPort", 8080)
        private const val MSG_NET_CONNECT = 0x01
        private const val MSG_DISS_LOADING = 0x02
    }

    /**
     * Cancelling the loading dialog clears handler retries and messages; the ping poll and
     * eventDisposables are left running.
     */
    override fun onCancelLoading() {
        mEventHandler.removeCallbacksAndMessages(null)
    }

}
