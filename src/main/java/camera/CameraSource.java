package camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.twilio.video.Camera2Capturer;
import com.twilio.video.CameraCapturer;

import java.util.EnumMap;
import java.util.Map;

import tvi.webrtc.VideoCapturer;

/**
 * The video call's camera. It captures through Camera2 where the device supports it (the primary
 * capturer) and through the older camera API otherwise (the fallback), and keeps that API's front
 * and back camera ids so the call screen can switch between them. It starts on the front camera
 * when there is one.
 */
public class CameraSource implements VideoCapturer {
    public enum CameraFacing { FRONT_CAMERA, BACK_CAMERA }

    public final Map<CameraFacing, String> primaryCameraIds = new EnumMap<>(CameraFacing.class);
    public final Map<CameraFacing, String> fallbackCameraIds = new EnumMap<>(CameraFacing.class);
    public Camera2Capturer primaryCapturer;
    public CameraCapturer fallbackCapturer;

    public CameraSource(Context context) {
        if (Camera2Capturer.isSupported(context)) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                for (String cameraId : cameraManager.getCameraIdList()) {
                    Integer lensFacing = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                    if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                        primaryCameraIds.put(CameraFacing.FRONT_CAMERA, cameraId);
                    } else if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        primaryCameraIds.put(CameraFacing.BACK_CAMERA, cameraId);
                    }
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            primaryCapturer = new Camera2Capturer(context, startCameraId(primaryCameraIds));
        } else {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, cameraInfo);
                fallbackCameraIds.put(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? CameraFacing.FRONT_CAMERA : CameraFacing.BACK_CAMERA, String.valueOf(i));
            }
            fallbackCapturer = new CameraCapturer(context, startCameraId(fallbackCameraIds));
        }
    }

    private static String startCameraId(Map<CameraFacing, String> cameraIds) {
        return cameraIds.containsKey(CameraFacing.FRONT_CAMERA)
                ? cameraIds.get(CameraFacing.FRONT_CAMERA) : cameraIds.get(CameraFacing.BACK_CAMERA);
    }

    public boolean usesPrimaryCapturer() {
        return primaryCapturer != null;
    }

    /** The facing of the camera in use; a device without cameras counts as front-facing. */
    public CameraFacing getCameraFacing() {
        String cameraId = usesPrimaryCapturer() ? primaryCapturer.getCameraId() : fallbackCapturer.getCameraId();
        String backCameraId = (usesPrimaryCapturer() ? primaryCameraIds : fallbackCameraIds).get(CameraFacing.BACK_CAMERA);
        return cameraId != null && cameraId.equals(backCameraId) ? CameraFacing.BACK_CAMERA : CameraFacing.FRONT_CAMERA;
    }
}
