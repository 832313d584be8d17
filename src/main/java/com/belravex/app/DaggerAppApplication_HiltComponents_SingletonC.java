/*
 * Builds the application's dependency graph, which hands out one shared HTTP stack and creates
 * ViewModels on demand. The singleton component keeps nine module instances and nine memoizing
 * providers: one OkHttpClient, one Retrofit built on that client, and seven API service interfaces
 * built from that Retrofit. Nested builders and implementations form a tree of child scopes:
 * activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service, and each
 * child keeps references to its parents. ViewModels come from ViewModelCImpl, which builds a fresh
 * repository per ViewModel and injects the shared API service into its mApi member. Integer-keyed
 * SwitchingProvider classes turn each Provider.get() into a switch over a fixed id, so every id
 * and its case must stay paired.
 */
package com.belravex.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel;
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.cosco.common.di.DINetworkModule;
import com.belravex.cosco.common.di.DINetworkModule_ProvideMainRetrofitFactory;
import com.belravex.cosco.common.di.DINetworkModule_ProvideOkHttpClientFactory;
import com.belravex.module.account.activity.AccountActivity;
import com.belravex.module.account.activity.WebviewActivity;
import com.belravex.module.account.fragment.ChangeNewPhoneFragment;
import com.belravex.module.account.fragment.ChangeVerifyFragment;
import com.belravex.module.account.fragment.LoginCodeFragment;
import com.belravex.module.account.fragment.LoginForgetFragment;
import com.belravex.module.account.fragment.LoginNewPasswordFragment;
import com.belravex.module.account.fragment.LoginPasswordFragment;
import com.belravex.module.account.net.AccountApiService;
import com.belravex.module.account.repository.AccountBaseRepository;
import com.belravex.module.account.repository.AccountBaseRepository_Factory;
import com.belravex.module.account.repository.AccountBaseRepository_MembersInjector;
import com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel;
import com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.account.viewmodel.ChangeVerifyViewModel;
import com.belravex.module.account.viewmodel.ChangeVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.account.viewmodel.LoginCodeViewModel;
import com.belravex.module.account.viewmodel.LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.account.viewmodel.LoginForgetViewModel;
import com.belravex.module.account.viewmodel.LoginForgetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.account.viewmodel.LoginNewPasswordViewModel;
import com.belravex.module.account.viewmodel.LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.account.viewmodel.LoginPasswordViewModel;
import com.belravex.module.account.viewmodel.LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.activity.FamilyActivity;
import com.belravex.module.family.activity.FamilyDetailActivity;
import com.belravex.module.family.activity.FamilyInviteActivity;
import com.belravex.module.family.activity.FamilyMemberActivity;
import com.belravex.module.family.activity.FamilyRoomActivity;
import com.belravex.module.family.activity.FamilyRoomAddActivity;
import com.belravex.module.family.activity.FamilyRoomUpdateActivity;
import com.belravex.module.family.net.FamilyApiService;
import com.belravex.module.family.repository.FamilyBaseRepository;
import com.belravex.module.family.repository.FamilyBaseRepository_Factory;
import com.belravex.module.family.repository.FamilyBaseRepository_MembersInjector;
import com.belravex.module.family.viewmodel.AddressViewModel;
import com.belravex.module.family.viewmodel.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.viewmodel.FamilyDetailViewModel;
import com.belravex.module.family.viewmodel.FamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.viewmodel.FamilyInviteViewModel;
import com.belravex.module.family.viewmodel.FamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.viewmodel.FamilyRoomAddViewModel;
import com.belravex.module.family.viewmodel.FamilyRoomAddViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel;
import com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.viewmodel.FamilyRoomViewModel;
import com.belravex.module.family.viewmodel.FamilyRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.family.viewmodel.FamilyViewModel;
import com.belravex.module.family.viewmodel.FamilyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.di.DIHomeNetServiceModule;
import com.belravex.module.home.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory;
import com.belravex.module.home.net.HomeApiService;
import com.belravex.module.home.repository.HomeBaseRepository;
import com.belravex.module.home.repository.HomeBaseRepository_Factory;
import com.belravex.module.home.repository.HomeBaseRepository_MembersInjector;
import com.belravex.module.home.view.activity.AddDevNearActivity;
import com.belravex.module.home.view.activity.AddDevWifiActivity;
import com.belravex.module.home.view.activity.AddDevZgbActivity;
import com.belravex.module.home.view.activity.ChooseDeviceRoomActivity;
import com.belravex.module.home.view.activity.DeviceAddGuideActivity;
import com.belravex.module.home.view.activity.DeviceEditActivity;
import com.belravex.module.home.view.activity.DeviceSearchActivity;
import com.belravex.module.home.view.activity.DeviceSelectActivity;
import com.belravex.module.home.view.activity.ScanDeviceActivity;
import com.belravex.module.home.view.activity.ScanTerminalAuthActivity;
import com.belravex.module.home.view.activity.devices.DeviceSlotChooseActivity;
import com.belravex.module.home.view.activity.devices.ck.CKActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSMode8ChangeActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSModeChangeActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceComp8SwitchActivity;
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCompSwitchActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorGroupActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorRXActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorVActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorVGroupActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelGroupActivity;
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelRXActivity;
import com.belravex.module.home.view.activity.devices.group.GroupCreateActivity;
import com.belravex.module.home.view.activity.devices.group.GroupTipActivity;
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity;
import com.belravex.module.home.view.activity.devices.gw.GateWayAirconActivity;
import com.belravex.module.home.view.activity.devices.gw.GateWayTraidActivity;
import com.belravex.module.home.view.activity.devices.gw.VoiceTipActivity;
import com.belravex.module.home.view.activity.devices.gw.ZkGwActivity;
import com.belravex.module.home.view.activity.devices.infrared.InfraredBrandChooseActivity;
import com.belravex.module.home.view.activity.devices.infrared.InfraredMainActivity;
import com.belravex.module.home.view.activity.devices.infrared.InfraredTypeListActivity;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredAirConditionActivity;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredFanActivity;
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredTVActivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightAActivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightCWModuleActivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightCWPanelctivity;
import com.belravex.module.home.view.activity.devices.light.DeviceLightColorctivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockAlarmActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockEditActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockKeyManageActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockKeyManageListActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockRecordListActivity;
import com.belravex.module.home.view.activity.devices.lock.DoorLockUserListActivity;
import com.belravex.module.home.view.activity.devices.multicontrol.MultiControlEditChooseActivity;
import com.belravex.module.home.view.activity.devices.multicontrol.MultiControlMainActivity;
import com.belravex.module.home.view.activity.devices.multicontrol.MultiControlSwChooseActivity;
import com.belravex.module.home.view.activity.devices.scenepanel.DeviceSceneAPActivity;
import com.belravex.module.home.view.activity.devices.sensor.AlarmActivity;
import com.belravex.module.home.view.activity.devices.sensor.AsbActivity;
import com.belravex.module.home.view.activity.devices.sensor.DoorActivity;
import com.belravex.module.home.view.activity.devices.sensor.DoorBellActivity;
import com.belravex.module.home.view.activity.devices.sensor.GasActivity;
import com.belravex.module.home.view.activity.devices.sensor.PirActivity;
import com.belravex.module.home.view.activity.devices.sensor.SensorPropertyHisActivity;
import com.belravex.module.home.view.activity.devices.sensor.SmokeActivity;
import com.belravex.module.home.view.activity.devices.sensor.SosActivity;
import com.belravex.module.home.view.activity.devices.sensor.WaterActivity;
import com.belravex.module.home.view.activity.devices.setting.CkTypeChooseActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainAutoPowerActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainCBActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainPcalActivity;
import com.belravex.module.home.view.activity.devices.setting.CurtainZcalActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceChooseFuncSceneActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceGroupDetailEditActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceGroupSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceLightCountDownSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceLightFuncsSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceOTActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingDoorSensorActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFunc8SceneActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFuncSceneActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFuncsEditActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingFuncsRenameActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingGwRestartActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingGwRestartTimeSetActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingMenuChooseActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingModuleVersionActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceTempSetRangeEditActivity;
import com.belravex.module.home.view.activity.devices.setting.DeviceTipGwOTActivity;
import com.belravex.module.home.view.activity.devices.tcl.AirConditionActivity;
import com.belravex.module.home.view.activity.devices.tcl.AirConditionRYActivity;
import com.belravex.module.home.view.activity.devices.tcl.FloorHeatingActivity;
import com.belravex.module.home.view.activity.devices.tcl.FloorHeatingRYActivity;
import com.belravex.module.home.view.activity.devices.tcl.FreshAirActivity;
import com.belravex.module.home.view.activity.devices.tcl.FreshAirRYActivity;
import com.belravex.module.home.view.activity.devices.tcl.WkTriadActivity;
import com.belravex.module.home.view.activity.devices.th.AirStationActivity;
import com.belravex.module.home.view.activity.devices.th.AirStationBctivity;
import com.belravex.module.home.view.activity.devices.th.SmartAirStationActivity;
import com.belravex.module.home.view.activity.devices.th.THActivity;
import com.belravex.module.home.view.fragment.AddDevZgbTipFragment;
import com.belravex.module.home.view.fragment.AddWifiGateOneFragment;
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment;
import com.belravex.module.home.view.fragment.AddWifiGateTwoFragment;
import com.belravex.module.home.view.fragment.NavHomeFragment;
import com.belravex.module.home.view.fragment.TriadAirConditionFragment;
import com.belravex.module.home.view.fragment.TriadFloorHeatingFragment;
import com.belravex.module.home.view.fragment.TriadFreshAirFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightModouleCWModeFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightModouleSceneModeFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightPanelCWModeFragment;
import com.belravex.module.home.view.fragment.light.DeviceLightPanelSceneModeFragment;
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSWFragment;
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSceneFragment;
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSWFragment;
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSceneFragment;
import com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel;
import com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.CompSwitchModeChangeViewModel;
import com.belravex.module.home.viewmodel.CompSwitchModeChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceAcViewModel;
import com.belravex.module.home.viewmodel.DeviceAcViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceAddScanningViewModel;
import com.belravex.module.home.viewmodel.DeviceAddScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceControlViewModel;
import com.belravex.module.home.viewmodel.DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceFuncViewModel;
import com.belravex.module.home.viewmodel.DeviceFuncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceGwRestartModel;
import com.belravex.module.home.viewmodel.DeviceGwRestartModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceSelectViewModel;
import com.belravex.module.home.viewmodel.DeviceSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceSettingViewModel;
import com.belravex.module.home.viewmodel.DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DeviceSlotViewModel;
import com.belravex.module.home.viewmodel.DeviceSlotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.DoorLockViewModel;
import com.belravex.module.home.viewmodel.DoorLockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.GroupViewModel;
import com.belravex.module.home.viewmodel.GroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.HomeRoomChooseViewModel;
import com.belravex.module.home.viewmodel.HomeRoomChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.InfraredViewModel;
import com.belravex.module.home.viewmodel.InfraredViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.NavHomeViewModel;
import com.belravex.module.home.viewmodel.NavHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.TeminalScanViewModel;
import com.belravex.module.home.viewmodel.TeminalScanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.home.viewmodel.WifiAddViewModel;
import com.belravex.module.home.viewmodel.WifiAddViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.launcher.activity.LauncherHomeActivity;
import com.belravex.module.launcher.activity.LauncherLeadActivity;
import com.belravex.module.launcher.repository.LauncherBaseRepository;
import com.belravex.module.launcher.repository.LauncherBaseRepository_Factory;
import com.belravex.module.launcher.repository.LauncherBaseRepository_MembersInjector;
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel;
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.activity.AboutActivity;
import com.belravex.module.me.activity.FamilyMessageSettingActivity;
import com.belravex.module.me.activity.FeedBackActivity;
import com.belravex.module.me.activity.MeAccountActivity;
import com.belravex.module.me.activity.MeWebViewActivity;
import com.belravex.module.me.activity.MessageSettingActivity;
import com.belravex.module.me.activity.PersonInfoActivity;
import com.belravex.module.me.activity.PrivacyActivity;
import com.belravex.module.me.activity.SettingActivity;
import com.belravex.module.me.activity.UploadFeedBackActivity;
import com.belravex.module.me.di.DIMeNetServiceModule;
import com.belravex.module.me.di.DIMeNetServiceModule_ProvideMeApiServiceFactory;
import com.belravex.module.me.fragment.MeFragment;
import com.belravex.module.me.net.MeApiService;
import com.belravex.module.me.repository.MeBaseRepository;
import com.belravex.module.me.repository.MeBaseRepository_Factory;
import com.belravex.module.me.repository.MeBaseRepository_MembersInjector;
import com.belravex.module.me.viewmodel.MeAccountViewModel;
import com.belravex.module.me.viewmodel.MeAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.viewmodel.MeFamilyMessageSettingViewModel;
import com.belravex.module.me.viewmodel.MeFamilyMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.viewmodel.MeHomeViewModel;
import com.belravex.module.me.viewmodel.MeHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.viewmodel.MeMessageSettingViewModel;
import com.belravex.module.me.viewmodel.MeMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.viewmodel.MeSettingViewModel;
import com.belravex.module.me.viewmodel.MeSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel;
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.me.viewmodel.PersonInfoViewModel;
import com.belravex.module.me.viewmodel.PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.activity.DeviceLogActivity;
import com.belravex.module.message.activity.MessageActivity;
import com.belravex.module.message.activity.MessageCenterActivity;
import com.belravex.module.message.activity.MessageEditActivity;
import com.belravex.module.message.activity.MessageFamilyDetailActivity;
import com.belravex.module.message.activity.SecurityMessageActivity;
import com.belravex.module.message.activity.SystemMessageActivity;
import com.belravex.module.message.activity.demo.DemoActivity;
import com.belravex.module.message.di.DIMessageServiceModule;
import com.belravex.module.message.di.DIMessageServiceModule_ProvideMessageApiServiceFactory;
import com.belravex.module.message.fragment.AlarmFragment;
import com.belravex.module.message.fragment.FamilyFragment;
import com.belravex.module.message.fragment.NoticeFragment;
import com.belravex.module.message.net.MessageApiService;
import com.belravex.module.message.repository.MessageBaseRepository;
import com.belravex.module.message.repository.MessageBaseRepository_Factory;
import com.belravex.module.message.repository.MessageBaseRepository_MembersInjector;
import com.belravex.module.message.viewmodel.DemoViewModel;
import com.belravex.module.message.viewmodel.DemoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.FragmentAlarmViewModel;
import com.belravex.module.message.viewmodel.FragmentAlarmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.FragmentFamilyViewModel;
import com.belravex.module.message.viewmodel.FragmentFamilyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.FragmentNoticeViewModel;
import com.belravex.module.message.viewmodel.FragmentNoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.MessageCenterViewModel;
import com.belravex.module.message.viewmodel.MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.MessageDeviceLogViewModel;
import com.belravex.module.message.viewmodel.MessageDeviceLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.MessageEditViewModel;
import com.belravex.module.message.viewmodel.MessageEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel;
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.MessageViewModel;
import com.belravex.module.message.viewmodel.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.SecurityMessageViewModel;
import com.belravex.module.message.viewmodel.SecurityMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.message.viewmodel.SystemMessageViewModel;
import com.belravex.module.message.viewmodel.SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belravex.module.scene.activity.ChooseSceneActivity;
import com.belravex.module.scene.activity.ControlDeviceActivity;
import com.belravex.module.scene.activity.CreateSceneActivity;
import com.belravex.module.scene.activity.DelayTimeActivity;
import com.belravex.module.scene.activity.DeviceAsbTaskActivity;
import com.belravex.module.scene.activity.DeviceTaskActivity;
import com.belravex.module.scene.activity.SceneActionActivity;
import com.belravex.module.scene.activity.SceneChooseActivity;
import com.belravex.module.scene.activity.SceneEditActivity;
import com.belravex.module.scene.activity.SceneListActivity;
import com.belravex.module.scene.di.DISceneNetServiceModule;
import com.belravex.module.scene.di.DISceneNetServiceModule_ProvideHomeApiServiceFactory;
import com.belravex.module.scene.fragment.ControlDeviceFragment;
import com.belravex.module.scene.fragment.SceneAutoFragment;
import com.belravex.module.scene.fragment.SceneEditItemFragment;
import com.belravex.module.scene.fragment.SceneHandFragment;
import com.belravex.module.scene.fragment.SceneHomeFragment;
import com.belravex.module.scene.fragment.SceneItemFragment;
import com.belravex.module.scene.net.SceneApiService;
import com.belravex.module.scene.repository.SceneBaseRepository;
import com.belravex.module.scene.repository.SceneBaseRepository_Factory;
import com.belravex.module.scene.repository.SceneBaseRepository_MembersInjector;
import com.belravex.module.scene.viewmodel.SceneViewModel;
import com.belravex.module.scene.viewmodel.SceneViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the component tree; it is created once through Builder.build() and then handed, as the
 * singletonC reference, to every nested builder and child component so they can reach the shared
 * providers and modules. Only the public static builder() entry point and the three overridden
 * methods on the parent type are visible from outside; everything else is private and reached
 * through the nested classes.
 */
