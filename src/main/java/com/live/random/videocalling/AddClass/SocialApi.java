/*
 * Retrofit declaration of one GET call to the Social endpoint, returning the raw response body
 * unparsed.
 */
package com.live.random.videocalling.AddClass;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SocialApi {
    @GET("api/public/com.Live.Random.VideoCalling/Social")
    Call<ResponseBody> getSocial();
}
