package cn.seltetia.jizhangchengshi.utils;

import javax.net.ssl.SSLSocketFactory;

public final class SslUtils {

    /**
     * TLS 连接，只信任系统信任的证书
     */
    public static SSLSocketFactory getSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
