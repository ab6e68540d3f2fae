/*
 * Empty view model bound to PersonalInfoActivity through its base class's type parameter.
 */
package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class PersonalInfoVM extends BaseViewModel {
}
