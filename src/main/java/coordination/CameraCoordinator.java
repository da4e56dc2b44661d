package coordination;

/**
 * Name the code uses for CameraX's CameraCoordinator (concurrent cameras): operatingMode is the
 * camera operating mode (2 = concurrent).
 */
public interface CameraCoordinator {
    int getOperatingMode();
}
