package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Binds R.layout.select_edit_avatar_sheet_layout. bind() verifies that all eight views exist
 * before any instance is built, so no field is null.
 */
public final class SelectEditAvatarSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChooseFromAlbum;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final LinearLayout llMemberPackage;

  @NonNull
  public final LinearLayout llOnlineResume;

  @NonNull
  public final LinearLayout llPropStore;

  @NonNull
  public final LinearLayout llResumeAttachment;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvCancel;

  private SelectEditAvatarSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChooseFromAlbum, @NonNull TextView btnTakePhoto,
      @NonNull LinearLayout llMemberPackage, @NonNull LinearLayout llOnlineResume,
      @NonNull LinearLayout llPropStore, @NonNull LinearLayout llResumeAttachment,
      @NonNull RelativeLayout rlCurrent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnChooseFromAlbum = btnChooseFromAlbum;
    this.btnTakePhoto = btnTakePhoto;
    this.llMemberPackage = llMemberPackage;
    this.llOnlineResume = llOnlineResume;
    this.llPropStore = llPropStore;
    this.llResumeAttachment = llResumeAttachment;
    this.rlCurrent = rlCurrent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEditAvatarSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEditAvatarSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it compute layout params without adding the
    // root twice when attachToParent is true.
    View root = inflater.inflate(R.layout.select_edit_avatar_sheet_layout, parent, false);
    // If attachToParent is true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEditAvatarSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order written, from btn_choose_from_album to tv_cancel. A break
    // keeps id on the first one absent, so only that one is reported.
    missingId: {
      id = R.id.btn_choose_from_album;
      // A view with this id of a type other than TextView makes the assignment throw
      // ClassCastException.
      TextView btnChooseFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFromAlbum == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_member_package;
      LinearLayout llMemberPackage = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPackage == null) {
        break missingId;
      }

      id = R.id.ll_online_resume;
      LinearLayout llOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineResume == null) {
        break missingId;
      }

      id = R.id.ll_prop_store;
      LinearLayout llPropStore = ViewBindings.findChildViewById(rootView, id);
      if (llPropStore == null) {
        break missingId;
      }

      id = R.id.ll_resume_attachment;
      LinearLayout llResumeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llResumeAttachment == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectEditAvatarSheetLayoutBinding((LinearLayout) rootView, btnChooseFromAlbum,
          btnTakePhoto, llMemberPackage, llOnlineResume, llPropStore, llResumeAttachment,
          rlCurrent, tvCancel);
    }
    // Reached only via break. getResourceName turns the id into text such as
    // "net.dravorix.qrcode:id/ll_prop_store" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
