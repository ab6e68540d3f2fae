/*
 * Subclasses JCommonService with no added behavior.
 */
package net.dravorix.qrcode.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
