// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode, not served by the registry here): a
// camera preview with a scan frame over it. While spotting, preview frames go one at a time to the
// subclass's processData() on a worker thread, and a decoded text goes to the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {

    /** Average preview luminance (0-255) below which the scene counts as dark. */
    private static final int DARK_THRESHOLD = 60;
    /** Every how many frames the brightness is measured. */
    private static final int BRIGHTNESS_INTERVAL = 5;

    public interface Delegate {
        /** A code was decoded; scanning stops until it is started again. */
        void onScanQRCodeSuccess(String result);

        /** The scene became dark (isDark) or light again. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView previewView;
    private final View scanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decodeExecutor;
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean spotting;
    private boolean decoding;
    private int frameCount;
    private Boolean lastDark;
    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected Map<?, ?> hintMap;

    public QRCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs goes only to FrameLayout here, while the library also reads its scan-frame styling
     * attributes from them.
     */
    public QRCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        previewView = new SurfaceView(context);
        previewView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                surfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                surfaceReady = false;
                stopPreview();
            }
        });
        scanBoxView = new ScanBoxView(context);
        addView(previewView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(@Nullable Delegate delegate) {
        this.delegate = delegate;
    }

    /** Which codes to report; hintMap holds decoder options (may be null). */
    public void setType(@NonNull BarcodeType barcodeType, @Nullable Map<?, ?> hintMap) {
        this.barcodeType = barcodeType;
        this.hintMap = hintMap;
    }

    /** Decodes one preview frame (NV21, width x height); null when it holds no code. Runs on a worker thread. */
    @Nullable
    protected abstract String processData(@NonNull byte[] data, int width, int height);

    // ---- camera and scanning ----

    /** startCamera: opens the back camera and starts its preview. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = openBackCamera();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        startPreview();
    }

    /** stopCamera: stops scanning and releases the camera. */
    public void stopCamera() {
        stopSpot();
        if (camera == null) {
            return;
        }
        stopPreview();
        camera.release();
        camera = null;
    }

    /** showScanRect: shows the scan frame. */
    public void showScanRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    /** startSpotAndShowRect: starts scanning (opening the camera if needed) and shows the scan frame. */
    public void startSpotAndShowRect() {
        spotting = true;
        startCamera();
        requestFrame();
        showScanRect();
    }

    /** stopSpot: stops scanning; the preview goes on. */
    public void stopSpot() {
        spotting = false;
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
        }
    }

    /** onDestroy: releases the camera and the decoding thread. */
    public void onDestroy() {
        stopCamera();
        if (decodeExecutor != null) {
            decodeExecutor.shutdownNow();
            decodeExecutor = null;
        }
        delegate = null;
    }

    /** openFlashlight. */
    public void openFlashlight() {
        setTorch(true);
    }

    /** closeFlashlight. */
    public void closeFlashlight() {
        setTorch(false);
    }

    // ---- camera ----

    private static Camera openBackCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return Camera.open(id);
            }
        }
        return count > 0 ? Camera.open(0) : Camera.open();
    }

    /**
     * No focus mode or preview size is chosen, so the camera keeps its defaults, whereas the
     * library's preview sets up autofocus.
     */
    private void startPreview() {
        if (camera == null || previewing) {
            return;
        }
        try {
            if (surfaceReady) {
                camera.setPreviewDisplay(previewView.getHolder());
            }
            camera.startPreview();
            previewing = true;
            requestFrame();
        } catch (Exception e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void stopPreview() {
        if (camera == null || !previewing) {
            return;
        }
        previewing = false;
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
            // A camera without a flash.
        }
    }

    private void requestFrame() {
        if (camera != null && spotting && previewing && !decoding) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!spotting || data == null || frameCamera == null || frameCamera != camera) {
            return;
        }
        Camera.Size size;
        try {
            size = frameCamera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        if (++frameCount % BRIGHTNESS_INTERVAL == 1) {
            reportBrightness(data, width, height);
        }
        if (decodeExecutor == null) {
            decodeExecutor = Executors.newSingleThreadExecutor();
        }
        decoding = true;
        decodeExecutor.execute(() -> {
            String result = null;
            try {
                result = processData(data, width, height);
            } catch (RuntimeException ignored) {
                // An undecodable frame.
            }
            final String text = result;
            mainHandler.post(() -> onFrameDecoded(text));
        });
    }

    private void onFrameDecoded(String text) {
        decoding = false;
        if (!spotting) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(text);
            }
        } else {
            requestFrame();
        }
    }

    private void reportBrightness(byte[] data, int width, int height) {
        int pixels = Math.min(width * height, data.length);
        if (pixels <= 0) {
            return;
        }
        long sum = 0;
        int samples = 0;
        int step = Math.max(1, pixels / 1000);
        for (int i = 0; i < pixels; i += step) {
            sum += data[i] & 0xFF;
            samples++;
        }
        boolean dark = sum / samples < DARK_THRESHOLD;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCamera();
    }

    /** The square frame codes are aimed at: a centred square of 60% of the shorter side. */
    private static final class ScanBoxView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBoxView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            paint.setColor(0xFFFFFFFF);
            setVisibility(GONE);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
