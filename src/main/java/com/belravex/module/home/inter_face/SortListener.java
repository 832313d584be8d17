/*
 * Callback that hands over a batchUniomId string together with a list of DeviceSimpleRes items.
 */
package com.belravex.module.home.inter_face;

import com.belravex.cosco.common.provider.bean.DeviceSimpleRes;

import java.util.List;

public interface SortListener {
     void onSort(String batchUniomId, List<DeviceSimpleRes> deviceSimpleResList);

}
