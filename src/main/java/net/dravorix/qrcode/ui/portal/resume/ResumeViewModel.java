/*
 * Holds a fixed text value for a view, set once at construction and exposed read-only as LiveData.
 */
package net.dravorix.qrcode.ui.portal.resume;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ResumeViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public ResumeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is 找牛人 fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
