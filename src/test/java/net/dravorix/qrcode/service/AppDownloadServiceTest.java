/*
 * Runs the download service under Robolectric. Each test starts it with an APK URI, then reads the
 * foreground notification and the DownloadManager request it queued. A broadcast of download
 * completion finishes the run. If the APK file exists, an install activity is started with a
 * content URI and the service stops itself. If the file is missing, a toast appears and nothing
 * starts. After onDestroy, a completion broadcast has no effect and no downloads observer remains.
 */
package net.dravorix.qrcode.service;

import android.app.DownloadManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import net.dravorix.qrcode.framework.app.ProjectApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download service: foreground notification, download through DownloadManager, install on completion. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadServiceTest {
    private final ProjectApplication app = (ProjectApplication) RuntimeEnvironment.getApplication();

    private AppDownloadService start(Uri apk) {
        Intent intent = new Intent(app, AppDownloadService.class).setData(apk);
        // create then startCommand runs onCreate and onStartCommand with flags 0 and start id 1,
        // as a real start would.
        return Robolectric.buildService(AppDownloadService.class, intent).create().startCommand(0, 1).get();
    }

    private void complete() {
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Registered receivers run on the main looper, so idling it delivers the broadcast before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void downloadsInTheForegroundAndInstallsWhenComplete() throws Exception {
        AppDownloadService service = start(Uri.parse("http://api.example/app/qrcode-2.0.apk"));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("微步矩阵", shadowOf(notification).getContentTitle());
        assertEquals("正在更新所需数据...", shadowOf(notification).getContentText());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request is found through the service's private downloadId field, read by reflection.
        DownloadManager.Request request = shadowOf(downloads).getRequest(ReflectionHelpers.<Long>getField(service, "downloadId"));
        assertEquals("http://api.example/app/qrcode-2.0.apk", shadowOf(request).getUri().toString());
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "qrcode-2.0.apk");
        // The destination is the APK's last path segment inside the app's external Downloads
        // folder.
        assertEquals(apk.getPath(), shadowOf(request).getDestination().getPath());
        // The test creates the empty APK at that destination so that completion finds a file to
        // install.
        assertTrue(apk.createNewFile());
        complete();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The install data is a content URI from the app's own provider authority, not a file
        // path.
        assertEquals("net.dravorix.qrcode.wbepProvider", install.getData().getAuthority());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aMissingDownloadIsReportedAndAStoppedServiceListensNoMore() {
        AppDownloadService service = start(Uri.parse("http://api.example/app/gone.apk"));
        complete();
        assertEquals("下载的apk不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // onDestroy is called directly. The broadcast that follows checks that the receiver is
        // gone, and the observer check confirms the downloads URI is no longer watched.
        service.onDestroy();
        ShadowToast.reset();
        complete();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Uri.parse("content://downloads/")).isEmpty());
    }
}
