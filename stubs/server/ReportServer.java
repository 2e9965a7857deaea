/*
 * Stand-in for the report server (misc.report.example), which can't be had here: the JDK's HTTPS
 * server on port 443 of this machine's second loopback address, 127.0.0.2. It decodes each
 * PushResultReq of an AppRequest, records the event and answers an AppResponse with one item per
 * request item, giving a guid to a request that has none. The helpers below serve the update
 * stand-in too: its server on 127.0.0.1, and the key both servers' certificate is for, in the
 * keystore that the run's JVM trusts (javax.net.ssl.trustStore, stubs/servers.p12).
 */
package server;

import cn.seltetia.jizhangchengshi.proto.AppRequest;
import cn.seltetia.jizhangchengshi.proto.AppResponse;
import cn.seltetia.jizhangchengshi.proto.PushResultReq;
import cn.seltetia.jizhangchengshi.proto.RequestItem;
import cn.seltetia.jizhangchengshi.proto.ResponseItem;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okio.ByteString;

public final class ReportServer {
    /** Each event received, as "appId eventKey eventTime". */
    public static final List<String> events = new CopyOnWriteArrayList<>();
    private static HttpsServer server;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        server = httpsServer(InetAddress.getByName("127.0.0.2"));
        server.createContext("/api/ReportPushResult", exchange -> answer(exchange, item -> {
            PushResultReq req = PushResultReq.ADAPTER.decode(item.binBody);
            String event = req.appId + " " + PushResultReq.EventKey.fromValue(req.event) + " " + req.eventTime;
            System.out.println("report server: event " + event);
            events.add(event);
            return null;
        }));
        server.start();
    }

    /** An HTTPS server on port 443 of the address, with the key of the trusted keystore. */
    static HttpsServer httpsServer(InetAddress address) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return https;
    }

    interface ItemHandler {
        ByteString handle(RequestItem item) throws IOException;
    }

    static void answer(HttpExchange exchange, ItemHandler handler) throws IOException {
        AppRequest request = AppRequest.ADAPTER.decode(exchange.getRequestBody());
        String guid = request.guid == null || request.guid.isEmpty() ? UUID.randomUUID().toString() : request.guid;
        List<ResponseItem> rsps = new ArrayList<>();
        for (RequestItem item : request.items) {
            rsps.add(new ResponseItem(item.cmd, handler.handle(item)));
        }
        send(exchange, AppResponse.ADAPTER.encode(new AppResponse(guid, null, rsps)));
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
