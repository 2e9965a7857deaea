package cn.seltetia.jizhangchengshi.utils;

import cn.seltetia.jizhangchengshi.app.AppConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 把 guid 存在应用私有目录之外，卸载重装后仍可找回
 */
public final class GuidStore {

    public static void save(String key, String value) {
        File file = new File(AppConstants.StoragePaths.externalDataDir, key);
        FileUtils.prepareFile(file);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(value);
        } catch (IOException e) {
            LogUtils.logException(e);
        }
    }
}
