/*
 * Empty view model that inherits all its behavior from BaseViewModel.
 */
package net.dravorix.qrcode.ui.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class CompanyInfoStep1VM extends BaseViewModel {
}
