package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import net.dravorix.qrcode.entity.MemberInfoDto;

/**
 * The signed-in member's profile, kept in memory and in SharedPreferences (as JSON) across starts.
 */
public class MemberInfoCacheManager {
    private static final String KEY = "member_info";
    private static SharedPreferences prefs;
    private static MemberInfoDto cached;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("member_info_prefs", Context.MODE_PRIVATE);
        cached = new Gson().fromJson(prefs.getString(KEY, null), MemberInfoDto.class);
    }

    /**
     * Null until a profile has been cached.
     */
    public static MemberInfoDto getCachedMemberInfo() {
        return cached;
    }

    public static void cacheMemberInfo(MemberInfoDto info) {
        cached = info;
        prefs.edit().putString(KEY, new Gson().toJson(info)).apply();
    }
}
