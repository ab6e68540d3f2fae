/*
 * Empty view model that RealNameInfoActivity binds through its type parameter.
 */
package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class RealNameInfoVM extends BaseViewModel {
}
