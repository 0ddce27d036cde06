/*
 * Builds a single Retrofit instance lazily on the first call and returns that same instance on
 * every later call.
 */
package com.live.random.videocalling.AddClass.util;

import com.live.random.videocalling.AddClass.AdConfig;

import retrofit2.Retrofit;

/**
 * The one Retrofit client of the app, for the server at AdConfig.baseUrl.
 */
public class ApiClientFactory {

    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        if (retrofit == null) {
            // AdConfig.baseUrl is read only here, at the first build, so a later change to it
            // doesn't reach the client.
            retrofit = new Retrofit.Builder().baseUrl(AdConfig.baseUrl).build();
        }
        return retrofit;
    }
}
