/*
 * Adds no members, so it behaves exactly as JPush's JCommonService.
 */
package com.quarevio.paytool.base.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
