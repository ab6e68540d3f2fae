/*
 * Persists the member role code in private preferences behind one shared instance created by init.
 * getInstance returns null until init has run.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen member role, persisted: 1 recruiter, 2 job seeker, 0 not chosen (see MemberType).
 */
public class RoleManager {
    private static final String KEY_ROLE = "role";
    private static RoleManager instance;
    private final SharedPreferences prefs;

    private RoleManager(Context context) {
        prefs = context.getSharedPreferences("role_prefs", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps the application context so the instance does not hold on to an activity, and
        // calling init again replaces the instance.
        instance = new RoleManager(context.getApplicationContext());
    }

    public static RoleManager getInstance() {
        return instance;
    }

    public int getRole() {
        // Returns 0 when nothing has been saved or after clearRole.
        return prefs.getInt(KEY_ROLE, 0);
    }

    public void saveRole(int role) {
        prefs.edit().putInt(KEY_ROLE, role).apply();
    }

    public void clearRole() {
        prefs.edit().remove(KEY_ROLE).apply();
    }
}
