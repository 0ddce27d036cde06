/*
 * SurfaceView that shows a camera preview. It registers itself as its own holder callback, starts
 * the preview once the surface exists and restarts it whenever the surface changes size or format.
 */
package com.live.random.videocalling;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed
        holder = getHolder();
        holder.addCallback(this);

        // deprecated setting
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Does nothing until the surface exists. Stopping first sits in an empty catch because there
     * may be no running preview, or no camera at all; then the given camera replaces the stored
     * one and is attached to the holder.
     */
    public void startPreview(Camera camera) {
        if (holder.getSurface() == null) {
            return;
        }

        try {
            this.camera.stopPreview();
        } catch (Exception e) {
        }

        setCamera(camera);

        // Start the preview
        try {
            this.camera.setPreviewDisplay(holder);
            this.camera.startPreview();
        } catch (Exception e) {
            Log.d("View", "Error starting camera preview: " + e.getMessage());
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Restarts with the stored camera, so a camera set through setCamera takes effect here.
        startPreview(this.camera);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, now tell the camera where to draw the preview.
        try {
            // Skipped for a null camera; surfaceChanged, which the system calls after creation,
            // retries through startPreview.
            if (this.camera != null) {
                this.camera.setPreviewDisplay(holder);
                this.camera.startPreview();
            }
        } catch (IOException e) {
            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
