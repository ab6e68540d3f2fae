/*
 * View model with no members of its own, only what BaseViewModel provides.
 */
package net.dravorix.qrcode.ui.personal.member;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class MemberAccountVM extends BaseViewModel {
}
