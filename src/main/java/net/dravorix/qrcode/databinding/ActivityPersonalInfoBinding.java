/*
 * Builds and holds typed references to every view in the personal-info screen layout, so callers
 * never look views up by id. The two inflate methods expand R.layout.activity_personal_info and
 * hand the resulting root to bind, which finds each required child by id in a fixed order. bind
 * fails with a NullPointerException naming the first id it cannot find. Otherwise it passes every
 * reference to the private constructor, and the finished instance only exposes the views through
 * final fields and getRoot.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

/**
 * Immutable holder: every field is final and set once in the private constructor. The only way to
 * obtain an instance is through inflate or bind, so a live object always has all of its views
 * resolved.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind requires the root view to be a
     * ConstraintLayout and casts it, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivDistrictMore;

    /**
     * Points at the very same object as rootView. bind fills it by casting rootView rather than by
     * an id lookup, so it cannot be missing.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Each of the ten rows is a RelativeLayout paired with a LinearLayout field ending in Item.
     * bind requires every one of them and fails if any is absent.
     */
    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final LinearLayout rlAvatarItem;

    @NonNull
    public final RelativeLayout rlBirthYearMonth;

    @NonNull
    public final LinearLayout rlBirthYearMonthItem;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final LinearLayout rlEmailItem;

    @NonNull
    public final RelativeLayout rlEnterJobTime;

    @NonNull
    public final LinearLayout rlEnterJobTimeItem;

    @NonNull
    public final RelativeLayout rlFullname;

    @NonNull
    public final LinearLayout rlFullnameItem;

    @NonNull
    public final RelativeLayout rlMobile;

    @NonNull
    public final LinearLayout rlMobileItem;

    @NonNull
    public final RelativeLayout rlNation;

    @NonNull
    public final LinearLayout rlNationItem;

    @NonNull
    public final RelativeLayout rlRegisterDate;

    @NonNull
    public final LinearLayout rlRegisterDateItem;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final LinearLayout rlSexItem;

    @NonNull
    public final RelativeLayout rlWeixin;

    @NonNull
    public final LinearLayout rlWeixinItem;

    /**
     * Header views. The toolbar container and its back image are looked up like every other child,
     * so both must exist in the layout.
     */
    @NonNull
    public final RelativeLayout topToolbar;

    @NonNull
    public final ImageView topToolbarBack;

    /**
     * Each of the ten rows has a TextView field ending in Tip. Only the avatar, birth year month,
     * enter job time, fullname and sex rows also have a plain TextView field. The email, mobile,
     * nation, register date and weixin rows expose no such field, so only their tip TextView can
     * be reached through this class.
     */
    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvAvatarTip;

    @NonNull
    public final TextView tvBirthYearMonth;

    @NonNull
    public final TextView tvBirthYearMonthTip;

    @NonNull
    public final TextView tvEmailTip;

    @NonNull
    public final TextView tvEnterJobTime;

    @NonNull
    public final TextView tvEnterJobTimeTip;

    @NonNull
    public final TextView tvFullname;

    @NonNull
    public final TextView tvFullnameTip;

    @NonNull
    public final TextView tvMobileTip;

    @NonNull
    public final TextView tvNationTip;

    @NonNull
    public final TextView tvRegisterDateTip;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSexTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeixinTip;

    /**
     * Declared as a plain View, so the layout may use any view class under this id without
     * breaking the lookup.
     */
    @NonNull
    public final View vDistrictLine;

    private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivDistrictMore, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlAvatar,
            @NonNull LinearLayout rlAvatarItem, @NonNull RelativeLayout rlBirthYearMonth,
            @NonNull LinearLayout rlBirthYearMonthItem, @NonNull RelativeLayout rlEmail,
            @NonNull LinearLayout rlEmailItem, @NonNull RelativeLayout rlEnterJobTime,
            @NonNull LinearLayout rlEnterJobTimeItem, @NonNull RelativeLayout rlFullname,
            @NonNull LinearLayout rlFullnameItem, @NonNull RelativeLayout rlMobile,
            @NonNull LinearLayout rlMobileItem, @NonNull RelativeLayout rlNation,
            @NonNull LinearLayout rlNationItem, @NonNull RelativeLayout rlRegisterDate,
            @NonNull LinearLayout rlRegisterDateItem, @NonNull RelativeLayout rlSex,
            @NonNull LinearLayout rlSexItem, @NonNull RelativeLayout rlWeixin, @NonNull LinearLayout rlWeixinItem,
            @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack, @NonNull TextView tvAvatar,
            @NonNull TextView tvAvatarTip, @NonNull TextView tvBirthYearMonth,
            @NonNull TextView tvBirthYearMonthTip, @NonNull TextView tvEmailTip, @NonNull TextView tvEnterJobTime,
            @NonNull TextView tvEnterJobTimeTip, @NonNull TextView tvFullname, @NonNull TextView tvFullnameTip,
            @NonNull TextView tvMobileTip, @NonNull TextView tvNationTip, @NonNull TextView tvRegisterDateTip,
            @NonNull TextView tvSex, @NonNull TextView tvSexTip, @NonNull TextView tvTitle,
            @NonNull TextView tvWeixinTip, @NonNull View vDistrictLine) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivDistrictMore = ivDistrictMore;
        this.main = main;
        this.rlAvatar = rlAvatar;
        this.rlAvatarItem = rlAvatarItem;
        this.rlBirthYearMonth = rlBirthYearMonth;
        this.rlBirthYearMonthItem = rlBirthYearMonthItem;
        this.rlEmail = rlEmail;
        this.rlEmailItem = rlEmailItem;
        this.rlEnterJobTime = rlEnterJobTime;
        this.rlEnterJobTimeItem = rlEnterJobTimeItem;
        this.rlFullname = rlFullname;
        this.rlFullnameItem = rlFullnameItem;
        this.rlMobile = rlMobile;
        this.rlMobileItem = rlMobileItem;
        this.rlNation = rlNation;
        this.rlNationItem = rlNationItem;
        this.rlRegisterDate = rlRegisterDate;
        this.rlRegisterDateItem = rlRegisterDateItem;
        this.rlSex = rlSex;
        this.rlSexItem = rlSexItem;
        this.rlWeixin = rlWeixin;
        this.rlWeixinItem = rlWeixinItem;
        this.topToolbar = topToolbar;
        this.topToolbarBack = topToolbarBack;
        this.tvAvatar = tvAvatar;
        this.tvAvatarTip = tvAvatarTip;
        this.tvBirthYearMonth = tvBirthYearMonth;
        this.tvBirthYearMonthTip = tvBirthYearMonthTip;
        this.tvEmailTip = tvEmailTip;
        this.tvEnterJobTime = tvEnterJobTime;
        this.tvEnterJobTimeTip = tvEnterJobTimeTip;
        this.tvFullname = tvFullname;
        this.tvFullnameTip = tvFullnameTip;
        this.tvMobileTip = tvMobileTip;
        this.tvNationTip = tvNationTip;
        this.tvRegisterDateTip = tvRegisterDateTip;
        this.tvSex = tvSex;
        this.tvSexTip = tvSexTip;
        this.tvTitle = tvTitle;
        this.tvWeixinTip = tvWeixinTip;
        this.vDistrictLine = vDistrictLine;
    }

    /**
     * Returns the same ConstraintLayout instance that the field main also holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The root's layout params are therefore not resolved against any
     * container, and the caller must attach the root itself, for example through
     * setContentView(getRoot()).
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because the root is added to it with addView.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that parent's type.
        // Passing false for attachment makes inflate return the layout's own root instead of the
        // parent, and bind needs exactly that root.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        // The root is attached only after inflation finishes, through a plain addView that uses
        // the layout params computed just above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of an already inflated view tree. Callers may use it directly
     * on a view that came from R.layout.activity_personal_info. Each lookup must return non-null
     * and be assignable to its declared type, or no instance is created.
     */
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block replaces a chain of nested ifs. Any lookup that returns null jumps
        // past the return to the throw below. id is declared outside the block and is rewritten
        // before each lookup, so at that point it still holds the id that failed.
        missingId: {
            id = R.id.iv_avatar;
            // ViewBindings.findChildViewById searches below rootView for this id. Its generic
            // return type means a view of an unexpected class fails at this assignment with a
            // ClassCastException, not a null check.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_district_more;
            ImageView ivDistrictMore = ViewBindings.findChildViewById(rootView, id);
            if (ivDistrictMore == null) {
                break missingId;
            }

            // No lookup is needed here, because the id main belongs to the root view itself. A
            // search below rootView would not find the root, so the root is reused directly.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rl_avatar_item;
            LinearLayout rlAvatarItem = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatarItem == null) {
                break missingId;
            }

            id = R.id.rl_birth_year_month;
            RelativeLayout rlBirthYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthYearMonth == null) {
                break missingId;
            }

            id = R.id.rl_birth_year_month_item;
            LinearLayout rlBirthYearMonthItem = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthYearMonthItem == null) {
                break missingId;
            }

            id = R.id.rl_email;
            RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
            if (rlEmail == null) {
                break missingId;
            }

            id = R.id.rl_email_item;
            LinearLayout rlEmailItem = ViewBindings.findChildViewById(rootView, id);
            if (rlEmailItem == null) {
                break missingId;
            }

            id = R.id.rl_enter_job_time;
            RelativeLayout rlEnterJobTime = ViewBindings.findChildViewById(rootView, id);
            if (rlEnterJobTime == null) {
                break missingId;
            }

            id = R.id.rl_enter_job_time_item;
            LinearLayout rlEnterJobTimeItem = ViewBindings.findChildViewById(rootView, id);
            if (rlEnterJobTimeItem == null) {
                break missingId;
            }

            id = R.id.rl_fullname;
            RelativeLayout rlFullname = ViewBindings.findChildViewById(rootView, id);
            if (rlFullname == null) {
                break missingId;
            }

            id = R.id.rl_fullname_item;
            LinearLayout rlFullnameItem = ViewBindings.findChildViewById(rootView, id);
            if (rlFullnameItem == null) {
                break missingId;
            }

            id = R.id.rl_mobile;
            RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
            if (rlMobile == null) {
                break missingId;
            }

            id = R.id.rl_mobile_item;
            LinearLayout rlMobileItem = ViewBindings.findChildViewById(rootView, id);
            if (rlMobileItem == null) {
                break missingId;
            }

            id = R.id.rl_nation;
            RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
            if (rlNation == null) {
                break missingId;
            }

            id = R.id.rl_nation_item;
            LinearLayout rlNationItem = ViewBindings.findChildViewById(rootView, id);
            if (rlNationItem == null) {
                break missingId;
            }

            id = R.id.rl_register_date;
            RelativeLayout rlRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (rlRegisterDate == null) {
                break missingId;
            }

            id = R.id.rl_register_date_item;
            LinearLayout rlRegisterDateItem = ViewBindings.findChildViewById(rootView, id);
            if (rlRegisterDateItem == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.rl_sex_item;
            LinearLayout rlSexItem = ViewBindings.findChildViewById(rootView, id);
            if (rlSexItem == null) {
                break missingId;
            }

            id = R.id.rl_weixin;
            RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
            if (rlWeixin == null) {
                break missingId;
            }

            id = R.id.rl_weixin_item;
            LinearLayout rlWeixinItem = ViewBindings.findChildViewById(rootView, id);
            if (rlWeixinItem == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = R.id.top_toolbar_back;
            ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (topToolbarBack == null) {
                break missingId;
            }

            id = R.id.tv_avatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_avatar_tip;
            TextView tvAvatarTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarTip == null) {
                break missingId;
            }

            id = R.id.tv_birth_year_month;
            TextView tvBirthYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthYearMonth == null) {
                break missingId;
            }

            id = R.id.tv_birth_year_month_tip;
            TextView tvBirthYearMonthTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthYearMonthTip == null) {
                break missingId;
            }

            id = R.id.tv_email_tip;
            TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTip == null) {
                break missingId;
            }

            id = R.id.tv_enter_job_time;
            TextView tvEnterJobTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterJobTime == null) {
                break missingId;
            }

            id = R.id.tv_enter_job_time_tip;
            TextView tvEnterJobTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterJobTimeTip == null) {
                break missingId;
            }

            id = R.id.tv_fullname;
            TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
            if (tvFullname == null) {
                break missingId;
            }

            id = R.id.tv_fullname_tip;
            TextView tvFullnameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFullnameTip == null) {
                break missingId;
            }

            id = R.id.tv_mobile_tip;
            TextView tvMobileTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileTip == null) {
                break missingId;
            }

            id = R.id.tv_nation_tip;
            TextView tvNationTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNationTip == null) {
                break missingId;
            }

            id = R.id.tv_register_date_tip;
            TextView tvRegisterDateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterDateTip == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_sex_tip;
            TextView tvSexTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSexTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_weixin_tip;
            TextView tvWeixinTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWeixinTip == null) {
                break missingId;
            }

            id = R.id.v_district_line;
            View vDistrictLine = ViewBindings.findChildViewById(rootView, id);
            if (vDistrictLine == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as main. getRoot and
            // main therefore return the same object.
            return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, ivAvatar,
                    ivDistrictMore, main, rlAvatar, rlAvatarItem, rlBirthYearMonth,
                    rlBirthYearMonthItem, rlEmail, rlEmailItem, rlEnterJobTime, rlEnterJobTimeItem,
                    rlFullname, rlFullnameItem, rlMobile, rlMobileItem, rlNation, rlNationItem,
                    rlRegisterDate, rlRegisterDateItem, rlSex, rlSexItem, rlWeixin, rlWeixinItem,
                    topToolbar, topToolbarBack, tvAvatar, tvAvatarTip, tvBirthYearMonth,
                    tvBirthYearMonthTip, tvEmailTip, tvEnterJobTime, tvEnterJobTimeTip,
                    tvFullname, tvFullnameTip, tvMobileTip, tvNationTip, tvRegisterDateTip,
                    tvSex, tvSexTip, tvTitle, tvWeixinTip, vDistrictLine);
        }
        // Runs only after a break. For example, if the view R.id.rl_email is absent, the block
        // exits with id still set to R.id.rl_email. getResourceName turns it into its
        // package:type/entry name, so the message names that view rather than a later one that
        // might also be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
