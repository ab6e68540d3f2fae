/*
 * Robolectric tests that drive the QR home activity and its helper screens by clicking views and
 * idling the main looper. Each test then checks the fragment shown, tab icons and colours, toasts,
 * started intents, or the text read back from a generated QR image. A fresh activity is set up
 * before every test, so each starts on the home tab. The generator pages are reached through the
 * home tab's child fragments. Their QR bitmaps are decoded with ZXing, so the assertions compare
 * the encoded text rather than pixels.
 */
package net.dravorix.qrcode.ui.qrcode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.personal.member.HelpAndFeedbackActivity;
import net.dravorix.qrcode.ui.qrcode.home.fragment.QrcodeHomeFragment;
import net.dravorix.qrcode.ui.qrcode.home.fragment.QrcodeMeFragment;
import net.dravorix.qrcode.ui.qrcode.home.page.QrcodeHomePage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's tabs, the four QR generators and the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeHomePageTest {
    private QrcodeHomePage home;

    @Before
    public void open() {
        home = Robolectric.buildActivity(QrcodeHomePage.class).setup().get();
    }

    private Fragment tab() {
        // The container holds whichever tab fragment is current, and tab switching replaces it, so
        // this must be re-read after every tap.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        // Fragment transactions committed in the click handler run later on the main looper.
        // Idling it makes the new tab present before the next assertion; without this, tab() could
        // still return the old fragment.
        ShadowLooper.idleMainLooper();
    }

    private int iconOf(int id) {
        // Compares the resource id the drawable was loaded from, so tab selection is checked
        // against mipmap ids and not against image contents.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Opens generator page `tile` of the home tab and returns its view. */
    private View page(int tile, int position) {
        tab().getView().findViewById(tile).performClick();
        ShadowLooper.idleMainLooper();
        // The page is looked up by tag "f" plus its position in the home tab's child fragment
        // manager. The position passed must therefore match the tile's page: text is 0, url 1,
        // business card 2, job search 3.
        return tab().getChildFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private static String decode(ImageView view) throws Exception {
        // The drawable must be a BitmapDrawable; an empty ImageView gives a null drawable and the
        // test fails with an exception.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the pixels row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // If no QR code is found, QRCodeReader throws, so an unreadable image fails the test
        // instead of comparing text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /**
     * Sets the text directly rather than sending key events; this works for input fields because
     * they are TextViews.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void tabsSwitchFragmentIconAndColour() {
        assertTrue(tab() instanceof QrcodeHomeFragment);
        assertEquals(R.mipmap.ic_menu_home_select, iconOf(R.id.ivHome));
        tap(R.id.meLayout);
        Fragment me = tab();
        assertTrue(me instanceof QrcodeMeFragment);
        assertEquals(R.mipmap.ic_menu_me_select, iconOf(R.id.ivMe));
        assertEquals(R.mipmap.ic_menu_home_unselect, iconOf(R.id.ivHome));
        // Both colours are resolved ARGB ints: the selected tab takes colorPrimary and the other
        // tab the grey resource.
        assertEquals(home.getColor(R.color.colorPrimary), ((TextView) home.findViewById(R.id.tvMe)).getCurrentTextColor());
        assertEquals(home.getColor(R.color.qrcode_acadbf), ((TextView) home.findViewById(R.id.tvHome)).getCurrentTextColor());
        tap(R.id.meLayout);
        // Getting the same instance back shows that no new fragment was committed for the tab that
        // is already selected.
        assertSame("tapping the current tab does nothing", me, tab());
    }

    @Test
    public void textAndUrlPagesEncodeWhatWasEntered() throws Exception {
        View text = page(R.id.textLayout, 0);
        // Chinese characters plus a space check that non-ASCII text survives the encode and decode
        // round trip.
        type(text, R.id.contentText, "你好 QR");
        text.findViewById(R.id.btn_generate_qrcode).performClick();
        assertEquals("你好 QR", decode(text.findViewById(R.id.qrcodeImageView)));

        View url = page(R.id.urlLayout, 1);
        type(url, R.id.et_url, "https://example.com/a?b=1");
        url.findViewById(R.id.btn_generate_qrcode).performClick();
        assertEquals("https://example.com/a?b=1", decode(url.findViewById(R.id.iv_qrcode)));
    }

    @Test
    public void cardPagesEncodeTheLabelledFieldsOnePerLine() throws Exception {
        View card = page(R.id.businessCardLayout, 2);
        type(card, R.id.et_name, "张三");
        type(card, R.id.et_phone, "13800000000");
        card.findViewById(R.id.btn_generate_qrcode).performClick();
        // Each filled field becomes "label: value", and the lines are joined with "\n". The card's
        // other fields were left empty and do not appear, so two typed fields give exactly two
        // lines.
        assertEquals("姓名: 张三\n电话: 13800000000", decode(card.findViewById(R.id.iv_qrcode)));

        View job = page(R.id.jobSearchLayout, 3);
        type(job, R.id.et_name, "李四");
        type(job, R.id.et_desired_position, "Java开发");
        job.findViewById(R.id.btn_generate_qrcode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The job page shows its code in a dialog instead of on the page; the image is the first
        // child of the dialog's custom content container.
        assertEquals("姓名: 李四\n期望职位: Java开发", decode((ImageView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)));
    }

    @Test
    public void anEmptyEntryGivesTheMessageAndNoImage() {
        View text = page(R.id.textLayout, 0);
        text.findViewById(R.id.btn_generate_qrcode).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty entry must leave the image unset, not merely show the toast.
        assertNull(((ImageView) text.findViewById(R.id.qrcodeImageView)).getDrawable());
    }

    @Test
    public void meTabOpensItsPages() {
        tap(R.id.meLayout);
        View me = tab().getView();
        me.findViewById(R.id.rel_help_and_feedback).performClick();
        // getNextStartedActivity removes each intent as it is read. Each click's intent must
        // therefore be read before the next click, in the same order.
        assertEquals(HelpAndFeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        me.findViewById(R.id.rel_scr).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("title"));
        me.findViewById(R.id.rel_user).performClick();
        // The user agreement row opens the web page with this URL as the "url" extra.
        assertEquals("http://h5.app.example/serviceAgreement.html", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        me.findViewById(R.id.rel_version).performClick();
        // The version row starts no activity and only shows this toast.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpAndFeedbackNeedsBothFields() {
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        // Both fields are empty here, so the same message is used whichever field is missing.
        help.findViewById(R.id.btn_add_job).performClick();
        assertEquals("请输入内容或者手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) help.findViewById(R.id.et_contnet)).setText("扫码很好用");
        ((TextView) help.findViewById(R.id.et_contnet1)).setText("13800000000");
        help.findViewById(R.id.btn_add_job).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the screen.
        assertTrue(help.isFinishing());
    }

    @Test
    public void webViewShowsTitleAndLoadsUrl() {
        // Uses the same "title" and "url" extras that the Me tab's privacy row sends.
        Intent intent = new Intent().putExtra("title", "隐私政策").putExtra("url", "http://h5.app.example/privacyPolicies.html");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://h5.app.example/privacyPolicies.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The back button finishes the activity rather than navigating back in the web view.
        web.findViewById(R.id.iv_back_button).performClick();
        assertTrue(web.isFinishing());
    }
}
