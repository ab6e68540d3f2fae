/*
 * Robolectric tests for the watermark camera, run with native graphics so that bitmaps hold real
 * pixels. The JpegCamera shadow replaces takePicture so that the JPEG in the shared static shot
 * reaches the activity's picture callback. The first test grants the camera permission, takes a
 * picture, and compares the displayed bitmap pixel by pixel with the same JPEG stamped by hand
 * with the watermark text. The second test leaves the permission ungranted, follows the request
 * dialog and checks what a refusal does.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;
import android.widget.TextView;

import net.dravorix.qrcode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watermark camera: preview, a shot shown with the watermark text drawn on it, and the camera permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WatermarkCameraActivityTest.JpegCamera.class)
public class WatermarkCameraActivityTest {
    /**
     * JPEG bytes the shadow camera hands back; a test must set them before the capture button is
     * tapped.
     */
    static byte[] shot;

    /** Robolectric's camera, handing a real JPEG to the picture callback as a device does. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Only the JPEG callback is invoked; shutter and raw are ignored, and the Camera passed is
         * the real one held by the shadow.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(shot, ReflectionHelpers.getField(this, "realCamera"));
        }
    }

    /**
     * Reads the bitmap row by row into one ARGB int per pixel, with a stride of the bitmap width.
     */
    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void previewsAndStampsTheShotWithTheWatermark() {
        // A plain 320 by 240 dark gray scene, compressed at quality 90, is what the device "sees".
        Bitmap scene = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shot = jpeg.toByteArray();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class).setup().get();
        // The activity keeps the opened Camera in its private field "camera".
        Camera device = ReflectionHelpers.getField(camera, "camera");
        assertTrue(shadowOf(device).isPreviewing());
        camera.findViewById(R.id.captureButton).performClick();
        Bitmap pic = ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.iv_pic)).getDrawable()).getBitmap();

        // The expected image is the same JPEG decoded and made mutable so the watermark can be
        // drawn on it.
        Bitmap expected = BitmapFactory.decodeByteArray(shot, 0, shot.length).copy(Bitmap.Config.ARGB_8888, true);
        // The displayed shot is not the plain photo, so something was drawn on it.
        assertFalse(Arrays.equals(pixels(expected), pixels(pic)));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(50);
        paint.setAntiAlias(true);
        paint.setAlpha(128);
        // The text is drawn white at half alpha (128), size 50, anti-aliased, from x 20 on a
        // baseline of 240 − 20 = 220, 20 pixels above the bottom edge.
        new Canvas(expected).drawText("水印相机", 20, 240 - 20, paint);
        // Every pixel must match, so any change to the activity's paint, text or position breaks
        // this check.
        assertArrayEquals(pixels(expected), pixels(pic));
        // The preview is still running after the shot.
        assertTrue(shadowOf(device).isPreviewing());
    }

    @Test
    public void theCameraPermissionIsAskedForAndARefusalIsSaid() {
        WatermarkCameraActivity camera = Robolectric.buildActivity(WatermarkCameraActivity.class).setup().get();
        // Without the permission the activity first shows its own dialog before any system
        // request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否开启相机权限", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The refusal is delivered by hand, with the request code and permissions the activity
        // asked for.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("相机权限被拒绝", ShadowToast.getTextOfLatestToast());
        // After a refusal no camera is opened.
        assertNull(ReflectionHelpers.getField(camera, "camera"));
    }
}
