package net.dravorix.qrcode;

import android.os.PowerManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.dravorix.qrcode.framework.app.ProjectApplication;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.framework.utils.TokenManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import static org.junit.Assert.fail;

/** The backend stand-in, started once per JVM with the app pointed at it (qrcode.server), and waits for round trips. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized void start() {
        // Static across the tests of one JVM: a pause left by an earlier test would reopen FlashActivity on resume.
        net.dravorix.qrcode.framework.utils.Const.PAUSE_TIME = 0;
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("qrcode.server", server.url());
        }
        // A device starts the manifest's providers with the app (androidx.startup's starts WorkManager); Robolectric
        // starts a declared provider when its authority is first asked for.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("net.dravorix.qrcode.androidx-startup").close();
        // The user has exempted the app from battery optimization, so the socket worker that WorkManager may run at any
        // time starts no settings prompt among the screens a test expects.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
    }

    /** Billing answers unpaid; this marks the signed-in member mobile paid (test code only). */
    public static void setPaid(String mobile) {
        stubserver.Billing.setPaid(server, mobile);
    }

    /** Runs the main looper until done holds; fails after 15 s (CI machines may have two cores). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer within 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The data of GET path (e.g. "member/personal/get-member-info") with the stored token. */
    public static JsonElement get(String path) {
        try {
            return data(HttpUtils.getSync("http://api.example/api/" + path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Signs mobile in through the server's own endpoints and stores the token as the app does. */
    public static String login(String mobile) throws IOException {
        start();
        String base = "http://api.example/api/member/login/";
        String code = data(HttpUtils.postSync(base + "send-sms-code", Map.of("mobile", mobile))).getAsString();
        String token = data(HttpUtils.postSync(base + "sms-login", Map.of("mobile", mobile, "code", code)))
                .getAsJsonObject().get("token").getAsString();
        TokenManager.saveToken(ProjectApplication.getAppContext(), token);
        return token;
    }

    private static JsonElement data(String reply) {
        JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
        if (json.get("code").getAsInt() != 200) {
            fail(reply);
        }
        return json.get("data");
    }
}
