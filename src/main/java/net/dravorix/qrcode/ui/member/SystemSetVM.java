/*
 * Holds no state; it only supplies the view-model type that SystemSetActivity's base class
 * requires.
 */
package net.dravorix.qrcode.ui.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class SystemSetVM extends BaseViewModel {

}