public final class DaggerAppApplication_HiltComponents_SingletonC extends AppApplication_HiltComponents.SingletonC {
  /**
   * The nine module fields are final and set only in the constructor; they are read later, lazily,
   * by the private factory methods when a memoized provider is first asked for its value. Three
   * other module classes share the simple name DIHomeNetServiceModule, so those fields are
   * declared with fully qualified types to keep them apart.
   */
  private final DIHomeNetServiceModule dIHomeNetServiceModule;

  /**
   * Holds the account package's module, whose class is also named DIHomeNetServiceModule;
   * accountApiService() passes it to that package's provider factory to build AccountApiService.
   */
  private final com.belravex.module.account.di.DIHomeNetServiceModule dIAccountNetServiceModule;

  /**
   * Holds the launcher package's module, read only by launcherHomeApiService(), which yields the
   * launcher's own HomeApiService type, a different type from the home package's HomeApiService.
   */
  private final com.belravex.module.launcher.di.DIHomeNetServiceModule dILauncherNetServiceModule;

  /**
   * Read only by meApiService() to build the MeApiService.
   */
  private final DIMeNetServiceModule dIMeNetServiceModule;

  /**
   * Shared by okHttpClient() and retrofit(); both network factory calls receive this same module
   * instance.
   */
  private final DINetworkModule dINetworkModule;

  /**
   * Holds the family package's module, again a class named DIHomeNetServiceModule, read only by
   * familyApiService().
   */
  private final com.belravex.module.family.di.DIHomeNetServiceModule dIFamilyNetServiceModule;

  /**
   * Read only by messageApiService().
   */
  private final DIMessageServiceModule dIMessageServiceModule;

  /**
   * Read only by sceneApiService(); its factory method is named provideHomeApiService yet returns
   * SceneApiService.
   */
  private final DISceneNetServiceModule dISceneNetServiceModule;

  /**
   * Read only by ActivityCImpl.getHiltInternalFactoryFactory(), which extracts the Application
   * from it for the ViewModel factory; Builder.build() refuses to run without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Alias of this, passed to each nested static class so they can call back into the private
   * factory methods and read the provider fields.
   */
  private final DaggerAppApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Memoized at the singleton level, so the whole process sees one OkHttpClient; it is read only
   * by retrofit().
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Memoized, so all seven API services are created from the same Retrofit instance and therefore
   * the same client.
   */
  private Provider<Retrofit> provideMainRetrofitProvider;

  /**
   * Memoized launcher-package HomeApiService; read by injectLauncherBaseRepository, so every
   * LauncherBaseRepository gets the same instance.
   */
  private Provider<com.belravex.module.launcher.net.HomeApiService> provideLauncherHomeApiServiceProvider;

  /**
   * Memoized MeApiService shared by every MeBaseRepository created for the Me ViewModels.
   */
  private Provider<MeApiService> provideMeApiServiceProvider;

  /**
   * Memoized home-package HomeApiService shared by every HomeBaseRepository; it is the most widely
   * used service, feeding twenty ViewModels.
   */
  private Provider<HomeApiService> provideHomeApiServiceProvider;

  /**
   * Memoized FamilyApiService shared by every FamilyBaseRepository.
   */
  private Provider<FamilyApiService> provideFamilyApiServiceProvider;

  /**
   * Memoized AccountApiService shared by every AccountBaseRepository.
   */
  private Provider<AccountApiService> provideAccountApiServiceProvider;

  /**
   * Memoized MessageApiService shared by every MessageBaseRepository.
   */
  private Provider<MessageApiService> provideMessageApiServiceProvider;

  /**
   * Memoized SceneApiService, read only when a SceneBaseRepository is built for SceneViewModel.
   */
  private Provider<SceneApiService> provideSceneApiServiceProvider;

