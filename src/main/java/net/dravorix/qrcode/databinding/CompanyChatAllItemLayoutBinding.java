/*
 * Binds the company_chat_all_item_layout layout, a LinearLayout root with one avatar ImageView and
 * five TextViews, to final fields. Inflation in either overload ends in bind, which searches for
 * the six children in a fixed order and builds the binding only after all of them are found. A
 * missing child stops the search at once and raises a NullPointerException carrying its resource
 * name, so no partly filled binding is ever returned.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class CompanyChatAllItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the inflated
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTargetAvatar;

  @NonNull
  public final TextView tvAddtime;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvMemberUnreadCount;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvVerified;

  private CompanyChatAllItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTargetAvatar, @NonNull TextView tvAddtime,
      @NonNull TextView tvFullname, @NonNull TextView tvMemberUnreadCount,
      @NonNull TextView tvMessageContent, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvAddtime = tvAddtime;
    this.tvFullname = tvFullname;
    this.tvMemberUnreadCount = tvMemberUnreadCount;
    this.tvMessageContent = tvMessageContent;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyChatAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyChatAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_chat_all_item_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyChatAllItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Lookup order follows the field order, so when several children are missing the error names
    // the earliest; if both tv_fullname and tv_verified are absent, id stays R.id.tv_fullname.
    missingId: {
      id = R.id.iv_target_avatar;
      ImageView ivTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.tv_addtime;
      TextView tvAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtime == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_memberUnreadCount;
      TextView tvMemberUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast only here, so a root that is not a
      // LinearLayout fails with ClassCastException after the child searches.
      return new CompanyChatAllItemLayoutBinding((LinearLayout) rootView, ivTargetAvatar,
          tvAddtime, tvFullname, tvMemberUnreadCount, tvMessageContent, tvVerified);
    }
    // getResourceName yields a name in package:type/entry form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
