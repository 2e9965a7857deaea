package cn.seltetia.jizhangchengshi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.seltetia.jizhangchengshi.utils.AppUtils;

import java.io.File;

/**
 * 点击下载完成的通知后安装 installfile 指向的安装包
 */
public class AppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppUtils.installApk(this, new File(intent.getStringExtra("installfile")));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
