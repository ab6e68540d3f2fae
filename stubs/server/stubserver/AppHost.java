/* Start program: Robolectric is this app's host here. Starts the backend stand-in, points the app at it
 * (-Dqrcode.server) and runs the app from its launcher FlashActivity as a first-time user, or the activity named by
 * -Dstart.activity (with -Dstart.extras=key=value,... and -Dstart.data=<uri>); a service named there is started as a
 * declared service is. Prints each screen and saves a screenshot in target/screens. */
package stubserver;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.dravorix.qrcode.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

public class AppHost {
    /**
     * Serves both as the default for -Dstart.activity and as the only start screen for which the
     * consent dialog is tapped through.
     */
    private static final String LAUNCHER = "net.dravorix.qrcode.ui.portal.FlashActivity";

    public static void main(String[] args) {
        // The backend's URL is placed in the qrcode.server system property before JUnit starts
        // Robolectric, so the property is already set when the app starts.
        StubServer server = StubServer.start(0);
        System.setProperty("qrcode.server", server.url());
        System.out.println("backend stand-in: " + server.url());
        // Going through JUnitCore lets RobolectricTestRunner build the Android environment; each
        // failure's stack trace is printed, and the exit code is 0 only when the run succeeded.
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.close();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        /**
         * Numbers the screenshots in the order they are taken; it is incremented before use, so
         * the first file starts with "1-".
         */
        private int screens;

        @Test
        public void run() throws Exception {
            // A device starts the manifest's providers with the app (androidx.startup's starts WorkManager); Robolectric
            // starts a declared provider when its authority is first asked for.
            RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("net.dravorix.qrcode.androidx-startup").close();
            String name = System.getProperty("start.activity", LAUNCHER);
            Intent intent = new Intent();
            // Each pair is split at its first '=', so "url=a=b" gives key "url" and value "a=b";
            // every extra is a String, a value cannot hold a comma, and pieces without '=' are
            // skipped, including the single empty piece the default "" yields.
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                if (pair.contains("=")) {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            if (!System.getProperty("start.data", "").isEmpty()) {
                intent.setData(Uri.parse(System.getProperty("start.data")));
            }
            // Class.forName throws for an unknown name, which fails the run. A service is created
            // and sent one start command with flags 0 and start id 1, and only its foreground
            // notification is reported; no screen is drawn for it.
            if (Service.class.isAssignableFrom(Class.forName(name))) {
                Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().startCommand(0, 1).get();
                Notification shown = shadowOf(service).getLastForegroundNotification();
                System.out.println("== " + name + (shown == null ? "" : " in the foreground: "
                        + shadowOf(shown).getContentTitle() + " / " + shadowOf(shown).getContentText()));
                return;
            }
            Activity activity = open(Class.forName(name).asSubclass(Activity.class), intent);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The consent dialog is handled only on the launcher; for any other start activity a
            // dialog is only drawn.
            if (name.equals(LAUNCHER) && dialog != null && dialog.isShowing()) {
                System.out.println("-- a first-time user taps 同意");
                dialog.findViewById(R.id.tv_sure).performClick();
                // Idling the main looper runs work the click posted, such as a startActivity,
                // before the started intents are checked below.
                ShadowLooper.idleMainLooper();
            }
            // Follows at most three started activities in a chain; each opened activity becomes
            // the one whose next started intent is read, and the loop stops early when none was
            // started.
            for (int i = 0; i < 3; i++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                activity = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
        }

        private Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
            // Binds the intent to the app's package and the given class, which replaces any
            // component the intent already had.
            intent.setClassName("net.dravorix.qrcode", type.getName());
            // setup() moves the activity through create, start, resume and visible; the idle that
            // follows lets posted main-thread work fill the screen before it is drawn.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            show(type.getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(type.getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            }
            return activity;
        }

        /**
         * The text dump is printed before drawing, so it still appears if drawing fails.
         */
        private void show(String title, View root) throws Exception {
            System.out.println("== " + title);
            print(root, "  ");
            File dir = new File("target/screens");
            dir.mkdirs();
            // The view is measured and laid out at exactly 1080x1920 before drawing, so each PNG
            // is that size whatever size Robolectric reports for the screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // For example, the third screen titled "FlashActivity dialog" is saved as
            // target/screens/3-FlashActivity-dialog.png.
            File file = new File(dir, ++screens + "-" + title.replace(' ', '-') + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screenshot " + file + ")");
        }

        /**
         * The indent is passed to children unchanged, so the dump is a flat list in tree order,
         * not a nested one.
         */
        private void print(View view, String indent) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // EditText is a TextView subclass, so it must be tested first; it prints its text and
            // its hint even when the text is empty.
            if (view instanceof EditText) {
                System.out.println(indent + "[input] " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + (view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
            } else if (view instanceof ImageView && view.isClickable()) {
                System.out.println(indent + "[image button]");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
