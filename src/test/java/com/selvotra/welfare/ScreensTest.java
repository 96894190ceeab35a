/*
 * Opens the exchange and invite rule screens directly and checks their back button. It then shows
 * the two new-user popups on the main activity through XPopup, the way a caller would. The plan
 * popup must colour part of its first text and open the sign popup when it is closed. The task
 * popup counts TaskAchieveEvent progress toward the start task taken from the auth extra, and it
 * dismisses itself at the target.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.selvotra.welfare.bean.result.AuthDataResult;
import com.selvotra.welfare.view.activity.ExchangeRuleActivity;
import com.selvotra.welfare.view.activity.InviteRuleActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.NewUserPlanPopup;
import com.selvotra.welfare.view.popup.NewUserTaskPopup;
import com.selvotra.welfare.view.popup.SignRewardPopup;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import welfare.event.TaskAchieveEvent;

/** The rule screens, and the new-user popups as a caller shows them. */
public class ScreensTest extends AppTest {
    @Test
    public void theRuleScreensShowAndGoBack() {
        for (Class<? extends Activity> type : java.util.List.of(ExchangeRuleActivity.class, InviteRuleActivity.class)) {
            Activity screen = launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
            tap(screen.findViewById(R.id.ll_go_back));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theNewUserPlanIsStyledAndClosingItOpensTheSignPopup() {
        MainActivity main = startMain();
        new XPopup.Builder(main).asCustom(new NewUserPlanPopup(main)).show();
        idle();
        NewUserPlanPopup plan = find(root(main), NewUserPlanPopup.class);
        Spanned styled = (Spanned) ((TextView) plan.findViewById(R.id.tv_content1)).getText();
        // Two ForegroundColorSpans must overlap the first nine characters of the text.
        assertEquals(2, styled.getSpans(0, 9, ForegroundColorSpan.class).length);

        tap(plan.findViewById(R.id.iv_close));
        assertNull(find(root(main), NewUserPlanPopup.class));
        assertNotNull(find(root(main), SignRewardPopup.class));
    }

    @Test
    public void theNewUserTaskFollowsItsProgressAndClosesAtTheTarget() {
        MainActivity main = startMain();
        // The auth extra that started MainActivity carries the start task, whose target of 3 the
        // popup counts toward.
        AuthDataResult auth = (AuthDataResult) main.getIntent().getSerializableExtra("auth");
        new XPopup.Builder(main).asCustom(new NewUserTaskPopup(main, auth.getStartTask())).show();
        idle();
        NewUserTaskPopup task = find(root(main), NewUserTaskPopup.class);
        assertEquals("获取金币(0/3)", task.tvTaskStart.getText().toString());

        // Tapping start asks for a reward, which shows the loading popup.
        tap(task.tvTaskStart);
        assertNotNull(find(root(main), LoadingPopupView.class));

        // Progress 1 of 3 only relabels the button; progress 3 reaches the target and closes the
        // popup.
        EventBus.getDefault().post(new TaskAchieveEvent(1));
        idle();
        assertEquals("开始任务(1/3)", task.tvTaskStart.getText().toString());
        EventBus.getDefault().post(new TaskAchieveEvent(3));
        idle();
        assertNull(find(root(main), NewUserTaskPopup.class));
    }
}
