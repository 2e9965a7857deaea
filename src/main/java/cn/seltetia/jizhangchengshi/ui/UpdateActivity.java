package cn.seltetia.jizhangchengshi.ui;

import android.app.Activity;
import android.os.Bundle;

import cn.seltetia.jizhangchengshi.update2.UpdateDialog;

/**
 * 显示更新对话框，对话框关闭时结束
 */
public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new UpdateDialog(this).show();
    }
}
