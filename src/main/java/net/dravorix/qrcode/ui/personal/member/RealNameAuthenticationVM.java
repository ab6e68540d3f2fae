package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

/**
 * RealNameAuthenticationActivity's view-model type; the form goes on to AliyunRealNameAuthActivity,
 * whose VM does the request, so this one adds nothing to BaseViewModel.
 */
public class RealNameAuthenticationVM extends BaseViewModel {
}
