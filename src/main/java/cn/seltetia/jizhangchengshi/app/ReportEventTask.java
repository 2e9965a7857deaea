package cn.seltetia.jizhangchengshi.app;

import cn.seltetia.jizhangchengshi.proto.AppRequest;
import cn.seltetia.jizhangchengshi.proto.AppResponse;
import cn.seltetia.jizhangchengshi.proto.MiscCommand;
import cn.seltetia.jizhangchengshi.proto.PushResultReq;
import cn.seltetia.jizhangchengshi.proto.RequestItem;
import cn.seltetia.jizhangchengshi.utils.ProtoUtils;
import cn.seltetia.jizhangchengshi.utils.RequestInfo;
import cn.seltetia.jizhangchengshi.utils.SslUtils;

import com.lorrerex.os.helper.utils.VLog;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okio.ByteString;

final class ReportEventTask implements Runnable {
    private static final String REPORT_REQUEST_URL = "https://misc.report.example/api/ReportPushResult";

    final String eventName;

    ReportEventTask(String reportEvent) {
        this.eventName = reportEvent;
    }

    @Override
    public final void run() {
        try {
            VApp app = VApp.getInstance();
            URL url = new URL(REPORT_REQUEST_URL);
            VLog.i("Report", "url : " + REPORT_REQUEST_URL);
            URLConnection connection = url.openConnection();
            if (REPORT_REQUEST_URL.startsWith("https")) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(SslUtils.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new ReportHostnameVerifier());
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("guid", AppSettings.getGuid());
            String hhuaStr = RequestInfo.buildInfoString(app, "ConquestIsland", "8.0.0");
            connection.setRequestProperty("hhua", hhuaStr);

            String appid = app.getPackageName();
            String eventTime = String.valueOf(System.currentTimeMillis());
            VLog.i("Report", "eventTime : " + eventTime);
            String extra = AppSettings.getPushToken();

            PushResultReq.EventKey eventKey = null;
            if ("event_boot".equals(eventName)) {
                eventKey = PushResultReq.EventKey.processStart;
            } else if ("event_forground".equals(eventName)) {
                eventKey = PushResultReq.EventKey.appStart;
            }

            PushResultReq pushResultReq = new PushResultReq(
                    0,
                    appid,
                    extra,
                    -1,
                    eventKey.getValue(),
                    eventTime,
                    "init",
                    26,
                    26,
                    "8.0.0",
                    "8.0.0",
                    0
            );

            List<RequestItem> items = new ArrayList<>();
            RequestItem requestItem = new RequestItem(MiscCommand.ReportPushResult.name(), 1, ByteString.of(PushResultReq.ADAPTER.encode(pushResultReq)));
            items.add(requestItem);
            AppRequest request = ProtoUtils.buildRequest(items, AppConstants.productType, 0);
            AppRequest.ADAPTER.encode(connection.getOutputStream(), request);
            AppResponse response = AppResponse.ADAPTER.decode(connection.getInputStream());
            ProtoUtils.handleResponse(response);
            VLog.i("Report", "res : " + response);
        } catch (Exception e) {
            e.printStackTrace();
            VLog.i("Report", "ex : " + e.toString());
        }
    }
}
