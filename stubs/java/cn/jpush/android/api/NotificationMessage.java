/* Stand-in for the JPush SDK (not served by any registry): only the members this app calls; a push service that does nothing. */
package cn.jpush.android.api;

public class NotificationMessage {
}
