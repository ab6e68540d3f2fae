/*
 * Checks that the job details screen loads and shows a job passed as the serializable "job" extra,
 * whether it is a feed JobBean or a recruiter's PositionResponse.DateItem. It also checks that the
 * chat button starts PersonalChatActivity with a ChatDto for that job. Only the id and name are
 * set on the passed objects, so the other fields shown are expected from the server.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.widget.TextView;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.TestServer;
import net.dravorix.qrcode.entity.JobBean;
import net.dravorix.qrcode.entity.PositionResponse;
import net.dravorix.qrcode.ui.chat.entity.ChatDto;
import net.dravorix.qrcode.ui.chat.personal.PersonalChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job details of a feed job (JobBean) and of a recruiter's job (PositionResponse.DateItem); chat opens for the job. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsActivityTest {

    /**
     * Starts the server on every call and returns only once the job name is filled, taken as the
     * sign that loading has finished.
     */
    private static JobDetailsActivity open(java.io.Serializable job) {
        TestServer.start();
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class, new Intent().putExtra("job", job)).setup().get();
        TextView jobname = details.findViewById(R.id.tv_jobname);
        TestServer.await(() -> jobname.getText().length() > 0);
        return details;
    }

    @Test
    public void showsTheJobFromTheFeedOrTheRecruitersListAndChatsAboutIt() {
        JobDetailsActivity details = open(new JobBean("1006", "前端开发工程师"));
        assertEquals("前端开发工程师", ((TextView) details.findViewById(R.id.tv_jobname)).getText().toString());
        // Salary, address and recruiter line were not in the JobBean passed, so they come from the
        // server's record for job 1006.
        assertEquals("12-20K", ((TextView) details.findViewById(R.id.tv_salary)).getText().toString());
        assertEquals("广州市天河区天河路385号太古汇", ((TextView) details.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("黄伟 · 前端负责人 · 天河互娱", ((TextView) details.findViewById(R.id.tv_hr_name)).getText().toString());
        details.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(PersonalChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatDto dto = (ChatDto) chat.getSerializableExtra("chatDto");
        // The string id "1006" reaches the chat as the Long 1006.
        assertEquals(Long.valueOf(1006), dto.getJobId());
        assertEquals("黄伟", dto.getHrNickName());

        PositionResponse.DateItem own = new PositionResponse.DateItem();
        own.setId("1011");
        own.setJobname("行政专员");
        details = open(own);
        assertEquals("行政专员", ((TextView) details.findViewById(R.id.tv_jobname)).getText().toString());
        // The DateItem carries only id and name, so experience, education and headcount come from
        // the server for job 1011.
        assertEquals("1-3年 | 大专 | 1人", ((TextView) details.findViewById(R.id.tv_city_corner)).getText().toString());
    }
}
