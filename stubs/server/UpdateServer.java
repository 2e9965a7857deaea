/*
 * Stand-in for the update server (misc.updateserver.example), which can't be had here: the JDK's
 * HTTPS server on this machine's port 443 (127.0.0.1), made as the report stand-in's is. It keeps
 * the newest release of the app: an older app is answered with that release and can fetch its APK
 * at the release's apkUrl; an app that is up to date is answered with its own info and no apkUrl.
 */
package server;

import cn.seltetia.jizhangchengshi.proto.HHAppInfo;
import cn.seltetia.jizhangchengshi.proto.UpdateVersionReq;
import cn.seltetia.jizhangchengshi.proto.UpdateVersionRsp;

import com.sun.net.httpserver.HttpsServer;

import java.net.InetAddress;

import okio.ByteString;

public final class UpdateServer {
    private static HttpsServer server;
    private static volatile HHAppInfo release;
    private static volatile byte[] apk;

    /** Publishes a release; mustUpdate 1 makes it a forced update. */
    public static void release(int versionCode, String versionName, String title, String content, int mustUpdate, byte[] apkFile) {
        apk = apkFile;
        release = new HHAppInfo.Builder().versionCode(versionCode).versionName(versionName).title(title).cotent(content)
                .isMustUpdate(mustUpdate).apkUrl("https://misc.updateserver.example/apk/" + versionCode + ".apk").build();
    }

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        server = ReportServer.httpsServer(InetAddress.getLoopbackAddress());
        server.createContext("/api/UpdateVersion", exchange -> ReportServer.answer(exchange, item -> {
            HHAppInfo app = UpdateVersionReq.ADAPTER.decode(item.binBody).hhAppInfo;
            HHAppInfo newest = release;
            boolean older = newest != null && app.versionCode < newest.versionCode;
            System.out.println("update server: check from " + app.pkgName + " " + app.versionName
                    + (older ? ", offers " + newest.versionName : ", up to date"));
            HHAppInfo answer = older ? newest : app.newBuilder().apkUrl("").build();
            return ByteString.of(UpdateVersionRsp.ADAPTER.encode(new UpdateVersionRsp(answer)));
        }));
        server.createContext("/apk/", exchange -> ReportServer.send(exchange, apk));
        server.start();
    }
}
