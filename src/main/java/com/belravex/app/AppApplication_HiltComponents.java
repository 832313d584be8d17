/*
 * Builds the app's dependency-injection graph for Hilt as a tree of Dagger components. SingletonC
 * is the root, with ActivityRetainedC and ServiceC under it. ActivityC and ViewModelC sit under
 * ActivityRetainedC, ViewC and FragmentC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * parent reaches each child through a small builder module whose @Binds exposes the child's
 * Builder as the matching Hilt builder type, which Hilt's component managers fetch through
 * entry-point interfaces the parent implements. Activities and fragments get their fields injected
 * through inject methods their component inherits, and ViewModels are resolved by pairing key
 * modules in ActivityRetainedC with binds modules in ViewModelC.
 */
package com.belravex.app;

import com.belravex.cosco.base.mvvm.vm.EmptyViewModel_HiltModules;
import com.belravex.cosco.common.di.DINetworkModule;
import com.belravex.module.account.activity.AccountActivity_GeneratedInjector;
import com.belravex.module.account.activity.WebviewActivity_GeneratedInjector;
import com.belravex.module.account.di.DIHomeNetServiceModule;
import com.belravex.module.account.fragment.ChangeNewPhoneFragment_GeneratedInjector;
import com.belravex.module.account.fragment.ChangeVerifyFragment_GeneratedInjector;
import com.belravex.module.account.fragment.LoginCodeFragment_GeneratedInjector;
import com.belravex.module.account.fragment.LoginForgetFragment_GeneratedInjector;
import com.belravex.module.account.fragment.LoginNewPasswordFragment_GeneratedInjector;
import com.belravex.module.account.fragment.LoginPasswordFragment_GeneratedInjector;
import com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel_HiltModules;
import com.belravex.module.account.viewmodel.ChangeVerifyViewModel_HiltModules;
import com.belravex.module.account.viewmodel.LoginCodeViewModel_HiltModules;
import com.belravex.module.account.viewmodel.LoginForgetViewModel_HiltModules;
import com.belravex.module.account.viewmodel.LoginNewPasswordViewModel_HiltModules;
import com.belravex.module.account.viewmodel.LoginPasswordViewModel_HiltModules;
import com.belravex.module.family.activity.FamilyActivity_GeneratedInjector;
import com.belravex.module.family.activity.FamilyDetailActivity_GeneratedInjector;
import com.belravex.module.family.activity.FamilyInviteActivity_GeneratedInjector;
import com.belravex.module.family.activity.FamilyMemberActivity_GeneratedInjector;
import com.belravex.module.family.activity.FamilyRoomActivity_GeneratedInjector;
import com.belravex.module.family.activity.FamilyRoomAddActivity_GeneratedInjector;
import com.belravex.module.family.activity.FamilyRoomUpdateActivity_GeneratedInjector;
import com.belravex.module.family.viewmodel.AddressViewModel_HiltModules;
import com.belravex.module.family.viewmodel.FamilyDetailViewModel_HiltModules;
import com.belravex.module.family.viewmodel.FamilyInviteViewModel_HiltModules;
import com.belravex.module.family.viewmodel.FamilyRoomAddViewModel_HiltModules;
import com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel_HiltModules;
import com.belravex.module.family.viewmodel.FamilyRoomViewModel_HiltModules;
import com.belravex.module.family.viewmodel.FamilyViewModel_HiltModules;
import com.belravex.module.home.view.activity.AddDevNearActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.AddDevWifiActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.AddDevZgbActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.ChooseDeviceRoomActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.DeviceAddGuideActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.DeviceEditActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.DeviceSearchActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.DeviceSelectActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.ScanDeviceActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.ScanTerminalAuthActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.DeviceSlotChooseActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.ck.CKActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSMode8ChangeActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSModeChangeActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceComp8SwitchActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCompSwitchActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorGroupActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorRXActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorVActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorVGroupActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelGroupActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelRXActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.group.GroupCreateActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.group.GroupTipActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.gw.GateWayAirconActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.gw.GateWayTraidActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.gw.VoiceTipActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.gw.ZkGwActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.infrared.InfraredBrandChooseActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.infrared.InfraredMainActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.infrared.InfraredTypeListActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredAirConditionActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredFanActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredTVActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.light.DeviceLightAActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.light.DeviceLightCWModuleActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.light.DeviceLightCWPanelctivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.light.DeviceLightColorctivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockAlarmActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockEditActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockKeyManageActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockKeyManageListActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockRecordListActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.lock.DoorLockUserListActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.multicontrol.MultiControlEditChooseActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.multicontrol.MultiControlMainActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.multicontrol.MultiControlSwChooseActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.scenepanel.DeviceSceneAPActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.AlarmActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.AsbActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.DoorActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.DoorBellActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.GasActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.PirActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.SensorPropertyHisActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.SmokeActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.SosActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.sensor.WaterActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.CkTypeChooseActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.CurtainAutoPowerActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.CurtainCBActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.CurtainPcalActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.CurtainZcalActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceChooseFuncSceneActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceGroupDetailEditActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceGroupSettingActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceLightCountDownSettingActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceLightFuncsSettingActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceOTActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingDoorSensorActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFunc8SceneActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFuncSceneActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFuncsEditActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFuncsRenameActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingGwRestartActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingGwRestartTimeSetActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingMenuChooseActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingModuleVersionActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceTempSetRangeEditActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.setting.DeviceTipGwOTActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.AirConditionActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.AirConditionRYActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.FloorHeatingActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.FloorHeatingRYActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.FreshAirActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.FreshAirRYActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.tcl.WkTriadActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.th.AirStationActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.th.AirStationBctivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.th.SmartAirStationActivity_GeneratedInjector;
import com.belravex.module.home.view.activity.devices.th.THActivity_GeneratedInjector;
import com.belravex.module.home.view.fragment.AddDevZgbTipFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.AddWifiGateOneFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.AddWifiGateTwoFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.NavHomeFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.TriadAirConditionFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.TriadFloorHeatingFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.TriadFreshAirFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.light.DeviceLightModouleCWModeFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.light.DeviceLightModouleSceneModeFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.light.DeviceLightPanelCWModeFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.light.DeviceLightPanelSceneModeFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSWFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSceneFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSWFragment_GeneratedInjector;
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSceneFragment_GeneratedInjector;
import com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel_HiltModules;
import com.belravex.module.home.viewmodel.CompSwitchModeChangeViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceAcViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceAddScanningViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceControlViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceFuncViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceGwRestartModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceSelectViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceSettingViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DeviceSlotViewModel_HiltModules;
import com.belravex.module.home.viewmodel.DoorLockViewModel_HiltModules;
import com.belravex.module.home.viewmodel.GroupViewModel_HiltModules;
import com.belravex.module.home.viewmodel.HomeRoomChooseViewModel_HiltModules;
import com.belravex.module.home.viewmodel.InfraredViewModel_HiltModules;
import com.belravex.module.home.viewmodel.NavHomeViewModel_HiltModules;
import com.belravex.module.home.viewmodel.TeminalScanViewModel_HiltModules;
import com.belravex.module.home.viewmodel.WifiAddViewModel_HiltModules;
import com.belravex.module.launcher.activity.LauncherHomeActivity_GeneratedInjector;
import com.belravex.module.launcher.activity.LauncherLeadActivity_GeneratedInjector;
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel_HiltModules;
import com.belravex.module.me.activity.AboutActivity_GeneratedInjector;
import com.belravex.module.me.activity.FamilyMessageSettingActivity_GeneratedInjector;
import com.belravex.module.me.activity.FeedBackActivity_GeneratedInjector;
import com.belravex.module.me.activity.MeAccountActivity_GeneratedInjector;
import com.belravex.module.me.activity.MeWebViewActivity_GeneratedInjector;
import com.belravex.module.me.activity.MessageSettingActivity_GeneratedInjector;
import com.belravex.module.me.activity.PersonInfoActivity_GeneratedInjector;
import com.belravex.module.me.activity.PrivacyActivity_GeneratedInjector;
import com.belravex.module.me.activity.SettingActivity_GeneratedInjector;
import com.belravex.module.me.activity.UploadFeedBackActivity_GeneratedInjector;
import com.belravex.module.me.di.DIMeNetServiceModule;
import com.belravex.module.me.fragment.MeFragment_GeneratedInjector;
import com.belravex.module.me.viewmodel.MeAccountViewModel_HiltModules;
import com.belravex.module.me.viewmodel.MeFamilyMessageSettingViewModel_HiltModules;
import com.belravex.module.me.viewmodel.MeHomeViewModel_HiltModules;
import com.belravex.module.me.viewmodel.MeMessageSettingViewModel_HiltModules;
import com.belravex.module.me.viewmodel.MeSettingViewModel_HiltModules;
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel_HiltModules;
import com.belravex.module.me.viewmodel.PersonInfoViewModel_HiltModules;
import com.belravex.module.message.activity.DeviceLogActivity_GeneratedInjector;
import com.belravex.module.message.activity.MessageActivity_GeneratedInjector;
import com.belravex.module.message.activity.MessageCenterActivity_GeneratedInjector;
import com.belravex.module.message.activity.MessageEditActivity_GeneratedInjector;
import com.belravex.module.message.activity.MessageFamilyDetailActivity_GeneratedInjector;
import com.belravex.module.message.activity.SecurityMessageActivity_GeneratedInjector;
import com.belravex.module.message.activity.SystemMessageActivity_GeneratedInjector;
import com.belravex.module.message.activity.demo.DemoActivity_GeneratedInjector;
import com.belravex.module.message.di.DIMessageServiceModule;
import com.belravex.module.message.fragment.AlarmFragment_GeneratedInjector;
import com.belravex.module.message.fragment.FamilyFragment_GeneratedInjector;
import com.belravex.module.message.fragment.NoticeFragment_GeneratedInjector;
import com.belravex.module.message.viewmodel.DemoViewModel_HiltModules;
import com.belravex.module.message.viewmodel.FragmentAlarmViewModel_HiltModules;
import com.belravex.module.message.viewmodel.FragmentFamilyViewModel_HiltModules;
import com.belravex.module.message.viewmodel.FragmentNoticeViewModel_HiltModules;
import com.belravex.module.message.viewmodel.MessageCenterViewModel_HiltModules;
import com.belravex.module.message.viewmodel.MessageDeviceLogViewModel_HiltModules;
import com.belravex.module.message.viewmodel.MessageEditViewModel_HiltModules;
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel_HiltModules;
import com.belravex.module.message.viewmodel.MessageViewModel_HiltModules;
import com.belravex.module.message.viewmodel.SecurityMessageViewModel_HiltModules;
import com.belravex.module.message.viewmodel.SystemMessageViewModel_HiltModules;
import com.belravex.module.scene.activity.ChooseSceneActivity_GeneratedInjector;
import com.belravex.module.scene.activity.ControlDeviceActivity_GeneratedInjector;
import com.belravex.module.scene.activity.CreateSceneActivity_GeneratedInjector;
import com.belravex.module.scene.activity.DelayTimeActivity_GeneratedInjector;
import com.belravex.module.scene.activity.DeviceAsbTaskActivity_GeneratedInjector;
import com.belravex.module.scene.activity.DeviceTaskActivity_GeneratedInjector;
import com.belravex.module.scene.activity.SceneActionActivity_GeneratedInjector;
import com.belravex.module.scene.activity.SceneChooseActivity_GeneratedInjector;
import com.belravex.module.scene.activity.SceneEditActivity_GeneratedInjector;
import com.belravex.module.scene.activity.SceneListActivity_GeneratedInjector;
import com.belravex.module.scene.di.DISceneNetServiceModule;
import com.belravex.module.scene.fragment.ControlDeviceFragment_GeneratedInjector;
import com.belravex.module.scene.fragment.SceneAutoFragment_GeneratedInjector;
import com.belravex.module.scene.fragment.SceneEditItemFragment_GeneratedInjector;
import com.belravex.module.scene.fragment.SceneHandFragment_GeneratedInjector;
import com.belravex.module.scene.fragment.SceneHomeFragment_GeneratedInjector;
import com.belravex.module.scene.fragment.SceneItemFragment_GeneratedInjector;
import com.belravex.module.scene.viewmodel.SceneViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only the nested component and module types. It has no fields or behaviour of its own, and
 * everything inside it is a static nested type or interface reached through this class name.
 */
