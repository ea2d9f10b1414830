/*
 * Bottom dialog for writing a note with up to three photos. The user types into et_content and
 * fills the image slots in order: a pick for slot one reveals slot two, and a pick for slot two
 * reveals slot three. Each pick stores its file path in path1, path2 or path3. Slot one first
 * checks media access and, if that is missing, shows PermissionDialog to request it through
 * EasyPermissions. openGalleryAfterPermission repeats the slot-one pick and closes that
 * explanation dialog. Save passes the text and all three paths, any of which may be null, to
 * dialogCallBack.
 */
package com.renladex.fooddiscount.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;
import com.renladex.fooddiscount.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class NoteDialog extends BaseDialog {

    private Activity activity;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    /**
     * Path of the photo picked for slot one; it stays null until a pick succeeds and is passed as
     * is to the save callback.
     */
    private String path1;
    private String path2;
    private String path3;
    /**
     * Used from API 33 (TIRAMISU) on, where reading photos needs READ_MEDIA_IMAGES rather than the
     * storage pair below.
     */
    private String[] permissionsCunchu13 = { //储存权限
            Manifest.permission.READ_MEDIA_IMAGES,
    };
    private String[] permissionsCunchu = { //储存权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Kept so openGalleryAfterPermission can close the explanation dialog once it is no longer
     * needed.
     */
    private PermissionDialog permissionDialog;

    public NoteDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_note;
    }

    @Override
    public void initView() {
        // Bottom gravity anchors the dialog to the screen's lower edge. The resize mode shrinks
        // the window for the keyboard so the text box and buttons stay reachable.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.drawable.note_dialog_bg);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content=et_content.getText().toString();
                // Empty text shows a toast and keeps the dialog open with its photos; photos alone
                // are not enough to save.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                // With no callback set, Save only closes the dialog and the note is dropped.
                if (dialogCallBack != null) {
                    dialogCallBack.onConfirm(content,path1,path2,path3);
                }
                dismiss();
            }
        });


        iv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取权限
                String[] permission;
                // The permission set follows the platform version the device is running.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission= permissionsCunchu13;
                } else {
                    permission= permissionsCunchu;
                }
                if (!EasyPermissions.hasPermissions(activity, permission)) {
                    // Inside this anonymous callback, dismiss() resolves to NoteDialog, so
                    // cancelling closes the note dialog too. PermissionDialog's own cancel
                    // listener then closes itself.
                    permissionDialog = new PermissionDialog(activity, "相册权限使用说明", "请开启相册权限，用于获取照片后添加到记录中。" +
                            "拒绝授权将无法使用相关功能", new PermissionDialog.PermissionDialogCallback() {
                        @Override
                        public void onCancel() {
                            dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            // The grant result goes to the activity under request code 0, not to
                            // this dialog, so nothing here opens the gallery after a grant.
                            EasyPermissions.requestPermissions(activity, "需要获取您的文件存储使用权限", 0, permission);
                        }
                    });
                    permissionDialog.show();


                } else {

                    PictureSelector.create(activity)
                            .openSystemGallery(SelectMimeType.ofImage())
                            .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Slot two appears only after slot one holds a photo, which
                                    // keeps the slots filled in order.
                                    iv_two.setVisibility(View.VISIBLE);
                                    // Only the first returned item is used; picking again replaces
                                    // path1 and its thumbnail.
                                    path1 = result.get(0).getPath();
                                    Glide.with(getContext())
                                            .load(path1)

                                            .into(iv_one);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        });

        // Slot two opens the gallery without a permission check and mirrors slot one: it stores
        // path2 and reveals slot three.
        iv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(activity)
                        .openSystemGallery(SelectMimeType.ofImage())
                        .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                iv_three.setVisibility(View.VISIBLE);
                                path2= result.get(0).getPath();
                                Glide.with(getContext())
                                        .load(path2)

                                        .into(iv_two);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        // Slot three is the last slot; its pick sets path3 and reveals nothing further.
        iv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(activity)
                        .openSystemGallery(SelectMimeType.ofImage())
                        .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                path3= result.get(0).getPath();
                                Glide.with(getContext())
                                        .load(path3)

                                        .into(iv_three);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

    }

    /**
     * Runs slot one's pick without a permission check, closing the permission explanation dialog
     * first if one was created. It shows iv_two and sets path1 just as iv_one's own result handler
     * does, so both routes leave the same state.
     */
    public void openGalleryAfterPermission() {
        if(permissionDialog != null){
            permissionDialog.dismiss();
        }
        PictureSelector.create(activity)
                .openSystemGallery(SelectMimeType.ofImage())
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        iv_two.setVisibility(View.VISIBLE);
                        path1= result.get(0).getPath();
                        Glide.with(getContext())
                                .load(path1)

                                .into(iv_one);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

}
