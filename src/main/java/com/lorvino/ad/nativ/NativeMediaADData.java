package com.lorvino.ad.nativ;

/**
 * 一条原生广告
 */
public interface NativeMediaADData {
    String getTitle();
}
