package com.lorvino.ad;

/**
 * 广告错误，errorCode 为广告 SDK 给出的错误码
 */
public class AdError {
    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
