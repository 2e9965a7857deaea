/*
 * Asks the update server whether a newer build exists. When one should be offered, it broadcasts
 * action_update to AppReceiver with the title, content, package URL and mandatory flag. It posts
 * one protobuf AppRequest wrapping an encoded UpdateVersionReq over HTTPS, decodes the
 * AppResponse, and reads the first response item as an UpdateVersionRsp. Optional updates are
 * rate-limited by the last prompt time and the prompt count kept in AppSettings. Mandatory updates
 * bypass that limit and set UpdateHelper.installPending. Every failure, from network to decoding,
 * is caught and only logged.
 */
package cn.seltetia.jizhangchengshi.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.app.AppReceiver;
import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.proto.AppRequest;
import cn.seltetia.jizhangchengshi.proto.AppResponse;
import cn.seltetia.jizhangchengshi.proto.HHAppInfo;
import cn.seltetia.jizhangchengshi.proto.MiscCommand;
import cn.seltetia.jizhangchengshi.proto.RequestItem;
import cn.seltetia.jizhangchengshi.proto.ResponseItem;
import cn.seltetia.jizhangchengshi.proto.UpdateVersionReq;
import cn.seltetia.jizhangchengshi.proto.UpdateVersionRsp;
import cn.seltetia.jizhangchengshi.utils.LogUtils;
import cn.seltetia.jizhangchengshi.utils.ProtoUtils;
import cn.seltetia.jizhangchengshi.utils.RequestInfo;
import cn.seltetia.jizhangchengshi.utils.SslUtils;

import com.conquest.Island.game.R;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okio.ByteString;

final class CheckUpdateTask implements Runnable {
    final Context context;

    CheckUpdateTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            URL url = new URL("https://misc.updateserver.example/api/UpdateVersion");
            LogUtils.log("UpdateHelper", "url : " + url.toString());
            URLConnection conn = url.openConnection();

            // The guid and the RequestInfo string travel as the guid and hhua headers.
            String guid = AppSettings.getGuid();
            conn.setRequestProperty("guid", guid);
            String userAgent = RequestInfo.buildInfoString(context
                    , "ConquestIsland"
                    , "8.0.0");
            conn.setRequestProperty("hhua", userAgent);

            ((HttpsURLConnection) conn).setSSLSocketFactory(SslUtils.getSocketFactory());
            ((HttpsURLConnection) conn).setHostnameVerifier(new UpdateHostnameVerifier());
            // This enables a request body so the encoded AppRequest can be written to the output
            // stream.
            conn.setDoOutput(true);

            HHAppInfo hhAppInfo = new HHAppInfo(1L,
                    context.getString(R.string.app_name)
                    , context.getPackageName(),
                    26
                    , "8.0.0",
                    AppConstants.productType.getValue(),
                    ""
                    , System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    "",
                    26
                    , ""
                    , 0
                    , ""
                    , "");
            UpdateVersionReq req = new UpdateVersionReq(hhAppInfo);
            LogUtils.log("UpdateHelper", "update, request:" + req.toString());


            ArrayList<RequestItem> items = new ArrayList<>();
            items.add(new RequestItem(MiscCommand.UpdateVersion.name(), 1
                    , ByteString.of(UpdateVersionReq.ADAPTER.encode(req))));
            AppRequest request = ProtoUtils.buildRequest(items, AppConstants.productType, 1);
            // Writing to the output stream sends the request. Reading the input stream then blocks
            // until the reply arrives.
            AppRequest.ADAPTER.encode(conn.getOutputStream(), request);
            AppResponse response = AppResponse.ADAPTER.decode(conn.getInputStream());
            LogUtils.log("UpdateHelper", "update, response:" + response.toString());

            // Only the first response item is checked. If its body is null, the task ends without
            // broadcasting.
            if (response.rsps.get(0).binBody != null) {
                List<ResponseItem> rsps = ProtoUtils.extractItems(response);
                UpdateVersionRsp updateResponse = UpdateVersionRsp.ADAPTER.decode(rsps.get(0).binBody);
                LogUtils.log("UpdateHelper", "update, updateResponse:" + updateResponse.toString());
                HHAppInfo newHhAppInfo = updateResponse.hhAppInfo;
                LogUtils.log("UpdateHelper", "update, hhAppInfo: " + newHhAppInfo);
                String apkUrl = updateResponse.hhAppInfo.apkUrl;
                LogUtils.log("UpdateHelper", "update, apkUrl: " + apkUrl);
                // With no package URL, nothing is broadcast and no setting changes.
                if (!TextUtils.isEmpty(apkUrl)) {
                    boolean needUpdate = false;
                    if (newHhAppInfo.isMustUpdate == 1) { // 强制更新
                        UpdateHelper.installPending = true;
                        needUpdate = true;
                    } else {
                        long lastUpdateTime = AppSettings.getLastUpdateTime();
                        long currentTime = System.currentTimeMillis();
                        // 两次提醒时间小于30分钟
                        if (currentTime - lastUpdateTime < 30 * 60 * 1000) {
                            needUpdate = false;
                        } else {
                            // 如果距离上次时间超过1天, 重载提醒次数
                            if (currentTime - lastUpdateTime > 24 * 60 * 60 * 1000) {
                                AppSettings.setUpdateCount(0);
                                needUpdate = true;
                            } else {
                                // For example, after a reset prompt leaves the count at 1, three
                                // more optional prompts are allowed before it reaches 4 and blocks
                                // them.
                                needUpdate = AppSettings.getUpdateCount() <= 3;
                            }
                        }
                    }

                    if (needUpdate) {
                        // Mandatory prompts also record the time and raise the count, so they
                        // weigh against later optional prompts.
                        AppSettings.updateLastUpdateTime();
                        AppSettings.setUpdateCount(AppSettings.getUpdateCount() + 1);
                        Intent intent = new Intent(context, AppReceiver.class);
                        intent.setAction("action_update");
                        intent.putExtra("title", newHhAppInfo.title);
                        intent.putExtra("content", newHhAppInfo.cotent);
                        intent.putExtra("apkurl", newHhAppInfo.apkUrl);
                        intent.putExtra("ismust", newHhAppInfo.isMustUpdate);
                        // The extra keys title, content, apkurl and ismust are what any handler of
                        // action_update receives.
                        context.sendBroadcast(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log("UpdateHelper", "ex, msg : " + e.toString());
        }
    }

}
