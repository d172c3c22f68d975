package com.pritevel.baseproject.data.entity;

import java.io.Serializable;

/**
 * Upload token entry returned by ApiService.getToken.
 */
public class QiniuTokenInfo implements Serializable {
}
