/*
 * Lets the user pick a video from the device, preview it, enter a title and submit it as an entry
 * to a voting activity whose id and name arrive in the launching intent. Submission has two steps:
 * postaddVideo uploads the file, then addVideoSuccess takes the returned URL and registers the
 * entry with postappVotingActivityParticipateAdd. addUserVideoSuccess ends the flow by marking the
 * loading dialog and finishing the screen. The selected path gates the flow: the video view opens
 * the picker only while it is empty, and Submit refuses to run without it.
 */
package com.ixsazo.petlove.video.UploadEntries;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.video.UploadEntries.presenter.UploadEntriesPresenter;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;
import com.ixsazo.petlove.video.upload.UploadVideoView;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadEntriesActivity extends BaseActivity<UploadVideoView, UploadEntriesPresenter>
        implements UploadVideoView, View.OnClickListener {
    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.view_Navigationid)
    RecyclerView view_Navigationid;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.video_view)
    VideoView video_view;
    @BindView(R.id.img_clare)
    ImageView img_clare;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.edt_biaoti)
    EditText edt_biaoti;
    @BindView(R.id.img_clase)
    ImageView img_clase;


    private List<File> files = new ArrayList<>();
    /**
     * Empty until a pick succeeds; Submit and the touch listener both test it with
     * TextUtils.isEmpty.
     */
    private String path = "";
    /**
     * Trimmed title saved by Submit, so addVideoSuccess can still send it after the upload
     * completes.
     */
    private String pwd;
    private String VideoNavigationId;
    private String eventTitle;
    private String videopath;
    /**
     * Created in Submit before the upload starts; addUserVideoSuccess uses it, so it must already
     * exist when that callback arrives.
     */
    LoadingDialog dialog;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected UploadEntriesPresenter createPresenter() {
        return new UploadEntriesPresenter();
    }

    @Override
    protected void initViews() {
        // The category label and list from the shared layout are hidden; this screen takes its
        // activity from the intent instead.
        tv_fenlei.setVisibility(View.GONE);
        view_Navigationid.setVisibility(View.GONE);
        tvRight.setText("提交");
        tvTitle.setText("视频发布");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        img_clare.setOnClickListener(this);

        //获取选择的活动名称和id
        Intent intent1 = getIntent();
        if (intent1!=null){
            eventTitle = intent1.getStringExtra("eventTitle"); //选择的活动名称
            VideoNavigationId = intent1.getStringExtra("votingActivityId");//选择的活动ID
        }

        //视频选择
        video_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The picker opens only while no video is chosen, and returning false lets the
                // video view still handle the touch itself.
                if (TextUtils.isEmpty(path)) {
                    seleteVedio();
                }
                return false;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clare:
                seleteVedio();
                break;
            case R.id.ivLeft://返回
                finish();
                break;
            case R.id.tvRight://提交
                Submit();
                break;
        }
    }

    private void Submit() {
        //校验是否选中视频
        if (TextUtils.isEmpty(path)) {
            toast("请选择视频");
            return;
        }

        pwd = edt_biaoti.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入标题");
            return;
        }


        File file1 = new File(path);
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes, so a file of exactly that size is
        // rejected.
        if (file1.length() < (20 * 1024 * 1024)) {
            dialog = new LoadingDialog(this);
            dialog.setLoadingText("上传中")
                    .setSuccessText("上传成功")
                    .show();
            presenter.postaddVideo(file1);
        } else {
            toast("上传视频不能大于20M");
        }
    }

    public void seleteVedio() {
        //选择视频
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);//对应类型为Video
        // The request code 999 must match the check in onActivityResult.
        startActivityForResult(intent, 999); //999为你定义的请求码;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes leave the current selection unchanged.
        if (requestCode == 999&&resultCode ==RESULT_OK) {

            Cursor c = null;
            try {
                if (!data.getData().equals("null")){
                    img_clase.setVisibility(View.GONE);
                }
                Uri uri = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                ContentResolver contentResolver = getContentResolver();
                // Queries the DATA column of the picked content URI to get a filesystem path,
                // which both VideoView and Submit's File need.
                c = contentResolver.query(uri, filePathColumns, null, null, null);
                c.moveToFirst();
                path = c.getString(c.getColumnIndex(filePathColumns[0]));
                Log.i("path", "==" + path);
                video_view.setVideoPath(path);//设置播放文件路径
                MediaController controller = new MediaController(this);
                // The controller is attached but kept invisible, so playback shows no progress
                // bar.
                controller.setVisibility(View.INVISIBLE);//设置进度条隐藏
                video_view.setMediaController(controller);//设置进度条
                video_view.requestFocus();  //取得焦点
                video_view.start();
            } catch (Exception e) {
                // Any exception while resolving or playing ends up here; path is only assigned
                // once the cursor read returns, so a failed query keeps the previous selection.
                String sss = e + "";
            } catch (OutOfMemoryError l) {
                String sss1 = l + "";
            } finally {
                // Closed in finally, so the cursor is released whether or not the path lookup
                // succeeded.
                if (c != null) {
                    c.close();
                }
            }
        }
    }
    ///视频上传
    @Override
    public void addVideoSuccess(AddVideoBean addVideoBean) {
        // The upload's URL becomes the entry's video reference and is sent with the stored title,
        // activity id and activity name.
        videopath = addVideoBean.getUrl();
        presenter.postappVotingActivityParticipateAdd(videopath,
                pwd,VideoNavigationId,eventTitle);
    }
    /**
     * 查询视频分类列表
     *
     * @param appVideoNavigationListBeans
     */
    @Override
    public void appVideoNavigationListSuccess(List<VideoNavigationBean> appVideoNavigationListBeans) {

    }
    //视频添加状态
    @Override
    public void addUserVideoSuccess(BaseBean addVideoBean, boolean isAddSuccess) {
        // The screen finishes in both cases, right after the dialog shows success or failure.
        if (isAddSuccess) {
            dialog.loadSuccess();
        } else {
            dialog.loadFailed();
        }
        finish();
    }

}
