/*
 * Empty view model that only fixes the home page's BaseViewModel type.
 */
package net.dravorix.qrcode.ui.qrcode.home.page;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class QrcodeHomeVM extends BaseViewModel {
}
