/*
 * Binds the first personal-info step layout, whose root is a LinearLayout holding a fullname
 * field, a gender radio group with male and female options, year and month pickers, a back image
 * and a next button. inflate expands R.layout.activity_personal_info_step1 and passes the root to
 * bind. bind looks up each required child by id, casts the root for main, and either builds the
 * immutable binding or throws a NullPointerException naming the first missing id.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.widgets.GClearEditText;
import net.dravorix.qrcode.widgets.GNumberPicker;

public final class ActivityPersonalInfoStep1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton femaleRadioButton;

    @NonNull
    public final TextView femaleText;

    @NonNull
    public final GClearEditText gcetFullname;

    @NonNull
    public final RadioGroup genderRadioGroup;

    @NonNull
    public final ImageView ivBackButton;

    /**
     * Same object as the private rootView. bind takes it from a cast of the root, not from an id
     * lookup, so it cannot be missing.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RadioButton maleRadioButton;

    @NonNull
    public final TextView maleText;

    /**
     * Both pickers and gcetFullname use classes from the app's widgets package. bind assigns them
     * through a generic lookup, so the layout must declare exactly these classes or a subclass of
     * them.
     */
    @NonNull
    public final GNumberPicker monthPicker;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final GNumberPicker yearPicker;

    private ActivityPersonalInfoStep1Binding(@NonNull LinearLayout rootView,
            @NonNull RadioButton femaleRadioButton, @NonNull TextView femaleText,
            @NonNull GClearEditText gcetFullname, @NonNull RadioGroup genderRadioGroup,
            @NonNull ImageView ivBackButton, @NonNull LinearLayout main, @NonNull RadioButton maleRadioButton,
            @NonNull TextView maleText, @NonNull GNumberPicker monthPicker, @NonNull Button nextButton,
            @NonNull GNumberPicker yearPicker) {
        this.rootView = rootView;
        this.femaleRadioButton = femaleRadioButton;
        this.femaleText = femaleText;
        this.gcetFullname = gcetFullname;
        this.genderRadioGroup = genderRadioGroup;
        this.ivBackButton = ivBackButton;
        this.main = main;
        this.maleRadioButton = maleRadioButton;
        this.maleText = maleText;
        this.monthPicker = monthPicker;
        this.nextButton = nextButton;
        this.yearPicker = yearPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalInfoStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalInfoStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build fitting layout params. Attachment stays false so that
        // the inflater returns this layout's root LinearLayout, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_personal_info_step1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eleven child lookups must succeed, in the order written. The first null result ends the
     * labeled block, and no binding is built.
     */
    @NonNull
    public static ActivityPersonalInfoStep1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.female_radio_button;
            RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadioButton == null) {
                break missingId;
            }

            id = R.id.female_text;
            TextView femaleText = ViewBindings.findChildViewById(rootView, id);
            if (femaleText == null) {
                break missingId;
            }

            id = R.id.gcet_fullname;
            GClearEditText gcetFullname = ViewBindings.findChildViewById(rootView, id);
            if (gcetFullname == null) {
                break missingId;
            }

            id = R.id.gender_radio_group;
            RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderRadioGroup == null) {
                break missingId;
            }

            id = R.id.iv_back_button;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }

            // The root LinearLayout itself carries the id main, which a search below the root
            // would not find, so the root is cast and reused. A root of any other class fails here
            // with a ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.male_radio_button;
            RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (maleRadioButton == null) {
                break missingId;
            }

            id = R.id.male_text;
            TextView maleText = ViewBindings.findChildViewById(rootView, id);
            if (maleText == null) {
                break missingId;
            }

            id = R.id.month_picker;
            GNumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.year_picker;
            GNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            return new ActivityPersonalInfoStep1Binding((LinearLayout) rootView, femaleRadioButton,
                    femaleText, gcetFullname, genderRadioGroup, ivBackButton, main, maleRadioButton,
                    maleText, monthPicker, nextButton, yearPicker);
        }
        // id still holds the first id whose lookup returned null. For example, a missing
        // R.id.month_picker produces a message ending in that resource's full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
