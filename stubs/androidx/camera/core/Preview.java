// Stand-in for CameraX's Preview use case (camera-core is not served here): it keeps the surface
// provider it is given and never draws a frame.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /**
     * Empty, unlike CameraX's, which declares onSurfaceRequested.
     */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
