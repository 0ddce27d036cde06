package com.live.random.videocalling.AddClass;

import e.c0;

import h.q.d_2;

/**
 * Declares one parameterless call against the Social path shown below.
 */
public interface SocialApi {
    @d_2("api/public/com.Live.Random.VideoCalling/Social")
    h.b_2<c0> getSocial();
}
