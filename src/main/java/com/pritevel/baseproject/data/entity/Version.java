/*
 * Holds the latest version the server offers. versionCode is 0 when absent.
 */
package com.pritevel.baseproject.data.entity;

import java.io.Serializable;

/**
 * Latest app version offered by the server.
 */
public class Version implements Serializable {
    private int versionCode;

    public int getVersionCode() {
        return versionCode;
    }
}
