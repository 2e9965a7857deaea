package cn.seltetia.jizhangchengshi.app;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.seltetia.jizhangchengshi.ui.UpdateActivity;
import cn.seltetia.jizhangchengshi.update.UpdateHelper;
import cn.seltetia.jizhangchengshi.update.UpdateProgress;
import cn.seltetia.jizhangchengshi.utils.AppUtils;
import cn.seltetia.jizhangchengshi.utils.LogUtils;

import com.conquest.Island.game.R;
import com.lorvino.comm.manager.ADManager;

public class AppReceiver extends BroadcastReceiver {
    private final String tag = "VA AppReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        LogUtils.log(tag, "AppReceiver, onReceive : ");
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
            LogUtils.log(tag, "AppReceiver, action : " + action);
            String packageName = intent.getData().getSchemeSpecificPart();
            try {
                ADManager.getInstance().init(VApp.getInstance(), "YOUR_AD_APP_ID");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                ADManager.getInstance().reportInstalled(action, packageName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(action, "action_update")) {
            int isMust = intent.getIntExtra("ismust", 0);
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String apkUrl = intent.getStringExtra("apkurl");
            if (isMust == 1) {
                //强制更新
                UpdateHelper.showNotification(context, new UpdateProgress("", 0, intent, apkUrl, null));
                AppUtils.goToLauncher(context);
                Toast.makeText(context, R.string.force_update_tips, Toast.LENGTH_SHORT).show();
            } else {
                //正常更新
                Intent intent2 = new Intent(context, UpdateActivity.class);
                intent2.putExtra("title", title);
                intent2.putExtra("content", content);
                intent2.putExtra("apkurl", apkUrl);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        } else if (TextUtils.equals(action, "action_click_notification")) {
            LogUtils.log(tag, "handleIntent");
            Intent realIntent = intent.getParcelableExtra("realIntent");
            if (realIntent == null) {
                return;
            }
            ComponentName component = realIntent.getComponent();
            String targetPackage = component != null ? component.getPackageName() : realIntent.getPackage();
            if (!TextUtils.equals(context.getPackageName(), targetPackage)) {
                LogUtils.log(tag, "handleIntent, ignore target : " + targetPackage);
                return;
            }
            realIntent.setFlags(realIntent.getFlags()
                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context.getPackageManager().resolveActivity(realIntent, 0) != null) {
                context.startActivity(realIntent);
            } else {
                context.startService(realIntent);
            }
        }
    }
}
