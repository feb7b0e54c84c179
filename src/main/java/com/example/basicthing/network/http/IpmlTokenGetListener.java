/*
 * Callback interface whose single method supplies a token string on demand.
 */
package com.example.basicthing.network.http;

/**
 * Token获取接口
 */

public interface IpmlTokenGetListener {
    String getToken();
}
