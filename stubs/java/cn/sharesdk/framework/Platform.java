/* Stand-in for MobSDK/ShareSDK (not served by any registry): only the members this app calls; no share platform exists, so a share reports onError. */
package cn.sharesdk.framework;

public class Platform {
}
