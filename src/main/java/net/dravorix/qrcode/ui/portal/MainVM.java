/*
 * Empty view model for MainActivity, adding nothing to BaseViewModel.
 */
package net.dravorix.qrcode.ui.portal;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class MainVM extends BaseViewModel {

}