  /**
   * Private so that instances come only from Builder.build(), which guarantees every argument is
   * non-null. Parameter names are numbered rather than descriptive: Param is the account module,
   * 2Param family, 3Param home, 4Param launcher, matching the argument order Builder.build()
   * passes.
   */
  private DaggerAppApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      com.belravex.module.account.di.DIHomeNetServiceModule dIHomeNetServiceModuleParam,
      com.belravex.module.family.di.DIHomeNetServiceModule dIHomeNetServiceModule2Param,
      DIHomeNetServiceModule dIHomeNetServiceModule3Param,
      com.belravex.module.launcher.di.DIHomeNetServiceModule dIHomeNetServiceModule4Param,
      DIMeNetServiceModule dIMeNetServiceModuleParam, DIMessageServiceModule dIMessageServiceModuleParam,
      DINetworkModule dINetworkModuleParam, DISceneNetServiceModule dISceneNetServiceModuleParam) {
    // The home-package module arrives as the third numbered parameter; mixing up these numbered
    // assignments would silently wire one package's API service from another package's module,
    // because the field types differ only by package.
    this.dIHomeNetServiceModule = dIHomeNetServiceModule3Param;
    this.dINetworkModule = dINetworkModuleParam;
    this.dIFamilyNetServiceModule = dIHomeNetServiceModule2Param;
    this.dIAccountNetServiceModule = dIHomeNetServiceModuleParam;
    this.dIMessageServiceModule = dIMessageServiceModuleParam;
    this.dILauncherNetServiceModule = dIHomeNetServiceModule4Param;
    this.dIMeNetServiceModule = dIMeNetServiceModuleParam;
    this.dISceneNetServiceModule = dISceneNetServiceModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // Runs after every module field is set; the providers it creates do nothing until get() is
    // called, and they read the module fields at that time, so the fields must already be
    // populated before any consumer can call get().
    initialize(applicationContextModuleParam, dIHomeNetServiceModuleParam, dIHomeNetServiceModule2Param, dIHomeNetServiceModule3Param, dIHomeNetServiceModule4Param, dIMeNetServiceModuleParam, dIMessageServiceModuleParam, dINetworkModuleParam, dISceneNetServiceModuleParam);

  }

  /**
   * The only public way to obtain a Builder; the Builder's own constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only through SwitchingProvider id 2 behind a DoubleCheck, so although it calls the
   * module factory on every invocation, in practice it runs once per component.
   */
  private OkHttpClient okHttpClient() {
    return DINetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(dINetworkModule);
  }

  /**
   * Pulls the client from the memoized provider rather than calling okHttpClient() directly, so
   * the Retrofit and any other consumer would share one client. Reached only through
   * SwitchingProvider id 1.
   */
  private Retrofit retrofit() {
    return DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(dINetworkModule, provideOkHttpClientProvider.get());
  }

  /**
   * Reached through SwitchingProvider id 0; first use triggers the chain id 0 to id 1 to id 2,
   * building the client, then Retrofit, then this service, each only once.
   */
  private HomeApiService homeApiService() {
    return DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(dIHomeNetServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Same pattern as homeApiService() but with the family module; the shared Retrofit means all
   * services use one base configuration set by DINetworkModule.
   */
  private FamilyApiService familyApiService() {
    return com.belravex.module.family.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(dIFamilyNetServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Account service from the account module and the shared Retrofit; reached through
   * SwitchingProvider id 4.
   */
  private AccountApiService accountApiService() {
    return com.belravex.module.account.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(dIAccountNetServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Message service from the shared Retrofit; reached through SwitchingProvider id 5.
   */
  private MessageApiService messageApiService() {
    return DIMessageServiceModule_ProvideMessageApiServiceFactory.provideMessageApiService(dIMessageServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Produces the launcher package's HomeApiService; reached through SwitchingProvider id 6.
   */
  private com.belravex.module.launcher.net.HomeApiService launcherHomeApiService(
      ) {
    return com.belravex.module.launcher.di.DIHomeNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(dILauncherNetServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Reached through SwitchingProvider id 7.
   */
  private MeApiService meApiService() {
    return DIMeNetServiceModule_ProvideMeApiServiceFactory.provideMeApiService(dIMeNetServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Reached through SwitchingProvider id 8; despite the factory's name it supplies
   * SceneApiService.
   */
  private SceneApiService sceneApiService() {
    return DISceneNetServiceModule_ProvideHomeApiServiceFactory.provideHomeApiService(dISceneNetServiceModule, provideMainRetrofitProvider.get());
  }

  /**
   * Receives the module parameters but does not use them; every provider it creates reads the
   * already-assigned module fields through singletonC instead. Each provider is a
   * SwitchingProvider wrapped in DoubleCheck, which caches the first result, so each type is built
   * at most once.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final com.belravex.module.account.di.DIHomeNetServiceModule dIHomeNetServiceModuleParam,
      final com.belravex.module.family.di.DIHomeNetServiceModule dIHomeNetServiceModule2Param,
      final DIHomeNetServiceModule dIHomeNetServiceModule3Param,
      final com.belravex.module.launcher.di.DIHomeNetServiceModule dIHomeNetServiceModule4Param,
      final DIMeNetServiceModule dIMeNetServiceModuleParam,
      final DIMessageServiceModule dIMessageServiceModuleParam,
      final DINetworkModule dINetworkModuleParam,
      final DISceneNetServiceModule dISceneNetServiceModuleParam) {
    // Assignment order here does not affect build order: SwitchingProviders resolve their
    // dependencies through singletonC's fields only when get() runs, by which time all nine fields
    // are set. The id, not the field, picks the case; id 2 must stay paired with OkHttpClient or
    // the unchecked cast in get() would fail later at the use site.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    // Id 1 must stay paired with Retrofit; retrofit() in turn asks provideOkHttpClientProvider, so
    // the client is built first on the first Retrofit request.
    this.provideMainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    // Id 0 is the home-package HomeApiService; on first get() the sequence is DoubleCheck,
    // SwitchingProvider id 0, homeApiService(), then Retrofit id 1 and client id 2 if they are not
    // already cached.
    this.provideHomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeApiService>(singletonC, 0));
    // Example: the first get() here calls SwitchingProvider id 3, then familyApiService(), which
    // reuses the Retrofit cached by any earlier service; a second get() returns the cached
    // FamilyApiService without touching Retrofit at all.
    this.provideFamilyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FamilyApiService>(singletonC, 3));
    this.provideAccountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiService>(singletonC, 4));
    this.provideMessageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MessageApiService>(singletonC, 5));
    // The launcher service is a different type from the home-package HomeApiService, so it gets
    // its own field and id 6.
    this.provideLauncherHomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.belravex.module.launcher.net.HomeApiService>(singletonC, 6));
    this.provideMeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MeApiService>(singletonC, 7));
    // Id 8 is the highest id; SwitchingProvider.get() handles ids 0 to 8 and throws AssertionError
    // for anything else.
    this.provideSceneApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SceneApiService>(singletonC, 8));
  }

  /**
   * Has no body: the application object receives no injected fields from this component.
   */
  @Override
  public void injectAppApplication(AppApplication appApplication) {
  }

  /**
   * Each call returns a new builder, and each build() on it produces a separate
   * ActivityRetainedCImpl with its own lifecycle object; only the singleton-level providers are
   * shared between them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new ServiceCBuilder; a Service must be supplied before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Single provider class for all nine singleton bindings; the id chosen in initialize() selects
   * which private factory method get() calls. It is never used bare: initialize() always wraps it
   * in DoubleCheck, which is what makes each binding a single instance.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    /**
     * Valid values are 0 to 8 as assigned in initialize(); each value fixes the type that get()
     * returns.
     */
    private final int id;

    SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * The cast to T cannot be checked at run time because of erasure; it is correct only because
     * initialize() pairs each id with the matching generic type, so a mismatched id would surface
     * as a ClassCastException wherever the value is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases call back into the component instead of building objects here, so dependency lookups
      // such as Retrofit inside homeApiService() go through the memoized fields.
      switch (id) {
        case 0: // com.belravex.module.home.net.HomeApiService 
        return (T) singletonC.homeApiService();

        // Reached only from provideMainRetrofitProvider's first get(); retrofit() then triggers
        // case 2 if the client is not cached yet.
        case 1: // retrofit2.Retrofit 
        return (T) singletonC.retrofit();

        // Reached once, the first time Retrofit is built; no other code in this component reads
        // the client provider.
        case 2: // okhttp3.OkHttpClient 
        return (T) singletonC.okHttpClient();

        case 3: // com.belravex.module.family.net.FamilyApiService 
        return (T) singletonC.familyApiService();

        case 4: // com.belravex.module.account.net.AccountApiService 
        return (T) singletonC.accountApiService();

        case 5: // com.belravex.module.message.net.MessageApiService 
        return (T) singletonC.messageApiService();

        // Produces the launcher package's HomeApiService, a different class from the one in case
        // 0.
        case 6: // com.belravex.module.launcher.net.HomeApiService 
        return (T) singletonC.launcherHomeApiService();

        case 7: // com.belravex.module.me.net.MeApiService 
        return (T) singletonC.meApiService();

        case 8: // com.belravex.module.scene.net.SceneApiService 
        return (T) singletonC.sceneApiService();

        // Unreachable with the ids set in initialize(); it guards against an id added to
        // initialize() without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Creates one ViewModelCImpl per build(); it carries the activity-retained parent so ViewModels
   * live under that scope. A SavedStateHandle must be set before build().
   */
  private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final because it is set after construction by savedStateHandle(); stays null until then,
     * and build() checks it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns this so calls can be chained; a null handle fails immediately with
     * NullPointerException from checkNotNull rather than later at build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was never called, so a ViewModelCImpl
      // is never created without a handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The handle is passed into the new component's constructor, which forwards it to
      // initialize().
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for view-scoped components under an activity; the View is required, though ViewCImpl
   * keeps no reference to it.
   */
  private static final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null right away with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * ViewModel-scoped component: holds one Provider per ViewModel class and exposes them through
   * getHiltViewModelMap(). None of these providers is wrapped in DoubleCheck, so each get() builds
   * a new ViewModel with a new repository, while the API service inside that repository is the
   * shared singleton one.
   */
  private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this, passed into every nested SwitchingProvider so its cases can call this
     * component's private factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The fifty-one provider fields below are all assigned in initialize() and read only by
     * getHiltViewModelMap(); each must be cast to the raw Provider type there because the map's
     * value type is Provider<ViewModel>.
     */
    private Provider<AddDevZgbTipFragmentViewModel> addDevZgbTipFragmentViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<ChangeNewPhoneViewModel> changeNewPhoneViewModelProvider;

    private Provider<ChangeVerifyViewModel> changeVerifyViewModelProvider;

    private Provider<CompSwitchModeChangeViewModel> compSwitchModeChangeViewModelProvider;

    private Provider<DemoViewModel> demoViewModelProvider;

    private Provider<DeviceAcViewModel> deviceAcViewModelProvider;

    private Provider<DeviceAddScanningViewModel> deviceAddScanningViewModelProvider;

    private Provider<DeviceControlViewModel> deviceControlViewModelProvider;

    private Provider<DeviceFuncViewModel> deviceFuncViewModelProvider;

    private Provider<DeviceGwRestartModel> deviceGwRestartModelProvider;

    private Provider<DeviceSelectViewModel> deviceSelectViewModelProvider;

    private Provider<DeviceSettingViewModel> deviceSettingViewModelProvider;

    private Provider<DeviceSlotViewModel> deviceSlotViewModelProvider;

    private Provider<DoorLockViewModel> doorLockViewModelProvider;

    /**
     * Provider for the only ViewModel here built with no repository; its case in SwitchingProvider
     * constructs EmptyViewModel directly.
     */
    private Provider<EmptyViewModel> emptyViewModelProvider;

    private Provider<FamilyDetailViewModel> familyDetailViewModelProvider;

    private Provider<FamilyInviteViewModel> familyInviteViewModelProvider;

    private Provider<FamilyRoomAddViewModel> familyRoomAddViewModelProvider;

    private Provider<FamilyRoomUpdateViewModel> familyRoomUpdateViewModelProvider;

    private Provider<FamilyRoomViewModel> familyRoomViewModelProvider;

    private Provider<FamilyViewModel> familyViewModelProvider;

    private Provider<FragmentAlarmViewModel> fragmentAlarmViewModelProvider;

    private Provider<FragmentFamilyViewModel> fragmentFamilyViewModelProvider;

    private Provider<FragmentNoticeViewModel> fragmentNoticeViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    private Provider<HomeRoomChooseViewModel> homeRoomChooseViewModelProvider;

    private Provider<InfraredViewModel> infraredViewModelProvider;

    private Provider<LauncherHomeViewModel> launcherHomeViewModelProvider;

    private Provider<LoginCodeViewModel> loginCodeViewModelProvider;

    private Provider<LoginForgetViewModel> loginForgetViewModelProvider;

    private Provider<LoginNewPasswordViewModel> loginNewPasswordViewModelProvider;

    private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

    private Provider<MeAccountViewModel> meAccountViewModelProvider;

    private Provider<MeFamilyMessageSettingViewModel> meFamilyMessageSettingViewModelProvider;

    private Provider<MeHomeViewModel> meHomeViewModelProvider;

    private Provider<MeMessageSettingViewModel> meMessageSettingViewModelProvider;

    private Provider<MeSettingViewModel> meSettingViewModelProvider;

    private Provider<MeUploadFeedBackViewModel> meUploadFeedBackViewModelProvider;

    private Provider<MessageCenterViewModel> messageCenterViewModelProvider;

    private Provider<MessageDeviceLogViewModel> messageDeviceLogViewModelProvider;

    private Provider<MessageEditViewModel> messageEditViewModelProvider;

    private Provider<MessageFamilyDetailViewModel> messageFamilyDetailViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<NavHomeViewModel> navHomeViewModelProvider;

    private Provider<PersonInfoViewModel> personInfoViewModelProvider;

    private Provider<SceneViewModel> sceneViewModelProvider;

    private Provider<SecurityMessageViewModel> securityMessageViewModelProvider;

    private Provider<SystemMessageViewModel> systemMessageViewModelProvider;

    private Provider<TeminalScanViewModel> teminalScanViewModelProvider;

    private Provider<WifiAddViewModel> wifiAddViewModelProvider;

    /**
     * Both parent references are stored before initialize() runs, because the SwitchingProviders
     * created there capture them.
     */
    private ViewModelCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The handle goes into initialize(), but none of the providers created there capture it;
      // ViewModels here are constructed only from repositories.
      initialize(savedStateHandleParam);

    }

    /**
     * Two-step construction: the factory creates a bare HomeBaseRepository, then
     * injectHomeBaseRepository sets its mApi member from the singleton provider. Each call yields
     * a new repository, so two ViewModels never share one, but they share its API service.
     */
    private HomeBaseRepository homeBaseRepository() {
      return injectHomeBaseRepository(HomeBaseRepository_Factory.newInstance());
    }

    /**
     * Same two steps as homeBaseRepository(): a new FamilyBaseRepository, then member injection of
     * the shared FamilyApiService.
     */
    private FamilyBaseRepository familyBaseRepository() {
      return injectFamilyBaseRepository(FamilyBaseRepository_Factory.newInstance());
    }

    /**
     * New AccountBaseRepository per call with the shared AccountApiService injected; used by the
     * six account ViewModels.
     */
    private AccountBaseRepository accountBaseRepository() {
      return injectAccountBaseRepository(AccountBaseRepository_Factory.newInstance());
    }

    /**
     * New MessageBaseRepository per call with the shared MessageApiService; used by the eleven
     * message ViewModels, including DemoViewModel.
     */
    private MessageBaseRepository messageBaseRepository() {
      return injectMessageBaseRepository(MessageBaseRepository_Factory.newInstance());
    }

    /**
     * Used only by launcherHomeViewModel(); injection uses the launcher package's HomeApiService,
     * not the home package's.
     */
    private LauncherBaseRepository launcherBaseRepository() {
      return injectLauncherBaseRepository(LauncherBaseRepository_Factory.newInstance());
    }

    /**
     * New MeBaseRepository per call with the shared MeApiService; feeds the seven Me ViewModels,
     * including PersonInfoViewModel.
     */
    private MeBaseRepository meBaseRepository() {
      return injectMeBaseRepository(MeBaseRepository_Factory.newInstance());
    }

    /**
     * Used only by sceneViewModel().
     */
    private SceneBaseRepository sceneBaseRepository() {
      return injectSceneBaseRepository(SceneBaseRepository_Factory.newInstance());
    }

    /**
     * Every ViewModel factory below follows one pattern: call the matching repository method,
     * which builds and injects a new repository, then pass it to the ViewModel constructor. This
     * one is reached through SwitchingProvider id 0.
     */
    private AddDevZgbTipFragmentViewModel addDevZgbTipFragmentViewModel() {
      return new AddDevZgbTipFragmentViewModel(homeBaseRepository());
    }

    /**
     * Family-module ViewModel reached through id 1; gets a new FamilyBaseRepository.
     */
    private AddressViewModel addressViewModel() {
      return new AddressViewModel(familyBaseRepository());
    }

    /**
     * Account ViewModel reached through id 2; ChangeVerifyViewModel below uses the same kind of
     * repository but a separate instance.
     */
    private ChangeNewPhoneViewModel changeNewPhoneViewModel() {
      return new ChangeNewPhoneViewModel(accountBaseRepository());
    }

    private ChangeVerifyViewModel changeVerifyViewModel() {
      return new ChangeVerifyViewModel(accountBaseRepository());
    }

    /**
     * Reached through id 4; uses the home repository, like most device-related ViewModels here.
     */
    private CompSwitchModeChangeViewModel compSwitchModeChangeViewModel() {
      return new CompSwitchModeChangeViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 5; built on the message repository.
     */
    private DemoViewModel demoViewModel() {
      return new DemoViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 6.
     */
    private DeviceAcViewModel deviceAcViewModel() {
      return new DeviceAcViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 7.
     */
    private DeviceAddScanningViewModel deviceAddScanningViewModel() {
      return new DeviceAddScanningViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 8.
     */
    private DeviceControlViewModel deviceControlViewModel() {
      return new DeviceControlViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 9.
     */
    private DeviceFuncViewModel deviceFuncViewModel() {
      return new DeviceFuncViewModel(homeBaseRepository());
    }

    /**
     * The class name ends in Model rather than ViewModel, but it is registered like the others
     * under id 10 and in both key collections.
     */
    private DeviceGwRestartModel deviceGwRestartModel() {
      return new DeviceGwRestartModel(homeBaseRepository());
    }

    /**
     * Reached through id 11.
     */
    private DeviceSelectViewModel deviceSelectViewModel() {
      return new DeviceSelectViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 12.
     */
    private DeviceSettingViewModel deviceSettingViewModel() {
      return new DeviceSettingViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 13.
     */
    private DeviceSlotViewModel deviceSlotViewModel() {
      return new DeviceSlotViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 14.
     */
    private DoorLockViewModel doorLockViewModel() {
      return new DoorLockViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 16; id 15 is EmptyViewModel, which has no factory method here.
     */
    private FamilyDetailViewModel familyDetailViewModel() {
      return new FamilyDetailViewModel(familyBaseRepository());
    }

    /**
     * Reached through id 17.
     */
    private FamilyInviteViewModel familyInviteViewModel() {
      return new FamilyInviteViewModel(familyBaseRepository());
    }

    /**
     * Reached through id 18.
     */
    private FamilyRoomAddViewModel familyRoomAddViewModel() {
      return new FamilyRoomAddViewModel(familyBaseRepository());
    }

    /**
     * Reached through id 19.
     */
    private FamilyRoomUpdateViewModel familyRoomUpdateViewModel() {
      return new FamilyRoomUpdateViewModel(familyBaseRepository());
    }

    /**
     * Reached through id 20.
     */
    private FamilyRoomViewModel familyRoomViewModel() {
      return new FamilyRoomViewModel(familyBaseRepository());
    }

    /**
     * Reached through id 21, the last of the six family ViewModels.
     */
    private FamilyViewModel familyViewModel() {
      return new FamilyViewModel(familyBaseRepository());
    }

    /**
     * Reached through id 22; the three Fragment-prefixed ViewModels each get their own
     * MessageBaseRepository.
     */
    private FragmentAlarmViewModel fragmentAlarmViewModel() {
      return new FragmentAlarmViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 23.
     */
    private FragmentFamilyViewModel fragmentFamilyViewModel() {
      return new FragmentFamilyViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 24.
     */
    private FragmentNoticeViewModel fragmentNoticeViewModel() {
      return new FragmentNoticeViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 25.
     */
    private GroupViewModel groupViewModel() {
      return new GroupViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 26.
     */
    private HomeRoomChooseViewModel homeRoomChooseViewModel() {
      return new HomeRoomChooseViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 27.
     */
    private InfraredViewModel infraredViewModel() {
      return new InfraredViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 28; the only consumer of launcherBaseRepository().
     */
    private LauncherHomeViewModel launcherHomeViewModel() {
      return new LauncherHomeViewModel(launcherBaseRepository());
    }

    /**
     * Reached through id 29; the four login ViewModels each get a new AccountBaseRepository.
     */
    private LoginCodeViewModel loginCodeViewModel() {
      return new LoginCodeViewModel(accountBaseRepository());
    }

    /**
     * Reached through id 30.
     */
    private LoginForgetViewModel loginForgetViewModel() {
      return new LoginForgetViewModel(accountBaseRepository());
    }

    /**
     * Reached through id 31.
     */
    private LoginNewPasswordViewModel loginNewPasswordViewModel() {
      return new LoginNewPasswordViewModel(accountBaseRepository());
    }

    /**
     * Reached through id 32.
     */
    private LoginPasswordViewModel loginPasswordViewModel() {
      return new LoginPasswordViewModel(accountBaseRepository());
    }

    /**
     * Reached through id 33; the Me-prefixed ViewModels run from id 33 to 38.
     */
    private MeAccountViewModel meAccountViewModel() {
      return new MeAccountViewModel(meBaseRepository());
    }

    /**
     * Reached through id 34.
     */
    private MeFamilyMessageSettingViewModel meFamilyMessageSettingViewModel() {
      return new MeFamilyMessageSettingViewModel(meBaseRepository());
    }

    /**
     * Reached through id 35.
     */
    private MeHomeViewModel meHomeViewModel() {
      return new MeHomeViewModel(meBaseRepository());
    }

    /**
     * Reached through id 36.
     */
    private MeMessageSettingViewModel meMessageSettingViewModel() {
      return new MeMessageSettingViewModel(meBaseRepository());
    }

    /**
     * Reached through id 37.
     */
    private MeSettingViewModel meSettingViewModel() {
      return new MeSettingViewModel(meBaseRepository());
    }

    /**
     * Reached through id 38.
     */
    private MeUploadFeedBackViewModel meUploadFeedBackViewModel() {
      return new MeUploadFeedBackViewModel(meBaseRepository());
    }

    /**
     * Reached through id 39; the Message-prefixed ViewModels run from id 39 to 43.
     */
    private MessageCenterViewModel messageCenterViewModel() {
      return new MessageCenterViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 40.
     */
    private MessageDeviceLogViewModel messageDeviceLogViewModel() {
      return new MessageDeviceLogViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 41.
     */
    private MessageEditViewModel messageEditViewModel() {
      return new MessageEditViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 42.
     */
    private MessageFamilyDetailViewModel messageFamilyDetailViewModel() {
      return new MessageFamilyDetailViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 43.
     */
    private MessageViewModel messageViewModel() {
      return new MessageViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 44.
     */
    private NavHomeViewModel navHomeViewModel() {
      return new NavHomeViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 45; a Me-module ViewModel listed out of the Me block only because ids
     * follow alphabetical class order.
     */
    private PersonInfoViewModel personInfoViewModel() {
      return new PersonInfoViewModel(meBaseRepository());
    }

    /**
     * Reached through id 46; the only consumer of sceneBaseRepository().
     */
    private SceneViewModel sceneViewModel() {
      return new SceneViewModel(sceneBaseRepository());
    }

    /**
     * Reached through id 47.
     */
    private SecurityMessageViewModel securityMessageViewModel() {
      return new SecurityMessageViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 48.
     */
    private SystemMessageViewModel systemMessageViewModel() {
      return new SystemMessageViewModel(messageBaseRepository());
    }

    /**
     * Reached through id 49.
     */
    private TeminalScanViewModel teminalScanViewModel() {
      return new TeminalScanViewModel(homeBaseRepository());
    }

    /**
     * Reached through id 50, the highest ViewModel id.
     */
    private WifiAddViewModel wifiAddViewModel() {
      return new WifiAddViewModel(homeBaseRepository());
    }

    /**
     * Assigns the fifty-one provider fields; the ids 0 to 50 follow alphabetical order of the
     * simple class names and must match the case labels in the nested SwitchingProvider.get(). The
     * providers are plain rather than DoubleCheck-wrapped, unlike the singleton ones, so nothing
     * here is cached.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each provider captures all three scope references even though the cases use only
      // viewModelCImpl, keeping the constructor shape uniform across ids.
      this.addDevZgbTipFragmentViewModelProvider = new SwitchingProvider<AddDevZgbTipFragmentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressViewModelProvider = new SwitchingProvider<AddressViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.changeNewPhoneViewModelProvider = new SwitchingProvider<ChangeNewPhoneViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.changeVerifyViewModelProvider = new SwitchingProvider<ChangeVerifyViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.compSwitchModeChangeViewModelProvider = new SwitchingProvider<CompSwitchModeChangeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.demoViewModelProvider = new SwitchingProvider<DemoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.deviceAcViewModelProvider = new SwitchingProvider<DeviceAcViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.deviceAddScanningViewModelProvider = new SwitchingProvider<DeviceAddScanningViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.deviceControlViewModelProvider = new SwitchingProvider<DeviceControlViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.deviceFuncViewModelProvider = new SwitchingProvider<DeviceFuncViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.deviceGwRestartModelProvider = new SwitchingProvider<DeviceGwRestartModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.deviceSelectViewModelProvider = new SwitchingProvider<DeviceSelectViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.deviceSettingViewModelProvider = new SwitchingProvider<DeviceSettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.deviceSlotViewModelProvider = new SwitchingProvider<DeviceSlotViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.doorLockViewModelProvider = new SwitchingProvider<DoorLockViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      // Id 15 sits in alphabetical order between DoorLock and FamilyDetail; the package differs,
      // but only the id matters for dispatch.
      this.emptyViewModelProvider = new SwitchingProvider<EmptyViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.familyDetailViewModelProvider = new SwitchingProvider<FamilyDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.familyInviteViewModelProvider = new SwitchingProvider<FamilyInviteViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.familyRoomAddViewModelProvider = new SwitchingProvider<FamilyRoomAddViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.familyRoomUpdateViewModelProvider = new SwitchingProvider<FamilyRoomUpdateViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.familyRoomViewModelProvider = new SwitchingProvider<FamilyRoomViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.familyViewModelProvider = new SwitchingProvider<FamilyViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.fragmentAlarmViewModelProvider = new SwitchingProvider<FragmentAlarmViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.fragmentFamilyViewModelProvider = new SwitchingProvider<FragmentFamilyViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.fragmentNoticeViewModelProvider = new SwitchingProvider<FragmentNoticeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.groupViewModelProvider = new SwitchingProvider<GroupViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.homeRoomChooseViewModelProvider = new SwitchingProvider<HomeRoomChooseViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.infraredViewModelProvider = new SwitchingProvider<InfraredViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.launcherHomeViewModelProvider = new SwitchingProvider<LauncherHomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.loginCodeViewModelProvider = new SwitchingProvider<LoginCodeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.loginForgetViewModelProvider = new SwitchingProvider<LoginForgetViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.loginNewPasswordViewModelProvider = new SwitchingProvider<LoginNewPasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.loginPasswordViewModelProvider = new SwitchingProvider<LoginPasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.meAccountViewModelProvider = new SwitchingProvider<MeAccountViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.meFamilyMessageSettingViewModelProvider = new SwitchingProvider<MeFamilyMessageSettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.meHomeViewModelProvider = new SwitchingProvider<MeHomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.meMessageSettingViewModelProvider = new SwitchingProvider<MeMessageSettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.meSettingViewModelProvider = new SwitchingProvider<MeSettingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.meUploadFeedBackViewModelProvider = new SwitchingProvider<MeUploadFeedBackViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.messageCenterViewModelProvider = new SwitchingProvider<MessageCenterViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.messageDeviceLogViewModelProvider = new SwitchingProvider<MessageDeviceLogViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.messageEditViewModelProvider = new SwitchingProvider<MessageEditViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.messageFamilyDetailViewModelProvider = new SwitchingProvider<MessageFamilyDetailViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.messageViewModelProvider = new SwitchingProvider<MessageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.navHomeViewModelProvider = new SwitchingProvider<NavHomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.personInfoViewModelProvider = new SwitchingProvider<PersonInfoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.sceneViewModelProvider = new SwitchingProvider<SceneViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.securityMessageViewModelProvider = new SwitchingProvider<SecurityMessageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.systemMessageViewModelProvider = new SwitchingProvider<SystemMessageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.teminalScanViewModelProvider = new SwitchingProvider<TeminalScanViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      // The count of assignments here, fifty-one, matches the size hint in getHiltViewModelMap()
      // and the number of keys in getViewModelKeys().
      this.wifiAddViewModelProvider = new SwitchingProvider<WifiAddViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
    }

    /**
     * Keys are fully qualified class-name strings and values are the lazy providers, so building
     * the map creates no ViewModel; a ViewModel is created only when a caller invokes get() on its
     * entry.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Guava's ImmutableMap builder throws IllegalArgumentException on a duplicate key at
      // build(), so every class name may appear only once; the value 51 is a sizing hint, and a
      // different number of entries still builds. The raw Provider casts are required because
      // Provider<SubType> is not a Provider<ViewModel> in Java generics.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(51).put("com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel", ((Provider) addDevZgbTipFragmentViewModelProvider)).put("com.belravex.module.family.viewmodel.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel", ((Provider) changeNewPhoneViewModelProvider)).put("com.belravex.module.account.viewmodel.ChangeVerifyViewModel", ((Provider) changeVerifyViewModelProvider)).put("com.belravex.module.home.viewmodel.CompSwitchModeChangeViewModel", ((Provider) compSwitchModeChangeViewModelProvider)).put("com.belravex.module.message.viewmodel.DemoViewModel", ((Provider) demoViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceAcViewModel", ((Provider) deviceAcViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceAddScanningViewModel", ((Provider) deviceAddScanningViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceControlViewModel", ((Provider) deviceControlViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceFuncViewModel", ((Provider) deviceFuncViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceGwRestartModel", ((Provider) deviceGwRestartModelProvider)).put("com.belravex.module.home.viewmodel.DeviceSelectViewModel", ((Provider) deviceSelectViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceSettingViewModel", ((Provider) deviceSettingViewModelProvider)).put("com.belravex.module.home.viewmodel.DeviceSlotViewModel", ((Provider) deviceSlotViewModelProvider)).put("com.belravex.module.home.viewmodel.DoorLockViewModel", ((Provider) doorLockViewModelProvider)).put("com.belravex.cosco.base.mvvm.vm.EmptyViewModel", ((Provider) emptyViewModelProvider)).put("com.belravex.module.family.viewmodel.FamilyDetailViewModel", ((Provider) familyDetailViewModelProvider)).put("com.belravex.module.family.viewmodel.FamilyInviteViewModel", ((Provider) familyInviteViewModelProvider)).put("com.belravex.module.family.viewmodel.FamilyRoomAddViewModel", ((Provider) familyRoomAddViewModelProvider)).put("com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel", ((Provider) familyRoomUpdateViewModelProvider)).put("com.belravex.module.family.viewmodel.FamilyRoomViewModel", ((Provider) familyRoomViewModelProvider)).put("com.belravex.module.family.viewmodel.FamilyViewModel", ((Provider) familyViewModelProvider)).put("com.belravex.module.message.viewmodel.FragmentAlarmViewModel", ((Provider) fragmentAlarmViewModelProvider)).put("com.belravex.module.message.viewmodel.FragmentFamilyViewModel", ((Provider) fragmentFamilyViewModelProvider)).put("com.belravex.module.message.viewmodel.FragmentNoticeViewModel", ((Provider) fragmentNoticeViewModelProvider)).put("com.belravex.module.home.viewmodel.GroupViewModel", ((Provider) groupViewModelProvider)).put("com.belravex.module.home.viewmodel.HomeRoomChooseViewModel", ((Provider) homeRoomChooseViewModelProvider)).put("com.belravex.module.home.viewmodel.InfraredViewModel", ((Provider) infraredViewModelProvider)).put("com.belravex.module.launcher.viewmodel.LauncherHomeViewModel", ((Provider) launcherHomeViewModelProvider)).put("com.belravex.module.account.viewmodel.LoginCodeViewModel", ((Provider) loginCodeViewModelProvider)).put("com.belravex.module.account.viewmodel.LoginForgetViewModel", ((Provider) loginForgetViewModelProvider)).put("com.belravex.module.account.viewmodel.LoginNewPasswordViewModel", ((Provider) loginNewPasswordViewModelProvider)).put("com.belravex.module.account.viewmodel.LoginPasswordViewModel", ((Provider) loginPasswordViewModelProvider)).put("com.belravex.module.me.viewmodel.MeAccountViewModel", ((Provider) meAccountViewModelProvider)).put("com.belravex.module.me.viewmodel.MeFamilyMessageSettingViewModel", ((Provider) meFamilyMessageSettingViewModelProvider)).put("com.belravex.module.me.viewmodel.MeHomeViewModel", ((Provider) meHomeViewModelProvider)).put("com.belravex.module.me.viewmodel.MeMessageSettingViewModel", ((Provider) meMessageSettingViewModelProvider)).put("com.belravex.module.me.viewmodel.MeSettingViewModel", ((Provider) meSettingViewModelProvider)).put("com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel", ((Provider) meUploadFeedBackViewModelProvider)).put("com.belravex.module.message.viewmodel.MessageCenterViewModel", ((Provider) messageCenterViewModelProvider)).put("com.belravex.module.message.viewmodel.MessageDeviceLogViewModel", ((Provider) messageDeviceLogViewModelProvider)).put("com.belravex.module.message.viewmodel.MessageEditViewModel", ((Provider) messageEditViewModelProvider)).put("com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel", ((Provider) messageFamilyDetailViewModelProvider)).put("com.belravex.module.message.viewmodel.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.belravex.module.home.viewmodel.NavHomeViewModel", ((Provider) navHomeViewModelProvider)).put("com.belravex.module.me.viewmodel.PersonInfoViewModel", ((Provider) personInfoViewModelProvider)).put("com.belravex.module.scene.viewmodel.SceneViewModel", ((Provider) sceneViewModelProvider)).put("com.belravex.module.message.viewmodel.SecurityMessageViewModel", ((Provider) securityMessageViewModelProvider)).put("com.belravex.module.message.viewmodel.SystemMessageViewModel", ((Provider) systemMessageViewModelProvider)).put("com.belravex.module.home.viewmodel.TeminalScanViewModel", ((Provider) teminalScanViewModelProvider)).put("com.belravex.module.home.viewmodel.WifiAddViewModel", ((Provider) wifiAddViewModelProvider)).build();
    }

    /**
     * Sets the repository's mApi member through the members injector, using the singleton
     * HomeApiService; the first such call anywhere in the process triggers creation of the client,
     * Retrofit and this service.
     */
    private HomeBaseRepository injectHomeBaseRepository(HomeBaseRepository instance) {
      // Must run before the repository is handed to a ViewModel constructor; a repository from
      // HomeBaseRepository_Factory.newInstance() alone would have no mApi set.
      HomeBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideHomeApiServiceProvider.get());
      return instance;
    }

    /**
     * Same member injection as above with the shared FamilyApiService.
     */
    private FamilyBaseRepository injectFamilyBaseRepository(FamilyBaseRepository instance) {
      FamilyBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideFamilyApiServiceProvider.get());
      return instance;
    }

    /**
     * Same member injection with the shared AccountApiService.
     */
    private AccountBaseRepository injectAccountBaseRepository(AccountBaseRepository instance) {
      AccountBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideAccountApiServiceProvider.get());
      return instance;
    }

    /**
     * Same member injection with the shared MessageApiService.
     */
    private MessageBaseRepository injectMessageBaseRepository(MessageBaseRepository instance) {
      MessageBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideMessageApiServiceProvider.get());
      return instance;
    }

    /**
     * Injects the launcher package's HomeApiService through provideLauncherHomeApiServiceProvider,
     * not the home-package provider.
     */
    private LauncherBaseRepository injectLauncherBaseRepository(LauncherBaseRepository instance) {
      LauncherBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideLauncherHomeApiServiceProvider.get());
      return instance;
    }

    /**
     * Same member injection with the shared MeApiService.
     */
    private MeBaseRepository injectMeBaseRepository(MeBaseRepository instance) {
      MeBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideMeApiServiceProvider.get());
      return instance;
    }

    /**
     * Same member injection with the shared SceneApiService.
     */
    private SceneBaseRepository injectSceneBaseRepository(SceneBaseRepository instance) {
      SceneBaseRepository_MembersInjector.injectMApi(instance, singletonC.provideSceneApiServiceProvider.get());
      return instance;
    }

    /**
     * ViewModel-scope counterpart of the singleton SwitchingProvider; each id from 0 to 50 maps to
     * one factory method of the enclosing ViewModelCImpl, and the unchecked cast in get() relies
     * on initialize() pairing each id with the right type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a fresh-building factory method, so two get() calls on the same provider
        // return two distinct ViewModels, each with its own repository.
        switch (id) {
          case 0: // com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel 
          return (T) viewModelCImpl.addDevZgbTipFragmentViewModel();

          case 1: // com.belravex.module.family.viewmodel.AddressViewModel 
          return (T) viewModelCImpl.addressViewModel();

          case 2: // com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel 
          return (T) viewModelCImpl.changeNewPhoneViewModel();

          case 3: // com.belravex.module.account.viewmodel.ChangeVerifyViewModel 
          return (T) viewModelCImpl.changeVerifyViewModel();

          case 4: // com.belravex.module.home.viewmodel.CompSwitchModeChangeViewModel 
          return (T) viewModelCImpl.compSwitchModeChangeViewModel();

          case 5: // com.belravex.module.message.viewmodel.DemoViewModel 
          return (T) viewModelCImpl.demoViewModel();

          case 6: // com.belravex.module.home.viewmodel.DeviceAcViewModel 
          return (T) viewModelCImpl.deviceAcViewModel();

          case 7: // com.belravex.module.home.viewmodel.DeviceAddScanningViewModel 
          return (T) viewModelCImpl.deviceAddScanningViewModel();

          case 8: // com.belravex.module.home.viewmodel.DeviceControlViewModel 
          return (T) viewModelCImpl.deviceControlViewModel();

          case 9: // com.belravex.module.home.viewmodel.DeviceFuncViewModel 
          return (T) viewModelCImpl.deviceFuncViewModel();

          case 10: // com.belravex.module.home.viewmodel.DeviceGwRestartModel 
          return (T) viewModelCImpl.deviceGwRestartModel();

          case 11: // com.belravex.module.home.viewmodel.DeviceSelectViewModel 
          return (T) viewModelCImpl.deviceSelectViewModel();

          case 12: // com.belravex.module.home.viewmodel.DeviceSettingViewModel 
          return (T) viewModelCImpl.deviceSettingViewModel();

          case 13: // com.belravex.module.home.viewmodel.DeviceSlotViewModel 
          return (T) viewModelCImpl.deviceSlotViewModel();

          case 14: // com.belravex.module.home.viewmodel.DoorLockViewModel 
          return (T) viewModelCImpl.doorLockViewModel();

          // EmptyViewModel takes no arguments, so it is built here directly and not through a
          // factory method on ViewModelCImpl.
          case 15: // com.belravex.cosco.base.mvvm.vm.EmptyViewModel 
          return (T) new EmptyViewModel();

          case 16: // com.belravex.module.family.viewmodel.FamilyDetailViewModel 
          return (T) viewModelCImpl.familyDetailViewModel();

          case 17: // com.belravex.module.family.viewmodel.FamilyInviteViewModel 
          return (T) viewModelCImpl.familyInviteViewModel();

          case 18: // com.belravex.module.family.viewmodel.FamilyRoomAddViewModel 
          return (T) viewModelCImpl.familyRoomAddViewModel();

          case 19: // com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel 
          return (T) viewModelCImpl.familyRoomUpdateViewModel();

          case 20: // com.belravex.module.family.viewmodel.FamilyRoomViewModel 
          return (T) viewModelCImpl.familyRoomViewModel();

          case 21: // com.belravex.module.family.viewmodel.FamilyViewModel 
          return (T) viewModelCImpl.familyViewModel();

          case 22: // com.belravex.module.message.viewmodel.FragmentAlarmViewModel 
          return (T) viewModelCImpl.fragmentAlarmViewModel();

          case 23: // com.belravex.module.message.viewmodel.FragmentFamilyViewModel 
          return (T) viewModelCImpl.fragmentFamilyViewModel();

          case 24: // com.belravex.module.message.viewmodel.FragmentNoticeViewModel 
          return (T) viewModelCImpl.fragmentNoticeViewModel();

          case 25: // com.belravex.module.home.viewmodel.GroupViewModel 
          return (T) viewModelCImpl.groupViewModel();

          case 26: // com.belravex.module.home.viewmodel.HomeRoomChooseViewModel 
          return (T) viewModelCImpl.homeRoomChooseViewModel();

          case 27: // com.belravex.module.home.viewmodel.InfraredViewModel 
          return (T) viewModelCImpl.infraredViewModel();

          case 28: // com.belravex.module.launcher.viewmodel.LauncherHomeViewModel 
          return (T) viewModelCImpl.launcherHomeViewModel();

          case 29: // com.belravex.module.account.viewmodel.LoginCodeViewModel 
          return (T) viewModelCImpl.loginCodeViewModel();

          case 30: // com.belravex.module.account.viewmodel.LoginForgetViewModel 
          return (T) viewModelCImpl.loginForgetViewModel();

          case 31: // com.belravex.module.account.viewmodel.LoginNewPasswordViewModel 
          return (T) viewModelCImpl.loginNewPasswordViewModel();

          case 32: // com.belravex.module.account.viewmodel.LoginPasswordViewModel 
          return (T) viewModelCImpl.loginPasswordViewModel();

          case 33: // com.belravex.module.me.viewmodel.MeAccountViewModel 
          return (T) viewModelCImpl.meAccountViewModel();

          case 34: // com.belravex.module.me.viewmodel.MeFamilyMessageSettingViewModel 
          return (T) viewModelCImpl.meFamilyMessageSettingViewModel();

          case 35: // com.belravex.module.me.viewmodel.MeHomeViewModel 
          return (T) viewModelCImpl.meHomeViewModel();

          case 36: // com.belravex.module.me.viewmodel.MeMessageSettingViewModel 
          return (T) viewModelCImpl.meMessageSettingViewModel();

          case 37: // com.belravex.module.me.viewmodel.MeSettingViewModel 
          return (T) viewModelCImpl.meSettingViewModel();

          case 38: // com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel 
          return (T) viewModelCImpl.meUploadFeedBackViewModel();

          case 39: // com.belravex.module.message.viewmodel.MessageCenterViewModel 
          return (T) viewModelCImpl.messageCenterViewModel();

          case 40: // com.belravex.module.message.viewmodel.MessageDeviceLogViewModel 
          return (T) viewModelCImpl.messageDeviceLogViewModel();

          case 41: // com.belravex.module.message.viewmodel.MessageEditViewModel 
          return (T) viewModelCImpl.messageEditViewModel();

          case 42: // com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel 
          return (T) viewModelCImpl.messageFamilyDetailViewModel();

          case 43: // com.belravex.module.message.viewmodel.MessageViewModel 
          return (T) viewModelCImpl.messageViewModel();

          case 44: // com.belravex.module.home.viewmodel.NavHomeViewModel 
          return (T) viewModelCImpl.navHomeViewModel();

          case 45: // com.belravex.module.me.viewmodel.PersonInfoViewModel 
          return (T) viewModelCImpl.personInfoViewModel();

          case 46: // com.belravex.module.scene.viewmodel.SceneViewModel 
          return (T) viewModelCImpl.sceneViewModel();

          case 47: // com.belravex.module.message.viewmodel.SecurityMessageViewModel 
          return (T) viewModelCImpl.securityMessageViewModel();

          case 48: // com.belravex.module.message.viewmodel.SystemMessageViewModel 
          return (T) viewModelCImpl.systemMessageViewModel();

          case 49: // com.belravex.module.home.viewmodel.TeminalScanViewModel 
          return (T) viewModelCImpl.teminalScanViewModel();

          case 50: // com.belravex.module.home.viewmodel.WifiAddViewModel 
          return (T) viewModelCImpl.wifiAddViewModel();

          // Reached only if an id outside 0 to 50 is created; that would also mean a missing field
          // or map entry.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds activity-retained components; nothing needs to be supplied, so build() has no
   * requirement check.
   */
  private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new ActivityRetainedCImpl with its own memoized lifecycle object.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builds one activity component per Activity; it carries the retained parent so ViewModel
   * builders created by the activity attach to that retained scope.
   */
  private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called; ActivityCImpl itself does not
      // keep the Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds fragment components under a given activity component; the Fragment is required.
   */
  private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null immediately with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was not called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds view components that sit under a fragment rather than directly under an activity; all
   * four parent references are forwarded to the child.
   */
  private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View component that provides nothing; it only keeps the parent references, and the View passed
   * to the constructor is not stored.
   */
  private static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The viewParam is accepted to satisfy the builder's requirement but not stored.
     */
    private ViewCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment component: all of its injection methods have empty bodies, and its ViewModel factory
   * comes from the parent activity component.
   */
  private static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is required by the builder but not stored here.
     */
    private FragmentCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment resolves ViewModels with the same key
     * set, the same Application and the same activity-retained parent as its activity; each call
     * still yields a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along so views created inside the fragment are parented to
     * it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The empty body means this fragment gets no fields set by this component; the same holds for
     * every inject method in this class.
     */
    @Override
    public void injectAddDevZgbTipFragment(AddDevZgbTipFragment addDevZgbTipFragment) {
    }

    @Override
    public void injectAddWifiGateOneFragment(AddWifiGateOneFragment addWifiGateOneFragment) {
    }

    @Override
    public void injectAddWifiGateThreeFragment(AddWifiGateThreeFragment addWifiGateThreeFragment) {
    }

    @Override
    public void injectAddWifiGateTwoFragment(AddWifiGateTwoFragment addWifiGateTwoFragment) {
    }

    /**
     * No members are injected; the fragment must obtain any dependencies another way, such as
     * through the ViewModel factory.
     */
    @Override
    public void injectAlarmFragment(AlarmFragment alarmFragment) {
    }

    @Override
    public void injectChangeNewPhoneFragment(ChangeNewPhoneFragment changeNewPhoneFragment) {
    }

    @Override
    public void injectChangeVerifyFragment(ChangeVerifyFragment changeVerifyFragment) {
    }

    @Override
    public void injectControlDeviceFragment(ControlDeviceFragment controlDeviceFragment) {
    }

    @Override
    public void injectDeviceComp8SwitchSWFragment(
        DeviceComp8SwitchSWFragment deviceComp8SwitchSWFragment) {
    }

    @Override
    public void injectDeviceComp8SwitchSceneFragment(
        DeviceComp8SwitchSceneFragment deviceComp8SwitchSceneFragment) {
    }

    @Override
    public void injectDeviceCompSwitchSWFragment(DeviceCompSwitchSWFragment deviceCompSwitchSWFragment) {
    }

    @Override
    public void injectDeviceCompSwitchSceneFragment(
        DeviceCompSwitchSceneFragment deviceCompSwitchSceneFragment) {
    }

    @Override
    public void injectDeviceLightModouleCWModeFragment(
        DeviceLightModouleCWModeFragment deviceLightModouleCWModeFragment) {
    }

    @Override
    public void injectDeviceLightModouleSceneModeFragment(
        DeviceLightModouleSceneModeFragment deviceLightModouleSceneModeFragment) {
    }

    @Override
    public void injectDeviceLightPanelCWModeFragment(
        DeviceLightPanelCWModeFragment deviceLightPanelCWModeFragment) {
    }

    @Override
    public void injectDeviceLightPanelSceneModeFragment(
        DeviceLightPanelSceneModeFragment deviceLightPanelSceneModeFragment) {
    }

    @Override
    public void injectFamilyFragment(FamilyFragment familyFragment) {
    }

    /**
     * Empty like the other fragment inject methods; LoginCodeViewModel is still reachable through
     * the ViewModel map under its class name.
     */
    @Override
    public void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment) {
    }

    @Override
    public void injectLoginForgetFragment(LoginForgetFragment loginForgetFragment) {
    }

    @Override
    public void injectLoginNewPasswordFragment(LoginNewPasswordFragment loginNewPasswordFragment) {
    }

    @Override
    public void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment) {
    }

    @Override
    public void injectMeFragment(MeFragment meFragment) {
    }

    /**
     * Empty; NavHomeViewModel, with its own HomeBaseRepository, is reachable through the ViewModel
     * map.
     */
    @Override
    public void injectNavHomeFragment(NavHomeFragment navHomeFragment) {
    }

    @Override
    public void injectNoticeFragment(NoticeFragment noticeFragment) {
    }

    @Override
    public void injectSceneAutoFragment(SceneAutoFragment sceneAutoFragment) {
    }

    @Override
    public void injectSceneEditItemFragment(SceneEditItemFragment sceneEditItemFragment) {
    }

    @Override
    public void injectSceneHandFragment(SceneHandFragment sceneHandFragment) {
    }

    /**
     * Empty; scene fragments get SceneViewModel through the ViewModel map, not through this
     * method.
     */
    @Override
    public void injectSceneHomeFragment(SceneHomeFragment sceneHomeFragment) {
    }

    @Override
    public void injectSceneItemFragment(SceneItemFragment sceneItemFragment) {
    }

    @Override
    public void injectTriadAirConditionFragment(TriadAirConditionFragment triadAirConditionFragment) {
    }

    @Override
    public void injectTriadFloorHeatingFragment(
        TriadFloorHeatingFragment triadFloorHeatingFragment) {
    }

    @Override
    public void injectTriadFreshAirFragment(TriadFreshAirFragment triadFreshAirFragment) {
    }
  }

  /**
   * Activity component: every inject method has an empty body, and its real work is assembling the
   * ViewModel factory and creating child builders for fragments, views and ViewModels.
   */
  private static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is required by the builder but not stored.
     */
    private ActivityCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The empty body means this activity gets no fields set by this component; every inject method
     * in this class is likewise empty.
     */
    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
    }

    @Override
    public void injectAddDevNearActivity(AddDevNearActivity addDevNearActivity) {
    }

    @Override
    public void injectAddDevWifiActivity(AddDevWifiActivity addDevWifiActivity) {
    }

    @Override
    public void injectAddDevZgbActivity(AddDevZgbActivity addDevZgbActivity) {
    }

    @Override
    public void injectAirConditionActivity(AirConditionActivity airConditionActivity) {
    }

    @Override
    public void injectAirConditionRYActivity(AirConditionRYActivity airConditionRYActivity) {
    }

    @Override
    public void injectAirStationActivity(AirStationActivity airStationActivity) {
    }

    @Override
    public void injectAirStationBctivity(AirStationBctivity airStationBctivity) {
    }

    @Override
    public void injectAlarmActivity(AlarmActivity alarmActivity) {
    }

    @Override
    public void injectAsbActivity(AsbActivity asbActivity) {
    }

    /**
     * Empty; no members are injected into this activity.
     */
    @Override
    public void injectCKActivity(CKActivity ckActivity) {
    }

    @Override
    public void injectChooseDeviceRoomActivity(ChooseDeviceRoomActivity chooseDeviceRoomActivity) {
    }

    @Override
    public void injectChooseSceneActivity(ChooseSceneActivity chooseSceneActivity) {
    }

    @Override
    public void injectCkTypeChooseActivity(CkTypeChooseActivity ckTypeChooseActivity) {
    }

    @Override
    public void injectControlDeviceActivity(ControlDeviceActivity controlDeviceActivity) {
    }

    @Override
    public void injectCreateSceneActivity(CreateSceneActivity createSceneActivity) {
    }

    @Override
    public void injectCurtainAutoPowerActivity(CurtainAutoPowerActivity curtainAutoPowerActivity) {
    }

    @Override
    public void injectCurtainCBActivity(CurtainCBActivity curtainCBActivity) {
    }

    @Override
    public void injectCurtainMotorActivity(CurtainMotorActivity curtainMotorActivity) {
    }

    @Override
    public void injectCurtainMotorGroupActivity(
        CurtainMotorGroupActivity curtainMotorGroupActivity) {
    }

    @Override
    public void injectCurtainMotorRXActivity(CurtainMotorRXActivity curtainMotorRXActivity) {
    }

    @Override
    public void injectCurtainMotorVActivity(CurtainMotorVActivity curtainMotorVActivity) {
    }

    @Override
    public void injectCurtainMotorVGroupActivity(
        CurtainMotorVGroupActivity curtainMotorVGroupActivity) {
    }

    @Override
    public void injectCurtainPanelActivity(CurtainPanelActivity curtainPanelActivity) {
    }

    @Override
    public void injectCurtainPanelGroupActivity(
        CurtainPanelGroupActivity curtainPanelGroupActivity) {
    }

    @Override
    public void injectCurtainPanelRXActivity(CurtainPanelRXActivity curtainPanelRXActivity) {
    }

    @Override
    public void injectCurtainPcalActivity(CurtainPcalActivity curtainPcalActivity) {
    }

    @Override
    public void injectCurtainZcalActivity(CurtainZcalActivity curtainZcalActivity) {
    }

    @Override
    public void injectDelayTimeActivity(DelayTimeActivity delayTimeActivity) {
    }

    /**
     * Empty; DemoViewModel, built on the message repository, is available through the ViewModel
     * map.
     */
    @Override
    public void injectDemoActivity(DemoActivity demoActivity) {
    }

    @Override
    public void injectDeviceAddGuideActivity(DeviceAddGuideActivity deviceAddGuideActivity) {
    }

    @Override
    public void injectDeviceAsbTaskActivity(DeviceAsbTaskActivity deviceAsbTaskActivity) {
    }

    @Override
    public void injectDeviceCSMode8ChangeActivity(
        DeviceCSMode8ChangeActivity deviceCSMode8ChangeActivity) {
    }

    @Override
    public void injectDeviceCSModeChangeActivity(
        DeviceCSModeChangeActivity deviceCSModeChangeActivity) {
    }

    @Override
    public void injectDeviceChooseFuncSceneActivity(
        DeviceChooseFuncSceneActivity deviceChooseFuncSceneActivity) {
    }

    @Override
    public void injectDeviceComp8SwitchActivity(
        DeviceComp8SwitchActivity deviceComp8SwitchActivity) {
    }

    @Override
    public void injectDeviceCompSwitchActivity(DeviceCompSwitchActivity deviceCompSwitchActivity) {
    }

    @Override
    public void injectDeviceEditActivity(DeviceEditActivity deviceEditActivity) {
    }

    @Override
    public void injectDeviceGroupDetailEditActivity(
        DeviceGroupDetailEditActivity deviceGroupDetailEditActivity) {
    }

    @Override
    public void injectDeviceGroupSettingActivity(
        DeviceGroupSettingActivity deviceGroupSettingActivity) {
    }

    @Override
    public void injectDeviceLightAActivity(DeviceLightAActivity deviceLightAActivity) {
    }

    @Override
    public void injectDeviceLightCWModuleActivity(
        DeviceLightCWModuleActivity deviceLightCWModuleActivity) {
    }

    @Override
    public void injectDeviceLightCWPanelctivity(DeviceLightCWPanelctivity deviceLightCWPanelctivity) {
    }

    @Override
    public void injectDeviceLightColorctivity(DeviceLightColorctivity deviceLightColorctivity) {
    }

    @Override
    public void injectDeviceLightCountDownSettingActivity(
        DeviceLightCountDownSettingActivity deviceLightCountDownSettingActivity) {
    }

    @Override
    public void injectDeviceLightFuncsSettingActivity(
        DeviceLightFuncsSettingActivity deviceLightFuncsSettingActivity) {
    }

    /**
     * Empty; no members are injected.
     */
    @Override
    public void injectDeviceLogActivity(DeviceLogActivity deviceLogActivity) {
    }

    @Override
    public void injectDeviceOTActivity(DeviceOTActivity deviceOTActivity) {
    }

    @Override
    public void injectDeviceSceneAPActivity(DeviceSceneAPActivity deviceSceneAPActivity) {
    }

    @Override
    public void injectDeviceSearchActivity(DeviceSearchActivity deviceSearchActivity) {
    }

    @Override
    public void injectDeviceSelectActivity(DeviceSelectActivity deviceSelectActivity) {
    }

    @Override
    public void injectDeviceSettingActivity(DeviceSettingActivity deviceSettingActivity) {
    }

    @Override
    public void injectDeviceSettingDoorSensorActivity(
        DeviceSettingDoorSensorActivity deviceSettingDoorSensorActivity) {
    }

    @Override
    public void injectDeviceSettingFunc8SceneActivity(
        DeviceSettingFunc8SceneActivity deviceSettingFunc8SceneActivity) {
    }

    @Override
    public void injectDeviceSettingFuncSceneActivity(
        DeviceSettingFuncSceneActivity deviceSettingFuncSceneActivity) {
    }

    @Override
    public void injectDeviceSettingFuncsEditActivity(
        DeviceSettingFuncsEditActivity deviceSettingFuncsEditActivity) {
    }

    @Override
    public void injectDeviceSettingFuncsRenameActivity(
        DeviceSettingFuncsRenameActivity deviceSettingFuncsRenameActivity) {
    }

    @Override
    public void injectDeviceSettingGwRestartActivity(
        DeviceSettingGwRestartActivity deviceSettingGwRestartActivity) {
    }

    @Override
    public void injectDeviceSettingGwRestartTimeSetActivity(
        DeviceSettingGwRestartTimeSetActivity deviceSettingGwRestartTimeSetActivity) {
    }

    @Override
    public void injectDeviceSettingMenuChooseActivity(
        DeviceSettingMenuChooseActivity deviceSettingMenuChooseActivity) {
    }

    @Override
    public void injectDeviceSettingModuleVersionActivity(
        DeviceSettingModuleVersionActivity deviceSettingModuleVersionActivity) {
    }

    @Override
    public void injectDeviceSlotChooseActivity(DeviceSlotChooseActivity deviceSlotChooseActivity) {
    }

    @Override
    public void injectDeviceTaskActivity(DeviceTaskActivity deviceTaskActivity) {
    }

    @Override
    public void injectDeviceTempSetRangeEditActivity(
        DeviceTempSetRangeEditActivity deviceTempSetRangeEditActivity) {
    }

    @Override
    public void injectDeviceTipGwOTActivity(DeviceTipGwOTActivity deviceTipGwOTActivity) {
    }

    @Override
    public void injectDoorActivity(DoorActivity doorActivity) {
    }

    @Override
    public void injectDoorBellActivity(DoorBellActivity doorBellActivity) {
    }

    /**
     * Empty; DoorLockViewModel is available through the ViewModel map with its own
     * HomeBaseRepository.
     */
    @Override
    public void injectDoorLockActivity(DoorLockActivity doorLockActivity) {
    }

    @Override
    public void injectDoorLockAlarmActivity(DoorLockAlarmActivity doorLockAlarmActivity) {
    }

    @Override
    public void injectDoorLockEditActivity(DoorLockEditActivity doorLockEditActivity) {
    }

    @Override
    public void injectDoorLockKeyManageActivity(
        DoorLockKeyManageActivity doorLockKeyManageActivity) {
    }

    @Override
    public void injectDoorLockKeyManageListActivity(
        DoorLockKeyManageListActivity doorLockKeyManageListActivity) {
    }

    @Override
    public void injectDoorLockRecordListActivity(
        DoorLockRecordListActivity doorLockRecordListActivity) {
    }

    @Override
    public void injectDoorLockUserListActivity(
        DoorLockUserListActivity doorLockUserListActivity) {
    }

    @Override
    public void injectFamilyActivity(FamilyActivity familyActivity) {
    }

    @Override
    public void injectFamilyDetailActivity(FamilyDetailActivity familyDetailActivity) {
    }

    @Override
    public void injectFamilyInviteActivity(FamilyInviteActivity familyInviteActivity) {
    }

    @Override
    public void injectFamilyMemberActivity(FamilyMemberActivity familyMemberActivity) {
    }

    @Override
    public void injectFamilyMessageSettingActivity(
        FamilyMessageSettingActivity familyMessageSettingActivity) {
    }

    @Override
    public void injectFamilyRoomActivity(FamilyRoomActivity familyRoomActivity) {
    }

    @Override
    public void injectFamilyRoomAddActivity(FamilyRoomAddActivity familyRoomAddActivity) {
    }

    @Override
    public void injectFamilyRoomUpdateActivity(
        FamilyRoomUpdateActivity familyRoomUpdateActivity) {
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
    }

    @Override
    public void injectFloorHeatingActivity(FloorHeatingActivity floorHeatingActivity) {
    }

    @Override
    public void injectFloorHeatingRYActivity(FloorHeatingRYActivity floorHeatingRYActivity) {
    }

    @Override
    public void injectFreshAirActivity(FreshAirActivity freshAirActivity) {
    }

    @Override
    public void injectFreshAirRYActivity(FreshAirRYActivity freshAirRYActivity) {
    }

    @Override
    public void injectGasActivity(GasActivity gasActivity) {
    }

    @Override
    public void injectGateWayActivity(GateWayActivity gateWayActivity) {
    }

    @Override
    public void injectGateWayAirconActivity(GateWayAirconActivity gateWayAirconActivity) {
    }

    @Override
    public void injectGateWayTraidActivity(GateWayTraidActivity gateWayTraidActivity) {
    }

    @Override
    public void injectGroupCreateActivity(GroupCreateActivity groupCreateActivity) {
    }

    @Override
    public void injectGroupTipActivity(GroupTipActivity groupTipActivity) {
    }

    @Override
    public void injectInfraredAirConditionActivity(
        InfraredAirConditionActivity infraredAirConditionActivity) {
    }

    @Override
    public void injectInfraredBrandChooseActivity(
        InfraredBrandChooseActivity infraredBrandChooseActivity) {
    }

    @Override
    public void injectInfraredFanActivity(InfraredFanActivity infraredFanActivity) {
    }

    @Override
    public void injectInfraredMainActivity(InfraredMainActivity infraredMainActivity) {
    }

    @Override
    public void injectInfraredTVActivity(InfraredTVActivity infraredTVActivity) {
    }

    @Override
    public void injectInfraredTypeListActivity(
        InfraredTypeListActivity infraredTypeListActivity) {
    }

    /**
     * Empty; LauncherHomeViewModel, the only user of the launcher service, comes through the
     * ViewModel map.
     */
    @Override
    public void injectLauncherHomeActivity(LauncherHomeActivity launcherHomeActivity) {
    }

    @Override
    public void injectLauncherLeadActivity(LauncherLeadActivity launcherLeadActivity) {
    }

    @Override
    public void injectMeAccountActivity(MeAccountActivity meAccountActivity) {
    }

    @Override
    public void injectMeWebViewActivity(MeWebViewActivity meWebViewActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity) {
    }

    @Override
    public void injectMessageEditActivity(MessageEditActivity messageEditActivity) {
    }

    @Override
    public void injectMessageFamilyDetailActivity(
        MessageFamilyDetailActivity messageFamilyDetailActivity) {
    }

    @Override
    public void injectMessageSettingActivity(MessageSettingActivity messageSettingActivity) {
    }

    @Override
    public void injectMultiControlEditChooseActivity(
        MultiControlEditChooseActivity multiControlEditChooseActivity) {
    }

    @Override
    public void injectMultiControlMainActivity(
        MultiControlMainActivity multiControlMainActivity) {
    }

    @Override
    public void injectMultiControlSwChooseActivity(
        MultiControlSwChooseActivity multiControlSwChooseActivity) {
    }

    @Override
    public void injectPersonInfoActivity(PersonInfoActivity personInfoActivity) {
    }

    @Override
    public void injectPirActivity(PirActivity pirActivity) {
    }

    @Override
    public void injectPrivacyActivity(PrivacyActivity privacyActivity) {
    }

    @Override
    public void injectScanDeviceActivity(ScanDeviceActivity scanDeviceActivity) {
    }

    @Override
    public void injectScanTerminalAuthActivity(
        ScanTerminalAuthActivity scanTerminalAuthActivity) {
    }

    @Override
    public void injectSceneActionActivity(SceneActionActivity sceneActionActivity) {
    }

    @Override
    public void injectSceneChooseActivity(SceneChooseActivity sceneChooseActivity) {
    }

    @Override
    public void injectSceneEditActivity(SceneEditActivity sceneEditActivity) {
    }

    @Override
    public void injectSceneListActivity(SceneListActivity sceneListActivity) {
    }

    @Override
    public void injectSecurityMessageActivity(
        SecurityMessageActivity securityMessageActivity) {
    }

    @Override
    public void injectSensorPropertyHisActivity(
        SensorPropertyHisActivity sensorPropertyHisActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSmartAirStationActivity(
        SmartAirStationActivity smartAirStationActivity) {
    }

    @Override
    public void injectSmokeActivity(SmokeActivity smokeActivity) {
    }

    @Override
    public void injectSosActivity(SosActivity sosActivity) {
    }

    @Override
    public void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity) {
    }

    @Override
    public void injectTHActivity(THActivity tHActivity) {
    }

    @Override
    public void injectUploadFeedBackActivity(UploadFeedBackActivity uploadFeedBackActivity) {
    }

    @Override
    public void injectVoiceTipActivity(VoiceTipActivity voiceTipActivity) {
    }

    @Override
    public void injectWaterActivity(WaterActivity waterActivity) {
    }

    /**
     * Empty; no members are injected.
     */
    @Override
    public void injectWebviewActivity(WebviewActivity webviewActivity) {
    }

    @Override
    public void injectWkTriadActivity(WkTriadActivity wkTriadActivity) {
    }

    @Override
    public void injectZkGwActivity(ZkGwActivity zkGwActivity) {
    }

    /**
     * Creates a new factory on each call from three parts: the Application taken from the
     * singleton's ApplicationContextModule, the set of ViewModel keys, and a fresh
     * ViewModelCBuilder tied to this activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The builder passed in is new but shares the same activityRetainedCImpl, so every ViewModel
      // component created for this activity, or for its fragments through delegation, hangs off
      // one retained scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Set of keys identifying which ViewModel classes this component can build; each key comes
     * from that ViewModel's KeyModule factory and must correspond to a key in
     * getHiltViewModelMap(), or lookup of that ViewModel by class name finds nothing.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of silently drops a repeated key, unlike the map builder, which throws; so a
      // duplicate here goes unnoticed while the same duplicate in the map fails at build().
      return ImmutableSet.<String>of(AddDevZgbTipFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeNewPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompSwitchModeChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DemoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceAcViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceAddScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceFuncViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceGwRestartModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceSlotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoorLockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmptyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyRoomAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyRoomUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragmentAlarmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragmentFamilyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragmentNoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeRoomChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InfraredViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LauncherHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginForgetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeFamilyMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeUploadFeedBackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageDeviceLogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageFamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NavHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SecurityMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TeminalScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WifiAddViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder each time; callers must set a SavedStateHandle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragments built from this builder inherit this activity component as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built from this builder attach directly to the activity, not to a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * View-with-fragment component that provides nothing; it only keeps the four parent references.
   */
  private static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View argument is required by the builder but not stored.
     */
    private ViewWithFragmentCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Activity-retained component: the middle scope between the singleton and each activity, owning
   * one lifecycle object and handing its own reference to activity and ViewModel builders.
   */
  private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized with DoubleCheck, so one retained component always returns the same lifecycle
     * object, while different retained components get different ones.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Runs after singletonC is set because the provider created inside captures it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 selects the only case in the nested SwitchingProvider; the result is built on the
      // first get() and cached from then on.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built here shares this retained component, and with it the same
     * lifecycle object and ViewModel parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call constructs the lifecycle object; later calls return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider with a single id, 0; it exists so the lifecycle binding follows the same id-switch
     * pattern as the other scopes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAppApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds a new lifecycle object each time, but DoubleCheck in initialize() makes this
          // case run only once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Unreachable with the single id 0 used in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for service components, created directly off the singleton; a Service is required.
   */
  private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAppApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service component that provides nothing beyond its reference to the singleton; the Service
   * argument is not stored.
   */
  private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    private final DaggerAppApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAppApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Collects module instances before the singleton component is built. Every setter is optional
   * except applicationContextModule; modules left unset are default-constructed in build(). A
   * setter called twice keeps the last value.
   */
  public static final class Builder {
    private com.belravex.module.account.di.DIHomeNetServiceModule dIAccountNetServiceModule;

    private com.belravex.module.family.di.DIHomeNetServiceModule dIFamilyNetServiceModule;

    private DIHomeNetServiceModule dIHomeNetServiceModule;

    private com.belravex.module.launcher.di.DIHomeNetServiceModule dILauncherNetServiceModule;

    private DIMeNetServiceModule dIMeNetServiceModule;

    private DIMessageServiceModule dIMessageServiceModule;

    private DINetworkModule dINetworkModule;

    private DISceneNetServiceModule dISceneNetServiceModule;

    /**
     * The only required module; build() fails without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Private, so a Builder is obtained only from builder().
     */
    private Builder() {
    }

    /**
     * Four overloads share the name dIHomeNetServiceModule and differ only by the package of their
     * parameter type; Java picks the overload from the argument's static type, so this one fills
     * the account slot.
     */
    public Builder dIHomeNetServiceModule(
        com.belravex.module.account.di.DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.dIAccountNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    /**
     * Overload for the family package's module.
     */
    public Builder dIHomeNetServiceModule(
        com.belravex.module.family.di.DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.dIFamilyNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    /**
     * Overload for the home package's module, the one imported without qualification.
     */
    public Builder dIHomeNetServiceModule(DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.dIHomeNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    /**
     * Overload for the launcher package's module.
     */
    public Builder dIHomeNetServiceModule(
        com.belravex.module.launcher.di.DIHomeNetServiceModule dIHomeNetServiceModule) {
      this.dILauncherNetServiceModule = Preconditions.checkNotNull(dIHomeNetServiceModule);
      return this;
    }

    /**
     * Optional; when left unset, build() creates a default instance.
     */
    public Builder dIMeNetServiceModule(DIMeNetServiceModule dIMeNetServiceModule) {
      this.dIMeNetServiceModule = Preconditions.checkNotNull(dIMeNetServiceModule);
      return this;
    }

    public Builder dIMessageServiceModule(DIMessageServiceModule dIMessageServiceModule) {
      this.dIMessageServiceModule = Preconditions.checkNotNull(dIMessageServiceModule);
      return this;
    }

    /**
     * Replacing this module changes how the one shared OkHttpClient and Retrofit are built, and so
     * affects all seven API services at once.
     */
    public Builder dINetworkModule(DINetworkModule dINetworkModule) {
      this.dINetworkModule = Preconditions.checkNotNull(dINetworkModule);
      return this;
    }

    public Builder dISceneNetServiceModule(DISceneNetServiceModule dISceneNetServiceModule) {
      this.dISceneNetServiceModule = Preconditions.checkNotNull(dISceneNetServiceModule);
      return this;
    }

    /**
     * Must be called before build(); a null argument throws NullPointerException here.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Validates the one required module, fills in defaults for the rest, then passes all nine to
     * the constructor in the fixed order the constructor expects.
     */
    public AppApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called; this check
      // comes before any default module is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each null slot is filled with a new instance, so a caller-supplied module always wins over
      // the default.
      if (dIAccountNetServiceModule == null) {
        this.dIAccountNetServiceModule = new com.belravex.module.account.di.DIHomeNetServiceModule();
      }
      if (dIFamilyNetServiceModule == null) {
        this.dIFamilyNetServiceModule = new com.belravex.module.family.di.DIHomeNetServiceModule();
      }
      if (dIHomeNetServiceModule == null) {
        this.dIHomeNetServiceModule = new DIHomeNetServiceModule();
      }
      if (dILauncherNetServiceModule == null) {
        this.dILauncherNetServiceModule = new com.belravex.module.launcher.di.DIHomeNetServiceModule();
      }
      if (dIMeNetServiceModule == null) {
        this.dIMeNetServiceModule = new DIMeNetServiceModule();
      }
      if (dIMessageServiceModule == null) {
        this.dIMessageServiceModule = new DIMessageServiceModule();
      }
      // Defaults the network module used by both the client and Retrofit.
      if (dINetworkModule == null) {
        this.dINetworkModule = new DINetworkModule();
      }
      if (dISceneNetServiceModule == null) {
        this.dISceneNetServiceModule = new DISceneNetServiceModule();
      }
      // Argument order is account, family, home, launcher, me, message, network, scene after the
      // context module; this matches the constructor's numbered parameters, and swapping two
      // same-named module types here would still compile but wire services from the wrong module.
      return new DaggerAppApplication_HiltComponents_SingletonC(applicationContextModule, dIAccountNetServiceModule, dIFamilyNetServiceModule, dIHomeNetServiceModule, dILauncherNetServiceModule, dIMeNetServiceModule, dIMessageServiceModule, dINetworkModule, dISceneNetServiceModule);
    }
  }
}
