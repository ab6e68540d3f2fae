/*
 * Opens the single-line and multi-line editors from a work form and checks their titles, cursor
 * behaviour, length caps, clear button and the value each hands back. The company editor keeps 46
 * characters and the content editor 500, and each saved value shows on the form once back delivers
 * the result.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.widget.EditText;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.ui.personal.resume.AddWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.back;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.open;
import static net.dravorix.qrcode.ui.member.OnlineResumeActivityTest.text;
import static org.junit.Assert.assertEquals;

/** The single-line and multi-line editors, as the work form opens them: their limits and result keys. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @Test
    public void theEditorsKeepTheCallersLimitAndAnswerUnderItsKey() {
        // The form is built with a resumeId extra. open then builds each editor from the form's
        // own request, so its title and limit come from what the form passes.
        AddWorkActivity form = Robolectric.buildActivity(AddWorkActivity.class, new Intent().putExtra("resumeId", "1")).setup().get();
        EditActivity company = open(form, form.findViewById(R.id.rl_company_item), EditActivity.class);
        assertEquals("公司名称", text(company, R.id.tv_title));
        EditText name = company.findViewById(R.id.et_contnet);
        name.setText("星河");
        name.setSelection(1);
        name.getText().insert(1, "云");
        assertEquals(2, name.getSelectionStart()); // the cursor stays where the user types
        name.setText("星".repeat(50));
        // 50 characters are set and 46 are kept, so the counter reads 46/46.
        assertEquals("46/46", text(company, R.id.tv_char_count));
        company.findViewById(R.id.tv_save).performClick();
        back(form, company);
        assertEquals("星".repeat(46), text(form, R.id.tv_company));

        EditMultipleActivity content = open(form, form.findViewById(R.id.rl_content_item), EditMultipleActivity.class);
        assertEquals("工作内容", text(content, R.id.tv_content_title));
        EditText text = content.findViewById(R.id.et_contnet);
        text.setText("绩".repeat(600));
        // 600 characters are set and 500 are kept.
        assertEquals(500, text.length());
        content.findViewById(R.id.tv_char_clear).performClick();
        // Clearing empties the field, and the counter drops to 0/500.
        assertEquals("0/500", text(content, R.id.tv_char_count));
        text.setText("上线新系统");
        content.findViewById(R.id.tv_save).performClick();
        back(form, content);
        assertEquals("上线新系统", text(form, R.id.tv_content));
    }
}
