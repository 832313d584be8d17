/*
 * A JPush service subclass that adds nothing; all of its behaviour comes from JCommonService.
 */
package com.belravex.module.message.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
