/*
 * Empty AndroidX ViewModel; it holds no state and adds no behavior.
 */
package net.dravorix.qrcode.ui.portal.notifications;

import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {
}
