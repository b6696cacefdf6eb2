// Stand-in for CameraX (androidx.camera.core.Preview): the viewfinder use case. There is no
// camera, so no frame is shown.
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where preview frames would be drawn. */
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
