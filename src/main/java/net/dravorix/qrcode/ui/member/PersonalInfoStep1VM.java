/*
 * ViewModel for the first personal info step, holding a hasResume Boolean LiveData.
 */
package net.dravorix.qrcode.ui.member;

import androidx.lifecycle.MutableLiveData;

import net.dravorix.qrcode.ui.base.BaseViewModel;

public class PersonalInfoStep1VM extends BaseViewModel {
    MutableLiveData<Boolean> hasResume = new MutableLiveData<>();




}
