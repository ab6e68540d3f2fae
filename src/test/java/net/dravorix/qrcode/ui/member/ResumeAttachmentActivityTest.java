/*
 * Checks that choosing a template creates an attachment resume and that the attachment list then
 * shows it. The test signs in and posts a resume carrying a name, since the listed title joins
 * that name with the template name, as the expected '赵六的简历（商务）' shows. The template screen is
 * opened from the create button and its second tile is clicked; the list screen is then stopped
 * and restarted, and the test waits for its first row.
 */
package net.dravorix.qrcode.ui.member;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Attachment resumes: one is made from a template and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class ResumeAttachmentActivityTest {

    @Test
    public void anAttachmentMadeFromATemplateIsListed() throws IOException {
        TestServer.login("13600080041");
        // Creates the resume synchronously before any screen opens; it supplies the name the
        // listed title starts with.
        HttpUtils.postSync("http://api.example/api/member/resume/app/add-resume", Map.of("fullname", "赵六"));
        ActivityController<ResumeAttachmentActivity> attachments = Robolectric.buildActivity(ResumeAttachmentActivity.class).setup();
        RecyclerView list = attachments.get().findViewById(R.id.recyclerView);
        ResumeTemplateActivity templates = OnlineResumeActivityTest.open(attachments.get(), attachments.get().findViewById(R.id.btn_create), ResumeTemplateActivity.class);
        RecyclerView grid = templates.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until tile 1 has been laid out, so the
        // test waits for it before reading the name.
        TestServer.await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals("商务", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.await(templates::isFinishing);

        // Takes the list screen through a full stop and restart so its start and resume callbacks
        // run again; after that the list must hold exactly one row.
        attachments.pause().stop().restart().start().resume();
        TestServer.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("赵六的简历（商务）", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        attachments.get().findViewById(R.id.top_toolbar_back).performClick();
        assertTrue(attachments.get().isFinishing());
    }
}
