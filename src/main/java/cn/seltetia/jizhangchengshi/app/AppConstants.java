package cn.seltetia.jizhangchengshi.app;

import android.os.Build;
import android.os.Environment;

import cn.seltetia.jizhangchengshi.proto.ProductType;

import java.io.File;

public final class AppConstants {

    public static final ProductType productType = ProductType.VAApp;

    public static final String deviceModel = Build.MODEL;

    public static final String deviceBrand = Build.BRAND;

    public static final String osVersion = Build.VERSION.RELEASE;

    public static final int sdkInt = Build.VERSION.SDK_INT;

    public final static class StoragePaths {
        public static final String dataDir = VApp.getInstance().getFilesDir() + "/data";

        public static final String cacheDir = dataDir + "/cache/";

        public static final String externalDataDir = Environment.getExternalStorageDirectory() + File.separator + "data" + File.separator + VApp.getInstance().getPackageName();

        public static final String crashLogPath = externalDataDir + File.separator + "crash.txt";

        public static final String updateApkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/data/" + VApp.getInstance().getPackageName() + "/update_apk";

    }
}
