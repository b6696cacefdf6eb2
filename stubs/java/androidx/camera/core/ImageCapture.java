// Stand-in for CameraX (androidx.camera.core.ImageCapture): the still-capture use case. There is
// no camera, so every capture reports an error.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    /** The error of a capture with no camera to take it. */
    private static final int ERROR_CAMERA_CLOSED = 3;

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    private ImageCapture() {
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> callback.onError(
                new ImageCaptureException(ERROR_CAMERA_CLOSED, "no camera to capture with", null)));
    }

    public static final class Builder {
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
