/*
 * Shows an update prompt over its host Activity, filled from that activity's launch Intent: the
 * "title" extra, the "content" extra as a JSON array of lines, and the "apkurl" extra. Cancel
 * closes it; verify passes the intent and URL in an UpdateProgress to
 * UpdateHelper.showNotification and then closes. Every close goes through dismiss, which also
 * finishes the host activity.
 */
package cn.seltetia.jizhangchengshi.update2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.seltetia.jizhangchengshi.update.UpdateHelper;
import cn.seltetia.jizhangchengshi.update.UpdateProgress;

import com.conquest.Island.game.R;

import org.json.JSONArray;
import org.json.JSONException;

public final class UpdateDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;
    private Activity activity;

    public UpdateDialog(Context context) {
        super(context, R.style.bt_dialog);
        // The context must be an Activity; any other kind makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        View view = getLayoutInflater().inflate(R.layout.dialog_update, null);
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        view.findViewById(R.id.cancle).setOnClickListener(this);
        view.findViewById(R.id.verify).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        // Must run after titleView and contentView are looked up, or it would dereference null.
        fillContent();
        setContentView(view);
    }

    private void fillContent() {
        Intent intent = activity.getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        // A missing or empty extra leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONArray contentArray = new JSONArray(content);
                StringBuilder contentBuilder = new StringBuilder();
                for (int index = 0; index < contentArray.length(); index++) {
                    String text = contentArray.getString(index);
                    // Lines are joined with "\r\n" and no trailing break: ["a","b"] becomes
                    // "a\r\nb".
                    if (index == contentArray.length() - 1) {
                        contentBuilder.append(text);
                    } else {
                        contentBuilder.append(text).append("\r\n");
                    }
                }
                contentView.setText(contentBuilder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void dismiss() {
        // Overridden so the cancel button, the verify button and the back key all finish the host
        // activity too.
        super.dismiss();
        activity.finish();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.verify:
                Intent intent = activity.getIntent();
                // Null if the intent lacks the extra; it is passed on as is.
                String apkUrl = intent.getStringExtra("apkurl");
                UpdateProgress progress = new UpdateProgress("", 0, intent, apkUrl, null);
                UpdateHelper.showNotification(activity, progress);
                dismiss();
                break;
        }
    }
}
