/*
 * Covers writing an invite code from the Mine tab and listing invitees. A second user is made by
 * direct HTTP calls to the server, outside the app, authorizing the fixed device id "other"; that
 * user can also write a given code. writeCode drives the popup and reports success only when the
 * result text equals the success message. It dismisses the result popup so the next call finds a
 * fresh one. openMine must run first, since it fills main and mine.
 */
package com.selvotra.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvotra.welfare.view.activity.InviteFriendActivity;
import com.selvotra.welfare.view.activity.InviteFriendNoOneActivity;
import com.selvotra.welfare.view.activity.MainActivity;
import com.selvotra.welfare.view.popup.UMSharePopup;
import com.selvotra.welfare.view.popup.WriteInviteCodePopup;
import com.selvotra.welfare.view.popup.WriteInviteCodeResultPopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The invite list and writing another user's invite code. */
public class InviteTest extends AppTest {
    private MainActivity main;
    private View mine;

    /** Another device's user signs in and, with a code, writes it; answers that user's invite code. */
    private String otherUser(String codeToWrite) throws IOException {
        // The other user's token goes in the Token header, the same header the app sends.
        JsonObject data = authorizeDevice("other");
        if (codeToWrite != null) {
            // The response is closed at once, because only the server's record of the written code
            // matters.
            new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/api/invite/code")
                    .header("Token", data.get("token").getAsString())
                    .post(RequestBody.create("{\"inviteCode\":\"" + codeToWrite + "\"}", MediaType.get("application/json"))).build()).execute().close();
        }
        return data.get("inviteCode").getAsString();
    }

    private void openMine() {
        main = startMain();
        // With the flag off, Mine is page 3.
        mine = page(main, 3);
    }

    private boolean writeCode(String code) {
        tap(mine.findViewById(R.id.ll_write_invite_code));
        WriteInviteCodePopup popup = find(root(main), WriteInviteCodePopup.class);
        ((EditText) popup.findViewById(R.id.et_invite_code)).setText(code);
        tap(popup.findViewById(R.id.write_invite_code_confirm));
        waitFor(() -> find(root(main), WriteInviteCodeResultPopup.class) != null);
        WriteInviteCodeResultPopup result = find(root(main), WriteInviteCodeResultPopup.class);
        // Any result text other than the success message counts as a refusal.
        boolean success = text(result, R.id.tv_content).equals("邀请码填写成功");
        result.dismiss();
        return success;
    }

    @Test
    public void anotherUsersCodeIsTakenOnceAndOthersAreRefused() throws IOException {
        openMine();
        tap(mine.findViewById(R.id.ll_write_invite_code));
        // An empty code is refused with a toast while the popup stays open, so it is dismissed by
        // hand.
        tap(find(root(main), WriteInviteCodePopup.class).findViewById(R.id.write_invite_code_confirm));
        assertEquals("邀请码不能为空!", ShadowToast.getTextOfLatestToast());
        find(root(main), WriteInviteCodePopup.class).dismiss();

        String other = otherUser(null);
        // An unknown code fails, and so does this user's own code, read from the Mine tab. The
        // other user's code then succeeds once, and a second write of it fails.
        assertTrue(!writeCode("NOSUCH"));
        assertTrue(!writeCode(text(mine, R.id.tv_invite_value)));
        assertTrue(writeCode(other));
        assertTrue(!writeCode(other));
    }

    @Test
    public void noInviteesOpensTheEmptyScreen() {
        openMine();
        tap(mine.findViewById(R.id.ll_invite_friend));
        // Which screen opens depends on the invitee list from the server, so the test waits for
        // the start.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteFriendNoOneActivity.class.getName(), next.getComponent().getClassName());
        InviteFriendNoOneActivity empty = launch(InviteFriendNoOneActivity.class, next);
        tap(empty.findViewById(R.id.ll_go_back));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void inviteesAreListedWithTheirTaskAndReward() throws IOException {
        openMine();
        // The other user writes this user's code, which makes that user an invitee.
        otherUser(text(mine, R.id.tv_invite_value));
        tap(mine.findViewById(R.id.ll_invite_friend));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        InviteFriendActivity list = launch(InviteFriendActivity.class, shadowOf(main).getNextStartedActivity());

        View row = list.recyclerview.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the invitee's label, the unfinished-task status and a reward of 50.
        assertEquals("用户1001", text(row, R.id.tv_user_id));
        assertEquals("邀请用户未完成任务", text(row, R.id.tv_task_info));
        assertEquals("50", text(row, R.id.tv_invite_task_reward_num));
        // The invite time is shown reformatted, without an ISO 'T' separator.
        assertTrue(!text(row, R.id.tv_invite_time).contains("T"));

        // The invite button on the list opens the share popup.
        tap(list.ivInviteFriend);
        assertNotNull(find(root(list), UMSharePopup.class));
    }
}
