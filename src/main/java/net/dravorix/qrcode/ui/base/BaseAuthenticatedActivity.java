/*
 * Base for screens that require a login: onCreate asks LoginManager and, when the user is not
 * logged in, opens LoginActivity and finishes itself. It extends AppCompatActivity directly, so
 * BaseActivity's window setup and pause timing do not apply.
 */
package net.dravorix.qrcode.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.framework.utils.LoginManager;
import net.dravorix.qrcode.ui.login.LoginActivity;

/*
 *************************************************************
 * 文件名: 	BaseAuthenticatedActivity.java
 * description:	需要登录的activity的基类
 *************************************************************
 */

public abstract class BaseAuthenticatedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!LoginManager.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            // finish() does not stop the subclass's onCreate, so code after super still runs.
            finish();
        }
    }
}
