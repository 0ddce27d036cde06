/*
 * Builds the call screen in onCreate: the VideoView takes its URI from the launching intent's
 * "Random" extra and starts at once, then the first front-facing camera is opened and wrapped in a
 * CameraPreview inside the preview frame. The opened camera is kept in a field so that onDestroy
 * can release it. Without a usable front camera the screen plays the video alone.
 */
package com.live.random.videocalling.Activity;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.random.videocalling.CameraPreview;
import com.live.random.videocalling.R;

/**
 * The call screen: plays the video URL given as the extra "Random" beside the front camera's
 * preview.
 */
public class Video extends AppCompatActivity {

    /**
     * Set only when openFrontCamera succeeded, and cleared after release, so a second onDestroy
     * finds null and does nothing.
     */
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Random")));
        videoView.start();

        camera = openFrontCamera();
        if (camera != null) {
            FrameLayout previewFrame = findViewById(R.id.camera_preview);
            previewFrame.addView(new CameraPreview(this, camera));
        }
    }

    /**
     * Null when the device has no front camera or it can't be opened.
     */
    private Camera openFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Scans camera ids from 0 upwards and opens the first front-facing one. With id 0 facing
        // back and id 1 facing front, it opens 1.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    // Camera.open throws a RuntimeException when the camera can't be opened. That
                    // case returns null at once and does not go on to try any later front camera.
                    return Camera.open(id);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
