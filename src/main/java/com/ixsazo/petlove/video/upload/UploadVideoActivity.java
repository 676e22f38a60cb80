/*
 * Lets the user pick a video from the media store, preview it, and publish it with a title and a
 * category. Submission takes two requests: postaddVideo uploads the file, then addVideoSuccess
 * takes the returned URL and calls postaddUserVideo with it, the title and the category id.
 * addUserVideoSuccess shows the outcome on the static loading dialog and closes the screen. Submit
 * must fill path, pwd and VideoNavigationId before the upload starts, because the later steps read
 * them.
 */
package com.ixsazo.petlove.video.upload;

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
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.PlayerConfig;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.video.main.model.bean.AddVideoBean;
import com.ixsazo.petlove.video.upload.adapter.VideoClassificationAdapter;
import com.ixsazo.petlove.video.upload.presenter.UploadVideoPresenter;
import com.ixsazo.petlove.video.upload.videoutilse.FileUtils;
import com.ixsazo.petlove.video.upload.videoutilse.ImageUtils;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadVideoActivity extends BaseActivity<UploadVideoView, UploadVideoPresenter> implements UploadVideoView, View.OnClickListener {
    @BindView(R.id.video_view)
    VideoView video_view;
    private PlayerConfig playerConfig;
    @BindView(R.id.img_clare)
    ImageView img_clare;
    public static LoadingDialog dialog;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.view_Navigationid)
    RecyclerView view_Navigationid;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.edt_biaoti)
    EditText edt_biaoti;
    @BindView(R.id.img_clase)
    ImageView img_clase;
    public static final int VEDIO_KU = 999;
    private List<VideoNavigationBean> listvideo = new ArrayList<>();//分类数据
    /**
     * Stays empty until a video is picked, and both Submit and the touch listener treat empty as
     * "no video chosen".
     */
    private String path = "";
    private List<File> files = new ArrayList<>();
    private VideoClassificationAdapter adapter;//分类Adapter
    private String pwd;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    private String videopath;//视频path
    private String VideoNavigationId;//分类ID

    @Override
    protected UploadVideoPresenter createPresenter() {
        return new UploadVideoPresenter();
    }

    @Override
    protected void initViews() {
        tvRight.setText("提交");
        tvTitle.setText("视频发布");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        video_view.setOnClickListener(this);
        img_clare.setOnClickListener(this);
        view_Navigationid.setNestedScrollingEnabled(false);
        // Tapping a category stores its id as text, marks that position as selected, and redraws
        // the whole list so the previous selection is unmarked too.
        adapter = new VideoClassificationAdapter(APP, listvideo, new VideoClassificationAdapter.OnItemClickListener() {
            @Override
            public void onClick(int Navigationid, int position) {
                VideoNavigationId = String.valueOf(Navigationid);
                adapter.setSelection(position);
                adapter.notifyDataSetChanged();
            }
        });
        //分类RecyclerView
        view_Navigationid.setAdapter(adapter);

        //获取视频路径
        video_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Opens the picker on finger lift only while no video has been picked; once path
                // is set, touches no longer open it.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && TextUtils.isEmpty(path)) {
                    seleteVedio();
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        // The category list is requested on every resume, including the return from the video
        // picker, and appVideoNavigationListSuccess replaces the list each time.
        super.onResume();
        //获取视频分类列表
        presenter.postappVideoNavigationList("1");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clare:
                seleteVedio();
                break;
            case R.id.tvRight:
                Submit();
                break;
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    /**
     * 提交
     */
    private void Submit() {
        // The checks run in the order path, title, category, and the first missing value shows its
        // toast and stops the submission.
        if (TextUtils.isEmpty(path)) {
            toast("请选择视频");
            return;
        }
        // The trimmed title is kept in pwd because addVideoSuccess sends it later, after the file
        // upload returns.
        pwd = edt_biaoti.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(VideoNavigationId)) {
            toast("请选择视频分类");
            return;
        }

        File file = new File(path);
        // 20971520 bytes is 20 × 1024 × 1024, so a 15 MB file (15728640 bytes) passes, while a
        // file of exactly 20971520 bytes is rejected because the test is strictly "less than".
        if (file.length() < 20971520) {
            // A new dialog is made for each submission and stored in the static field, which
            // addUserVideoSuccess later closes with success or failure.
            dialog = new LoadingDialog(this);
            dialog.setLoadingText("上传中").setSuccessText("上传成功").show();
            presenter.postaddVideo(file);
        } else {
            toast("上传视频不能大于20M");
            return;
        }
    }

    //选择视频
    public void seleteVedio() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        // The picked video comes back in onActivityResult.
        startActivityForResult(intent, VEDIO_KU);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful pick answering this activity's own request, with a non-null Uri, is
        // handled here; every result still reaches super at the end.
        if (requestCode == VEDIO_KU && resultCode == RESULT_OK && data != null && data.getData() != null) {
            if (!data.getData().equals("null")) {
                img_clase.setVisibility(View.GONE);
            }
            Uri parse = data.getData();

            String[] proj = {MediaStore.Video.Media.DATA};
            // The DATA column of the returned Uri gives a file system path, which Submit later
            // opens as a File.
            Cursor actualimagecursor = getContentResolver().query(parse, proj, null, null, null);
            if (actualimagecursor != null) {
                try {
                    int actual_image_column_index = actualimagecursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    actualimagecursor.moveToFirst();
                    path = actualimagecursor.getString(actual_image_column_index);
                    Log.i("path", "==" + path);
                    video_view.setVideoPath(path);
                    MediaController mediaController = new MediaController(this);
                    mediaController.setVisibility(View.INVISIBLE);
                    video_view.setMediaController(mediaController);
                    video_view.requestFocus();
                    video_view.start();
                } finally {
                    actualimagecursor.close();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传视频压缩
     *
     * @param pathlist
     */
    private void upload(String pathlist) {
        // FileUtils.upLoadVideo hands back a path: a non-empty one is sent as the upload file,
        // while an empty one closes the loading indicator and shows a failure toast.
        FileUtils.upLoadVideo(this, pathlist, new ImageUtils.UploadSuccess() {
            @Override
            public void success(String data) {
                if (!data.isEmpty()) {
                    File file = new File(data);
                    presenter.postaddVideo(file);
                } else {
                    dismissLoading();
                    Toast.makeText(UploadVideoActivity.this, "压缩失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * <视频分类>
     *
     * @param data
     */
    @Override
    public void appVideoNavigationListSuccess(List<VideoNavigationBean> data) {
        // The list is cleared and refilled rather than replaced because the adapter was built
        // around this same list instance.
        listvideo.clear();
        listvideo.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * <上传视频>
     *
     * @param data
     */
    @Override
    public void addUserVideoSuccess(BaseBean data, boolean isSuccess) {
        // finish runs after either outcome, so the screen closes even when the second request did
        // not succeed.
        if (isSuccess) {
            dialog.loadSuccess();
        } else {
            dialog.loadFailed();
        }
        finish();
    }

    /**
     * <获取视频地址>
     *
     * @param data
     */
    @Override
    public void addVideoSuccess(AddVideoBean data) {
        // The URL returned by the file upload is sent on with the title and category that Submit
        // stored.
        videopath = data.getUrl();
        presenter.postaddUserVideo(videopath, pwd, VideoNavigationId);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_video;
    }


}
