// Stand-in for CameraX's CameraSelector (camera-core is not served here): the front and back
// choices, compared by identity.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Carries no lens facing, unlike CameraX's.
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
