// Stand-in for CameraX (androidx.camera.core.TorchState): torch on or off.
package androidx.camera.core;

public class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
