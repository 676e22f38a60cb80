/*
 * Launch screen that shows a consent dialog on first run, then asks for storage permissions and
 * opens MainActivity one second after they are held. The Tips preference records acceptance, so
 * later launches go straight to the permission check. Permission results pass from
 * onRequestPermissionsResult through EasyPermissions into onPermissionsGranted or
 * onPermissionsDenied. When an existing task is only brought to the front, the activity finishes
 * at once.
 */
package com.ixsazo.petlove.launch.main;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

public class LaunchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Created by tishi(); initViews uses it right after that call, so tishi() must run before the
     * key listener is attached.
     */
    Dialog dialog;
    /**
     * Read and write external storage must both be granted before the main screen opens.
     */
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the Tips preference: true once the consent dialog has been accepted.
     */
    public boolean tishi;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, since this screen only shows a dialog and requests permissions.
        return null;
    }

    @Override
    protected void initViews() {
        // 已有任务栈被带到前台时直接结束启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        tishi = SPUtils.getInstance().getBoolean("Tips", false);
        if (!tishi) {
            tishi();
            // Replaces the listener that tishi() installed. Any key except search, including back,
            // finishes the activity and ends the process; the search key is consumed and ignored.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        LaunchActivity.this.finish();
                        System.exit(0);
                        return false;
                    }
                }
            });
        } else {
            getPermission();
        }
    }

    private void getPermission() {
        // If the permissions are already granted there is no system prompt; otherwise request code
        // 1 is used, and the result returns through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startMainActivity();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册使用权限", 1, permissions);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_launch;
    }

    private void startMainActivity() {
        // Timer runs this task on its own background thread after 1000 ms; the task starts
        // MainActivity and finishes this screen.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(APP, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the granted and denied callbacks
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        toast("申请成功");
        startMainActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial only shows a toast; the user stays on the launch screen and nothing asks again.
        toast("请同意相关权限");
    }

    public void tishi() {
        dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this).inflate(R.layout.login_tishi, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.NO_GRAVITY);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(w, h);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Overrides the MATCH_PARENT width set by setLayout, so the dialog ends up 800 pixels
        // wide.
        attributes.width = 800;
        dialog.getWindow().setAttributes(attributes);
        dialog.show();
        // Taps outside cannot dismiss the dialog, so the only ways out are the two buttons or a
        // key event.
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_zhidao = inflate.findViewById(R.id.tv_zhidao);
        TextView tv_buzhidao = inflate.findViewById(R.id.tv_buzhidao);
        TextView tv_yinsizhengce = inflate.findViewById(R.id.tv_yinsizhengce);
        TextView tv_fuwuxieyi = inflate.findViewById(R.id.tv_fuwuxieyi);
        CheckBox checkBox = inflate.findViewById(R.id.box);
        tv_yinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchActivity.this, RichTextActivity.class).putExtra("title", "隐私政策"));
            }
        });
        tv_fuwuxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchActivity.this, RichTextActivity.class).putExtra("title", "服务协议"));
            }
        });
        tv_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting needs the checkbox. When it is checked, the dialog closes, Tips is
                // saved so later launches skip it, and the permission flow starts.
                boolean checked = checkBox.isChecked();
                if (checked) {
                    dialog.dismiss();
                    SPUtils.getInstance().putBoolean("Tips", true);
                    getPermission();
                } else {
                    toast("请同意《服务协议》和《隐私政策》");
                }
            }
        });
        tv_buzhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining finishes the launch screen without saving Tips, so the dialog appears
                // again on the next launch.
                finish();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the search key and lets other keys through, though initViews replaces
                // this listener right after tishi() returns.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
    }
}
