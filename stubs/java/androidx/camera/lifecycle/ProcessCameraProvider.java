// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider): binds camera use cases to
// a lifecycle. Whether the device has a lens is asked of the PackageManager; the bound camera
// delivers no frames and has no torch.
package androidx.camera.lifecycle;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {

    private final Context context;

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // The future is already resolved when returned, while CameraX resolves it once its
        // initialization ends, possibly later.
        future.set(new ProcessCameraProvider(context.getApplicationContext()));
        return future;
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        String feature = cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? PackageManager.FEATURE_CAMERA_FRONT : PackageManager.FEATURE_CAMERA;
        return context.getPackageManager().hasSystemFeature(feature);
    }

    public void unbindAll() {
    }

    /**
     * Every call ignores its arguments and returns a new camera, while CameraX binds the use cases
     * to the owner's lifecycle on the selected camera.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return new NoFrameCamera();
    }

    /** A camera with no torch: turning it on fails and its state stays off. */
    private static final class NoFrameCamera implements Camera, CameraControl, CameraInfo {

        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            ResolvableFuture<Void> result = ResolvableFuture.create();
            if (torch) {
                result.setException(new IllegalStateException("no flash unit"));
            } else {
                result.set(null);
            }
            return result;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }
    }
}
