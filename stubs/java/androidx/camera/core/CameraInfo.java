// Stand-in for CameraX (androidx.camera.core.CameraInfo): state of a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<Integer> getTorchState();
}
