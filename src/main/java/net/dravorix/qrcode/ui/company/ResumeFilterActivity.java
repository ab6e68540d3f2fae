package net.dravorix.qrcode.ui.company;

import net.dravorix.qrcode.ui.personal.resume.SelectSingleCityV1Activity;

/**
 * 筛选 of the talent list: ResumeFragment reads only a "selected_city" back from it, which is what the
 * app's city picker returns, so it is that picker.
 */
public class ResumeFilterActivity extends SelectSingleCityV1Activity {
}