public final class AppApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated. Dagger works with the nested types
   * directly and never needs an instance of the outer class.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * The subcomponents attribute makes ServiceC a child of any component that installs this module.
   * SingletonC installs it, so a service's component has the application graph as its parent, not
   * any activity's component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the ServiceC builder as Hilt's ServiceComponentBuilder type. ServiceComponentManager
     * asks for that type through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     * Without this binding the request would have no provider, and Dagger would refuse to build
     * the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is created from the singleton graph. It can use
   * every application-wide binding, while nothing in SingletonC can see what the retained
   * component provides.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so every ActivityC is a child of a retained component. An
   * activity's injections can use retained and singleton bindings, but the retained component
   * cannot see anything ActivityC adds.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager requests an ActivityComponentBuilder through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements. This binding answers
     * that request with the ActivityC builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. A ViewModel can depend on retained and singleton bindings, but a dependency that
   * only ActivityC provides has no path to it, and Dagger reports it as a missing binding when the
   * graph is built.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for a ViewModelComponentBuilder and builds a fresh ViewModelC for
     * each ViewModel it constructs. This binding hands it the ViewModelC builder for that.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a Hilt-injected View that is not tied to a fragment gets a ViewC
   * whose parent is the component of the activity it lives in.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the ViewC builder to ViewComponentBuilder. ViewComponentManager reaches that type
     * through the ViewComponentBuilderEntryPoint that ActivityC implements, so this binding and
     * that entry point must stay together.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC hangs off the component of the activity hosting the
   * fragment. Fragment injections can therefore use activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager requests a FragmentComponentBuilder through the
     * FragmentComponentBuilderEntryPoint that ActivityC implements. This binding answers with the
     * FragmentC builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, giving Views that need fragment bindings their own ViewWithFragmentC
   * under that fragment's component, instead of a ViewC under the activity's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager fetches this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements. Without the binding
     * that entry point has no provider and the graph does not build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DIHomeNetServiceModule.class,
          com.belravex.module.family.di.DIHomeNetServiceModule.class,
          com.belravex.module.home.di.DIHomeNetServiceModule.class,
          com.belravex.module.launcher.di.DIHomeNetServiceModule.class,
          DIMeNetServiceModule.class,
          DIMessageServiceModule.class,
          DINetworkModule.class,
          DISceneNetServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component for an Android service. It installs no modules, so a service's fields are resolved
   * from SingletonC's bindings plus the Service instance its builder takes.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, so Dagger implements the inherited instance-setting and
     * build methods. ServiceCBuilderModule can then bind this type to that one.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component kept for an activity's retained lifetime, surviving configuration changes that
   * recreate ActivityC. Each KeyModule listed contributes one ViewModel to the key collection
   * HiltViewModelFactory checks to decide whether Hilt builds a requested ViewModel. A ViewModel
   * whose KeyModule is missing here falls through to the default factory, even if its BindsModule
   * is installed. This list names the same ViewModels as the BindsModule list on ViewModelC, in
   * the same order, and the two must stay paired. It also installs the ActivityC and ViewModelC
   * builder modules and the lifecycle module behind the retained-lifecycle entry point it
   * implements.
   */
  @Subcomponent(
      modules = {
          LauncherHomeViewModel_HiltModules.KeyModule.class,
          LoginCodeViewModel_HiltModules.KeyModule.class,
          LoginForgetViewModel_HiltModules.KeyModule.class,
          LoginNewPasswordViewModel_HiltModules.KeyModule.class,
          LoginPasswordViewModel_HiltModules.KeyModule.class,
          AddDevZgbTipFragmentViewModel_HiltModules.KeyModule.class,
          NavHomeViewModel_HiltModules.KeyModule.class,
          HomeRoomChooseViewModel_HiltModules.KeyModule.class,
          InfraredViewModel_HiltModules.KeyModule.class,
          DeviceSlotViewModel_HiltModules.KeyModule.class,
          DeviceAcViewModel_HiltModules.KeyModule.class,
          CompSwitchModeChangeViewModel_HiltModules.KeyModule.class,
          DoorLockViewModel_HiltModules.KeyModule.class,
          DeviceFuncViewModel_HiltModules.KeyModule.class,
          DeviceGwRestartModel_HiltModules.KeyModule.class,
          DeviceAddScanningViewModel_HiltModules.KeyModule.class,
          WifiAddViewModel_HiltModules.KeyModule.class,
          TeminalScanViewModel_HiltModules.KeyModule.class,
          GroupViewModel_HiltModules.KeyModule.class,
          DeviceSelectViewModel_HiltModules.KeyModule.class,
          DeviceControlViewModel_HiltModules.KeyModule.class,
          DeviceSettingViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          FamilyViewModel_HiltModules.KeyModule.class,
          FamilyDetailViewModel_HiltModules.KeyModule.class,
          FamilyRoomViewModel_HiltModules.KeyModule.class,
          FamilyRoomAddViewModel_HiltModules.KeyModule.class,
          FamilyRoomUpdateViewModel_HiltModules.KeyModule.class,
          FamilyInviteViewModel_HiltModules.KeyModule.class,
          ChangeNewPhoneViewModel_HiltModules.KeyModule.class,
          ChangeVerifyViewModel_HiltModules.KeyModule.class,
          FragmentAlarmViewModel_HiltModules.KeyModule.class,
          FragmentFamilyViewModel_HiltModules.KeyModule.class,
          FragmentNoticeViewModel_HiltModules.KeyModule.class,
          MessageCenterViewModel_HiltModules.KeyModule.class,
          MessageDeviceLogViewModel_HiltModules.KeyModule.class,
          MessageEditViewModel_HiltModules.KeyModule.class,
          MessageFamilyDetailViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          SecurityMessageViewModel_HiltModules.KeyModule.class,
          SystemMessageViewModel_HiltModules.KeyModule.class,
          MeAccountViewModel_HiltModules.KeyModule.class,
          MeFamilyMessageSettingViewModel_HiltModules.KeyModule.class,
          MeHomeViewModel_HiltModules.KeyModule.class,
          MeMessageSettingViewModel_HiltModules.KeyModule.class,
          MeSettingViewModel_HiltModules.KeyModule.class,
          MeUploadFeedBackViewModel_HiltModules.KeyModule.class,
          PersonInfoViewModel_HiltModules.KeyModule.class,
          SceneViewModel_HiltModules.KeyModule.class,
          DemoViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained-component manager gets this builder through SingletonC's entry point and
    // calls its build method to create each ActivityRetainedC. The interface adds nothing beyond
    // the contract it inherits.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A short-lived component, one per constructed ViewModel, whose BindsModules place each
   * ViewModel's provider into the map HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Example: a fragment asks for LoginPasswordViewModel. The factory
   * finds it among the keys from LoginPasswordViewModel_HiltModules.KeyModule in
   * ActivityRetainedC, builds a new ViewModelC, and takes the provider that
   * LoginPasswordViewModel_HiltModules.BindsModule put into the map. Had the class been missing
   * from the keys, this component would never be built for it.
   */
  @Subcomponent(
      modules = {
          LauncherHomeViewModel_HiltModules.BindsModule.class,
          LoginCodeViewModel_HiltModules.BindsModule.class,
          LoginForgetViewModel_HiltModules.BindsModule.class,
          LoginNewPasswordViewModel_HiltModules.BindsModule.class,
          LoginPasswordViewModel_HiltModules.BindsModule.class,
          AddDevZgbTipFragmentViewModel_HiltModules.BindsModule.class,
          NavHomeViewModel_HiltModules.BindsModule.class,
          HomeRoomChooseViewModel_HiltModules.BindsModule.class,
          InfraredViewModel_HiltModules.BindsModule.class,
          DeviceSlotViewModel_HiltModules.BindsModule.class,
          DeviceAcViewModel_HiltModules.BindsModule.class,
          CompSwitchModeChangeViewModel_HiltModules.BindsModule.class,
          DoorLockViewModel_HiltModules.BindsModule.class,
          DeviceFuncViewModel_HiltModules.BindsModule.class,
          DeviceGwRestartModel_HiltModules.BindsModule.class,
          DeviceAddScanningViewModel_HiltModules.BindsModule.class,
          WifiAddViewModel_HiltModules.BindsModule.class,
          TeminalScanViewModel_HiltModules.BindsModule.class,
          GroupViewModel_HiltModules.BindsModule.class,
          DeviceSelectViewModel_HiltModules.BindsModule.class,
          DeviceControlViewModel_HiltModules.BindsModule.class,
          DeviceSettingViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          FamilyViewModel_HiltModules.BindsModule.class,
          FamilyDetailViewModel_HiltModules.BindsModule.class,
          FamilyRoomViewModel_HiltModules.BindsModule.class,
          FamilyRoomAddViewModel_HiltModules.BindsModule.class,
          FamilyRoomUpdateViewModel_HiltModules.BindsModule.class,
          FamilyInviteViewModel_HiltModules.BindsModule.class,
          ChangeNewPhoneViewModel_HiltModules.BindsModule.class,
          ChangeVerifyViewModel_HiltModules.BindsModule.class,
          FragmentAlarmViewModel_HiltModules.BindsModule.class,
          FragmentFamilyViewModel_HiltModules.BindsModule.class,
          FragmentNoticeViewModel_HiltModules.BindsModule.class,
          MessageCenterViewModel_HiltModules.BindsModule.class,
          MessageDeviceLogViewModel_HiltModules.BindsModule.class,
          MessageEditViewModel_HiltModules.BindsModule.class,
          MessageFamilyDetailViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          SecurityMessageViewModel_HiltModules.BindsModule.class,
          SystemMessageViewModel_HiltModules.BindsModule.class,
          MeAccountViewModel_HiltModules.BindsModule.class,
          MeFamilyMessageSettingViewModel_HiltModules.BindsModule.class,
          MeHomeViewModel_HiltModules.BindsModule.class,
          MeMessageSettingViewModel_HiltModules.BindsModule.class,
          MeSettingViewModel_HiltModules.BindsModule.class,
          MeUploadFeedBackViewModel_HiltModules.BindsModule.class,
          PersonInfoViewModel_HiltModules.BindsModule.class,
          SceneViewModel_HiltModules.BindsModule.class,
          DemoViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, whose instance-setting methods hand the SavedStateHandle
    // into each new ViewModelC before build. A ViewModel can therefore receive its own saved state
    // as a dependency.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity instance. Each activity injector interface it implements adds that
   * activity's inject method, so an activity whose injector is absent from this list cannot have
   * its fields injected through ActivityC. Through its entry points it gives Hilt the default
   * ViewModel factory, the ViewModel-factory creator, and the builders for FragmentC and ViewC;
   * the last two are bound by the builder modules installed here. HiltWrapper_ActivityModule and
   * HiltWrapper_DefaultViewModelFactories_ActivityModule provide the activity-level bindings those
   * entry points depend on.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AccountActivity_GeneratedInjector,
      WebviewActivity_GeneratedInjector,
      FamilyActivity_GeneratedInjector,
      FamilyDetailActivity_GeneratedInjector,
      FamilyInviteActivity_GeneratedInjector,
      FamilyMemberActivity_GeneratedInjector,
      FamilyRoomActivity_GeneratedInjector,
      FamilyRoomAddActivity_GeneratedInjector,
      FamilyRoomUpdateActivity_GeneratedInjector,
      AddDevNearActivity_GeneratedInjector,
      AddDevWifiActivity_GeneratedInjector,
      AddDevZgbActivity_GeneratedInjector,
      ChooseDeviceRoomActivity_GeneratedInjector,
      DeviceAddGuideActivity_GeneratedInjector,
      DeviceEditActivity_GeneratedInjector,
      DeviceSearchActivity_GeneratedInjector,
      DeviceSelectActivity_GeneratedInjector,
      ScanDeviceActivity_GeneratedInjector,
      ScanTerminalAuthActivity_GeneratedInjector,
      DeviceSlotChooseActivity_GeneratedInjector,
      CKActivity_GeneratedInjector,
      DeviceCSMode8ChangeActivity_GeneratedInjector,
      DeviceCSModeChangeActivity_GeneratedInjector,
      DeviceComp8SwitchActivity_GeneratedInjector,
      DeviceCompSwitchActivity_GeneratedInjector,
      CurtainMotorActivity_GeneratedInjector,
      CurtainMotorGroupActivity_GeneratedInjector,
      CurtainMotorRXActivity_GeneratedInjector,
      CurtainMotorVActivity_GeneratedInjector,
      CurtainMotorVGroupActivity_GeneratedInjector,
      CurtainPanelActivity_GeneratedInjector,
      CurtainPanelGroupActivity_GeneratedInjector,
      CurtainPanelRXActivity_GeneratedInjector,
      GroupCreateActivity_GeneratedInjector,
      GroupTipActivity_GeneratedInjector,
      GateWayActivity_GeneratedInjector,
      GateWayAirconActivity_GeneratedInjector,
      GateWayTraidActivity_GeneratedInjector,
      VoiceTipActivity_GeneratedInjector,
      ZkGwActivity_GeneratedInjector,
      InfraredBrandChooseActivity_GeneratedInjector,
      InfraredMainActivity_GeneratedInjector,
      InfraredTypeListActivity_GeneratedInjector,
      InfraredAirConditionActivity_GeneratedInjector,
      InfraredFanActivity_GeneratedInjector,
      InfraredTVActivity_GeneratedInjector,
      DeviceLightAActivity_GeneratedInjector,
      DeviceLightCWModuleActivity_GeneratedInjector,
      DeviceLightCWPanelctivity_GeneratedInjector,
      DeviceLightColorctivity_GeneratedInjector,
      DoorLockActivity_GeneratedInjector,
      DoorLockAlarmActivity_GeneratedInjector,
      DoorLockEditActivity_GeneratedInjector,
      DoorLockKeyManageActivity_GeneratedInjector,
      DoorLockKeyManageListActivity_GeneratedInjector,
      DoorLockRecordListActivity_GeneratedInjector,
      DoorLockUserListActivity_GeneratedInjector,
      MultiControlEditChooseActivity_GeneratedInjector,
      MultiControlMainActivity_GeneratedInjector,
      MultiControlSwChooseActivity_GeneratedInjector,
      DeviceSceneAPActivity_GeneratedInjector,
      AlarmActivity_GeneratedInjector,
      AsbActivity_GeneratedInjector,
      DoorActivity_GeneratedInjector,
      DoorBellActivity_GeneratedInjector,
      GasActivity_GeneratedInjector,
      PirActivity_GeneratedInjector,
      SensorPropertyHisActivity_GeneratedInjector,
      SmokeActivity_GeneratedInjector,
      SosActivity_GeneratedInjector,
      WaterActivity_GeneratedInjector,
      CkTypeChooseActivity_GeneratedInjector,
      CurtainAutoPowerActivity_GeneratedInjector,
      CurtainCBActivity_GeneratedInjector,
      CurtainPcalActivity_GeneratedInjector,
      CurtainZcalActivity_GeneratedInjector,
      DeviceChooseFuncSceneActivity_GeneratedInjector,
      DeviceGroupDetailEditActivity_GeneratedInjector,
      DeviceGroupSettingActivity_GeneratedInjector,
      DeviceLightCountDownSettingActivity_GeneratedInjector,
      DeviceLightFuncsSettingActivity_GeneratedInjector,
      DeviceOTActivity_GeneratedInjector,
      DeviceSettingActivity_GeneratedInjector,
      DeviceSettingDoorSensorActivity_GeneratedInjector,
      DeviceSettingFunc8SceneActivity_GeneratedInjector,
      DeviceSettingFuncSceneActivity_GeneratedInjector,
      DeviceSettingFuncsEditActivity_GeneratedInjector,
      DeviceSettingFuncsRenameActivity_GeneratedInjector,
      DeviceSettingGwRestartActivity_GeneratedInjector,
      DeviceSettingGwRestartTimeSetActivity_GeneratedInjector,
      DeviceSettingMenuChooseActivity_GeneratedInjector,
      DeviceSettingModuleVersionActivity_GeneratedInjector,
      DeviceTempSetRangeEditActivity_GeneratedInjector,
      DeviceTipGwOTActivity_GeneratedInjector,
      AirConditionActivity_GeneratedInjector,
      AirConditionRYActivity_GeneratedInjector,
      FloorHeatingActivity_GeneratedInjector,
      FloorHeatingRYActivity_GeneratedInjector,
      FreshAirActivity_GeneratedInjector,
      FreshAirRYActivity_GeneratedInjector,
      WkTriadActivity_GeneratedInjector,
      AirStationActivity_GeneratedInjector,
      AirStationBctivity_GeneratedInjector,
      SmartAirStationActivity_GeneratedInjector,
      THActivity_GeneratedInjector,
      LauncherHomeActivity_GeneratedInjector,
      LauncherLeadActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      FamilyMessageSettingActivity_GeneratedInjector,
      FeedBackActivity_GeneratedInjector,
      MeAccountActivity_GeneratedInjector,
      MeWebViewActivity_GeneratedInjector,
      MessageSettingActivity_GeneratedInjector,
      PersonInfoActivity_GeneratedInjector,
      PrivacyActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      UploadFeedBackActivity_GeneratedInjector,
      DeviceLogActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      MessageCenterActivity_GeneratedInjector,
      MessageEditActivity_GeneratedInjector,
      MessageFamilyDetailActivity_GeneratedInjector,
      SecurityMessageActivity_GeneratedInjector,
      SystemMessageActivity_GeneratedInjector,
      DemoActivity_GeneratedInjector,
      ChooseSceneActivity_GeneratedInjector,
      ControlDeviceActivity_GeneratedInjector,
      CreateSceneActivity_GeneratedInjector,
      DelayTimeActivity_GeneratedInjector,
      DeviceAsbTaskActivity_GeneratedInjector,
      DeviceTaskActivity_GeneratedInjector,
      SceneActionActivity_GeneratedInjector,
      SceneChooseActivity_GeneratedInjector,
      SceneEditActivity_GeneratedInjector,
      SceneListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager obtains this builder from ActivityRetainedC. It takes the Activity
    // instance before build, which is how bindings in ActivityC and its children can refer to the
    // current activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for a View injected directly under an activity. It has no modules of its own, so its
   * bindings come from ActivityC and the components above it, plus the View instance passed to its
   * builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager gets this builder through ActivityC's ViewComponentBuilderEntryPoint
     * and passes the View in before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for one fragment instance and a child of the hosting activity's ActivityC, so
   * fragment injections can use activity, retained and singleton bindings. Each fragment injector
   * it implements adds one inject method. DefaultViewModelFactories.FragmentEntryPoint lets a
   * fragment's default ViewModel factory be built the same way an activity's is, so a fragment's
   * ViewModel request follows the key and map lookup described on ViewModelC. The one module
   * installed here wires in ViewWithFragmentC as its child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ChangeNewPhoneFragment_GeneratedInjector,
      ChangeVerifyFragment_GeneratedInjector,
      LoginCodeFragment_GeneratedInjector,
      LoginForgetFragment_GeneratedInjector,
      LoginNewPasswordFragment_GeneratedInjector,
      LoginPasswordFragment_GeneratedInjector,
      AddDevZgbTipFragment_GeneratedInjector,
      AddWifiGateOneFragment_GeneratedInjector,
      AddWifiGateThreeFragment_GeneratedInjector,
      AddWifiGateTwoFragment_GeneratedInjector,
      NavHomeFragment_GeneratedInjector,
      TriadAirConditionFragment_GeneratedInjector,
      TriadFloorHeatingFragment_GeneratedInjector,
      TriadFreshAirFragment_GeneratedInjector,
      DeviceLightModouleCWModeFragment_GeneratedInjector,
      DeviceLightModouleSceneModeFragment_GeneratedInjector,
      DeviceLightPanelCWModeFragment_GeneratedInjector,
      DeviceLightPanelSceneModeFragment_GeneratedInjector,
      DeviceComp8SwitchSWFragment_GeneratedInjector,
      DeviceComp8SwitchSceneFragment_GeneratedInjector,
      DeviceCompSwitchSWFragment_GeneratedInjector,
      DeviceCompSwitchSceneFragment_GeneratedInjector,
      MeFragment_GeneratedInjector,
      AlarmFragment_GeneratedInjector,
      FamilyFragment_GeneratedInjector,
      NoticeFragment_GeneratedInjector,
      ControlDeviceFragment_GeneratedInjector,
      SceneAutoFragment_GeneratedInjector,
      SceneEditItemFragment_GeneratedInjector,
      SceneHandFragment_GeneratedInjector,
      SceneHomeFragment_GeneratedInjector,
      SceneItemFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager reaches this builder through ActivityC's
    // FragmentComponentBuilderEntryPoint and passes the Fragment in before build, making the
    // fragment itself available to bindings in this component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the tree for Views that need fragment bindings. Its parent is FragmentC, so it sees
   * the fragment's bindings on top of everything a ViewC would see through ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through FragmentC's ViewWithFragmentComponentBuilderEntryPoint. Like the ViewC
     * builder, it takes the View instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
