/*
 * Second-step ViewModel that adds nothing to BaseViewModel.
 */
package net.dravorix.qrcode.ui.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class PersonalInfoStep2VM extends BaseViewModel {
}
