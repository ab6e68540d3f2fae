/*
 * Binds the dialog_privacytips layout: a LinearLayout root holding four TextViews. The inflate
 * overloads create the view tree and pass it to bind. bind looks up the four children in a fixed
 * order and wraps them in a holder of final references. The first view that is not found ends the
 * lookups and produces an exception naming it.
 */
package net.dravorix.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravorix.qrcode.R;

public final class DialogPrivacytipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView txtTitle;

    private DialogPrivacytipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacytipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacytipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only shapes the layout parameters. The following
        // addView does the attaching and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacytips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacytipsBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched for, so a break reports exactly that one. For
        // example, if tv_sure is missing, the message names tv_sure, after tv_cancel and
        // tv_content were both found.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Resource IDs are case-sensitive, so this lookup matches only an ID spelled
            // txt_Title.
            id = R.id.txt_Title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all four lookups succeed. Another root
            // type throws ClassCastException.
            return new DialogPrivacytipsBinding((LinearLayout) rootView, tvCancel, tvContent,
                    tvSure, txtTitle);
        }
        // This is reached only by a break. getResourceName gives the readable name of the missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
