/*
 * Declares a single Retrofit GET endpoint that fetches the splash-screen access token, sending
 * client_id and secret as query parameters.
 */
package com.example.basicthing.network.http.server;

import com.example.basicthing.network.base.httpbean.BaseObjResult;
import com.example.basicthing.network.http.HttpUtils;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SplashServer {

    class Builder {
        public static SplashServer getServer() {
            // Built through HttpUtils rather than the HttpPostUtils that MainServer uses.
            return HttpUtils.getInstance().getServer(SplashServer.class, "");
        }
    }

//    启动页accessToken
    @GET("/accessToken")
    Observable<BaseObjResult<String>> getAccessToken(@Query("client_id") String client_id,
                                                     @Query("secret") String secret);

}
