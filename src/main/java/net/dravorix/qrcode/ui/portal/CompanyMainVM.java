/*
 * Empty view model for CompanyMainActivity, adding nothing to BaseViewModel.
 */
package net.dravorix.qrcode.ui.portal;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class CompanyMainVM extends BaseViewModel {
}
