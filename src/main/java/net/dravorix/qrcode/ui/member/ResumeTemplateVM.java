/*
 * Fetches resume templates and requests a resume attachment over the network, reporting results
 * through LiveData. Both calls subscribe on the IO scheduler and observe on the main thread, so
 * the callbacks can use setValue directly. Successful results go to templatePage or generated.
 * Server messages from unsuccessful responses and exception messages both go to the base class's
 * failString.
 */
package net.dravorix.qrcode.ui.member;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.dravorix.qrcode.entity.PageInput;
import net.dravorix.qrcode.entity.PageOutput;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.resume.ResumeTemplate;
import net.dravorix.qrcode.framework.net.NetFactory;
import net.dravorix.qrcode.framework.net.NetObserver;
import net.dravorix.qrcode.ui.base.BaseViewModel;

public class ResumeTemplateVM extends BaseViewModel {
    /**
     * Set only when the server reports success with non-null data; the activity reads getList()
     * from it.
     */
    MutableLiveData<PageOutput<ResumeTemplate>> templatePage = new MutableLiveData<>();
    /**
     * Posted on any successful response, even when data is false or null. The activity finishes on
     * any value it receives.
     */
    MutableLiveData<Boolean> generated = new MutableLiveData<>();

    void getResumeTemplatePage(PageInput pageInput) {
        NetFactory.apiService.getResumeTemplatePage(pageInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<PageOutput<ResumeTemplate>>() {
                    @Override
                    public void onNext(QResponse<PageOutput<ResumeTemplate>> response) {
                        if(checkSuccess(response)) {
                            // A successful response without data leaves the previous page in place
                            // and reports nothing to failString.
                            if(response.getData()!=null) {
                                templatePage.setValue(response.getData());
                            }
                        }else{
                            failString.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures surface only as their exception message;
                        // templatePage keeps its last value.
                        failString.setValue(e.getMessage());
                    }
                });

    }

    void generatorResumeAttachment(ResumeTemplate resumeTemplate) {
        NetFactory.apiService.generatorResumeAttachment(resumeTemplate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetObserver<Boolean>() {
                    @Override
                    public void onNext(QResponse<Boolean> response) {
                        if(checkSuccess(response)) {
                            generated.setValue(response.getData());
                        }else{
                            failString.setValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        failString.setValue(e.getMessage());
                    }
                });

    }
}
