// Stand-in for CameraX (androidx.camera.core.UseCase): what a camera is bound for (preview,
// capture, analysis).
package androidx.camera.core;

public abstract class UseCase {
}
