// Stand-in for CameraX (androidx.camera:camera-core, not served here): the camera is a device the
// build has none of. A use case is only handed to the provider; no frames are ever produced.
package androidx.camera.core;

/**
 * Empty, unlike CameraX's UseCase.
 */
public abstract class UseCase {
}
