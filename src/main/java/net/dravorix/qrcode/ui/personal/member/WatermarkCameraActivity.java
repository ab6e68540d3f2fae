/*
 * Shows a live camera preview on a SurfaceView and, on each capture, draws the text of the
 * watermark view's first child onto the photo and shows the result in an ImageView. The camera
 * opens from one of three places: onCreate when permission is already held,
 * onRequestPermissionsResult after the user grants it, or surfaceCreated when the surface comes
 * back with no open camera. The SurfaceHolder callbacks attach, restart and release the camera as
 * the surface appears, changes and goes away. The camera and capturing fields are shared by all of
 * these paths and by the capture button.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.DialogManager;

public class WatermarkCameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private LinearLayout captureButton;

    private ImageView ivPic;

    private LinearLayout llWatermark;

    /**
     * Set just before takePicture and cleared in the picture callback or on surface teardown, so a
     * second tap while a capture is pending does not call takePicture again.
     */
    private boolean capturing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_watermark_camera);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        surfaceView = findViewById(R.id.camera_preview);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        // Without permission nothing opens here; the dialog's confirm action only requests it, and
        // the camera opens later from onRequestPermissionsResult or surfaceCreated.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            DialogManager.showCommonDialog(this, "同意", "取消", "是否开启相机权限", "温馨提示", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(WatermarkCameraActivity.this, new String[]{android.Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
                }
            });
        } else {
            // The camera may open before the surface exists; surfaceCreated then attaches the
            // holder again and starts the preview.
            openCamera();
        }

        captureButton = findViewById(R.id.captureButton);
        ivPic = findViewById(R.id.iv_pic);
        llWatermark = findViewById(R.id.ll_watermark);
        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera != null && !capturing) {
                    capturing = true;
                    camera.takePicture(null, null, pictureCallback);
                }
            }
        });
    }

    /**
     * Camera.open() opens the first back-facing camera. Failures to open the camera or attach
     * the preview are caught and reported with a toast.
     */
    private void openCamera() {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults is checked for length first because it is empty when the request is
            // cancelled, and indexing it would throw.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "相机权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Covers a surface recreated after surfaceDestroyed released and nulled the camera;
        // returns early because openCamera already attaches the holder and starts the preview.
        if (camera == null && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
            return;
        }
        // Here the camera opened before the surface existed, so the preview is attached to the new
        // holder.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (surfaceHolder.getSurface() == null || camera == null) {
            return;
        }

        try {
            // Errors from stopping are logged and ignored so the restart below still runs.
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // restart the preview on the changed surface
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Releasing frees the camera for other users. Setting the field to null makes the
            // capture button skip it until surfaceCreated reopens it.
            camera.stopPreview();
            camera.release();
            camera = null;
            capturing = false;
        }
    }

    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // pictureCallback is passed as takePicture's third argument, so data holds the
            // compressed JPEG bytes, which are decoded here.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap watermarkedBitmap = addWatermark(bitmap);
            ivPic.setImageBitmap(watermarkedBitmap);
            // The preview stops once a picture is taken; restarting it and then clearing capturing
            // lets the user take another shot.
            camera.startPreview();
            capturing = false;
        }
    };

    private Bitmap addWatermark(Bitmap originalBitmap) {
    // The first child of llWatermark must be a TextView, or the cast throws ClassCastException.
    String watermarkText = ((TextView) llWatermark.getChildAt(0)).getText().toString();
    int width = originalBitmap.getWidth();
    int height = originalBitmap.getHeight();
    // Draws into a new bitmap of the same size and config as the photo, so the decoded photo
    // itself is left unchanged.
    Bitmap watermarkedBitmap = Bitmap.createBitmap(width, height, originalBitmap.getConfig());
    Canvas canvas = new Canvas(watermarkedBitmap);
    canvas.drawBitmap(originalBitmap, 0, 0, null);
    Paint paint = new Paint();
    paint.setColor(Color.WHITE); // 设置水印文本颜色
    paint.setTextSize(50); // 设置水印文本字体大小
    paint.setAntiAlias(true);
    // Must follow setColor, which replaces alpha with the color's own (opaque for white); 128 of
    // 255 makes the text about half transparent.
    paint.setAlpha(128); // 设置水印透明度，0-255
    // The y value is the text baseline, so the text sits 20 px above the bottom edge and 20 px in
    // from the left, at 50 px size.
    canvas.drawText(watermarkText, 20, height - 20, paint);
    return watermarkedBitmap;
    }
}
