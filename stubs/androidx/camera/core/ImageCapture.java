// Stand-in for CameraX's ImageCapture use case (camera-core is not served here); nothing is ever
// captured.
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    private ImageCapture() {
    }

    public static final class Builder {
        /**
         * Takes no settings, unlike CameraX's builder.
         */
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
