/*
 * Holds one video's full URL, set by loadVideos and read when launching Video.
 */
package com.live.random.videocalling;

public class VideoItem {
    String videoPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
