package cn.seltetia.jizhangchengshi.app;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class ReportHostnameVerifier implements HostnameVerifier {
    final ReportEventTask owner;

    ReportHostnameVerifier(ReportEventTask owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
