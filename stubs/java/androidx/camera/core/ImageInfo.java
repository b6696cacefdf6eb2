// Stand-in for CameraX (androidx.camera.core.ImageInfo): facts about a camera image.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
