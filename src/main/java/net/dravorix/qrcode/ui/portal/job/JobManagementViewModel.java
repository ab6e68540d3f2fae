/*
 * Holds a single text value, set to a fixed string at construction and exposed read-only through
 * getText.
 */
package net.dravorix.qrcode.ui.portal.job;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class JobManagementViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public JobManagementViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is \u804c\u4f4d\u7ba1\u7406 fragment");
    }

    /**
     * Returned as LiveData so observers cannot change the value.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
