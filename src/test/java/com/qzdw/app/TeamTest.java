/*
 * Covers the teams reached from the Me tab. It creates a team with a random invitation code and
 * has another account join through that code on the server. It views and renames the team and
 * removes that member, checks that the team row is hidden when the backend turns teams off, and
 * opens the team home in the night theme. Each test logs in against a fresh Backend, and
 * server-side effects are confirmed through TeamRoutes. returnResult passes a finished screen's
 * result back by hand, since Robolectric does not deliver activity results between screens itself.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.pop.ChangeTeamNamePopup;
import com.lanmetix.im.team.TeamCreateActivity;
import com.lanmetix.im.team.TeamDetailActivity;
import com.lanmetix.im.team.TeamHomeActivity;
import com.lanmetix.im.team.TeamMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;
import standin.backend.TeamRoutes;

/** The Me tab's teams: the team home list, creating a team, its details and its members. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Hands the result a finished screen set to the screen that started it, as Android does. */
    private static void returnResult(Activity opener, Activity finished) {
        // The result is only read from a screen that is finishing, so a screen still open fails
        // here rather than handing back an unset result.
        assertTrue(finished.isFinishing());
        // receiveResult calls the opener's onActivityResult with the finished screen's own intent
        // as the request, followed by its result code and result intent.
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Opens the team home from the Me tab's team row. */
    private static TeamHomeActivity openTeamHome(MainActivity main) throws InterruptedException {
        Screens.settle(2000);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        // The team row is waited for by its text before it is tapped, because the Me tab fills it
        // in after the tab switch.
        Screens.waitFor("the team row", () -> Screens.texts(main).contains(main.getString(com.qzdw.app.R.string.team_manage)));
        Screens.click(main, main.getString(com.qzdw.app.R.string.team_manage));
        return Screens.next(TeamHomeActivity.class);
    }

    @Test
    public void teamCreatedEditedAndItsMembersManaged() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        TeamHomeActivity home = openTeamHome(main);
        Screens.settle(1000);

        // create: a name is needed before the team can be saved
        Screens.click(home, home.getString(com.qzdw.app.R.string.team_create_title));
        TeamCreateActivity create = Screens.next(TeamCreateActivity.class);
        Screens.print(create, "team_create");
        // each field says what goes in it, and the random code sits by the code it fills
        assertTrue(Screens.texts(create).containsAll(List.of(create.getString(com.qzdw.app.R.string.team_input_name),
                "[" + create.getString(com.qzdw.app.R.string.team_create_hint) + "]",
                create.getString(com.qzdw.app.R.string.team_input_verification_code),
                create.getString(com.qzdw.app.R.string.team_random_verification_code),
                create.getString(com.qzdw.app.R.string.team_setting_default))));
        // The random button's parent is the code input's area, so the button sits inside the code
        // field rather than elsewhere in the form.
        assertEquals(create.mBinding.areaInputVerificationCode, create.mBinding.btRandom.getParent());
        create.mBinding.btRandom.performClick();
        // The code appears in the field after the tap, so the test waits for a non-empty field
        // before reading it.
        Screens.waitFor("the invitation code", () -> create.mBinding.etInputVerificationCode.length() > 0);
        String code = create.mBinding.etInputVerificationCode.getText().toString();
        assertFalse(code.isEmpty());
        // With no name typed, Save starts disabled. Typing Sales enables it for the click below.
        assertFalse(create.mBinding.btSave.isEnabled());
        create.mBinding.etInputName.setText("Sales");
        create.mBinding.btSave.performClick();
        Screens.waitFor("the team saved", create::isFinishing);
        // Create finished with a result, and handing it back lets the team home reload. The new
        // row reads Sales(0), with 0 in brackets before bob has joined.
        returnResult(home, create);
        Screens.waitFor("the team's row", () -> Screens.texts(home).contains("Sales(0)"));
        Screens.print(home, "team_home");
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Sales(0)"));
        assertTrue(Screens.texts(home).containsAll(List.of(home.getString(com.qzdw.app.R.string.team_today_invite),
                home.getString(com.qzdw.app.R.string.team_yestoday_invite), home.getString(com.qzdw.app.R.string.team_current_month),
                home.getString(com.qzdw.app.R.string.copy))));

        // a member: the other account signs up through the team's code, and sees the team
        assertTrue(TeamRoutes.joinByInviteCode(backend, bob, code));
        // Bob joins with the code read from the form. Listing his teams from the server shows
        // Sales, so the detail screen should count one member.
        assertEquals(List.of("Sales"), TeamRoutes.teamsJoined(backend, bob));

        // detail: its data, and the name edited
        Screens.click(home, "Sales(0)");
        TeamDetailActivity detail = Screens.next(TeamDetailActivity.class);
        // The detail's data arrives after the screen opens, so the invite code shown is compared
        // with the code generated on the create form.
        Screens.waitFor("the team's data", () -> code.equals(detail.mBinding.tvInviteCode.getText().toString()));
        Screens.print(detail, "team_detail");
        assertEquals(code, detail.mBinding.tvInviteCode.getText().toString());
        // One member is counted: bob, who joined by code. Alice, the creator, is not included in
        // this number.
        assertEquals("1", detail.mBinding.tvTotalPeople.getText().toString());
        assertTrue(Screens.texts(detail).containsAll(List.of(detail.getString(com.qzdw.app.R.string.team_total_member_label),
                detail.getString(com.qzdw.app.R.string.team_today_invite), detail.getString(com.qzdw.app.R.string.team_update_title),
                detail.getString(com.qzdw.app.R.string.copy), detail.getString(com.qzdw.app.R.string.team_set_top))));
        detail.mBinding.btModifyName.performClick();
        // The rename popup is found in the window's view tree by type once it has been added.
        Screens.waitFor("the name popup", () -> find(detail.getWindow().getDecorView(), ChangeTeamNamePopup.class) != null);
        ChangeTeamNamePopup popup = find(detail.getWindow().getDecorView(), ChangeTeamNamePopup.class);
        // a longer name stays on one line beside the field's clear icon
        popup.binding.et.setText("Sales East Region");
        Screens.settle(100);
        Screens.print(detail, "team_rename");
        // A line count of 1 after the short pause shows that the 17-character name "Sales East
        // Region" did not wrap.
        assertEquals(1, popup.binding.et.getLineCount());
        popup.binding.et.setText("Sales East");
        popup.binding.btConfirm.performClick();
        // The rename is checked through bob's list of teams on the server, so it must have been
        // saved, not only shown.
        Screens.waitFor("the team renamed", () -> TeamRoutes.teamsJoined(backend, bob).equals(List.of("Sales East")));

        // members: listed, and one removed
        detail.mBinding.areaCardTotalPeople.performClick();
        TeamMemberActivity members = Screens.next(TeamMemberActivity.class);
        Screens.waitFor("the members", () -> Screens.texts(members).contains("bobby02"));
        Screens.print(members, "team_members");
        assertTrue(Screens.texts(members).contains("bobby02"));
        // Bob is the only member, so the first kick-out button is his. Its confirm view is then
        // looked up by id once it exists.
        Screens.click(members, members.getString(com.qzdw.app.R.string.team_kick_out));
        Screens.waitFor("the confirm", () -> members.findViewById(com.qzdw.app.R.id.bt_confirm) != null);
        members.findViewById(com.qzdw.app.R.id.bt_confirm).performClick();
        // Removal is checked on both sides: the server lists no team for bob, and the member list
        // no longer shows bobby02.
        Screens.waitFor("bob removed", () -> TeamRoutes.teamsJoined(backend, bob).isEmpty() && !Screens.texts(members).contains("bobby02"));
    }

    @Test
    public void theTeamRowFollowsTheServersSetting() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        // Teams are switched off on the backend before login. The Me tab must then show the
        // account name but no team row.
        TeamRoutes.setTeamsEnabled(backend, false);
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        Screens.settle(2000);
        Screens.click(main, main.getString(com.qzdw.app.R.string.nav_mine));
        Screens.settle(1000);
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("alice01"));
        assertFalse(texts.toString(), texts.contains(main.getString(com.qzdw.app.R.string.team_manage)));
    }

    @Test
    public void theTeamScreenOpensInTheDarkTheme() throws Exception {
        backend.addAccount(1, "alice01", "secret1");
        // Adds the night qualifier to the current configuration before any screen is built, so the
        // app starts in dark mode.
        RuntimeEnvironment.setQualifiers("+night");
        MainActivity main = Screens.loginAs(backend, "alice01", "secret1");
        TeamHomeActivity home = openTeamHome(main);
        Screens.settle(1000);
        Screens.print(home, "team_home_dark");
        // The screen's own dark-theme flag is set, and its create entry is still shown.
        assertTrue(home.isDarkTheme);
        assertTrue(Screens.texts(home).contains(home.getString(com.qzdw.app.R.string.team_create_title)));
    }

    /**
     * The same depth-first search as in ServerAddressTest, but T is not bound to View, so any
     * type, such as a popup class, can be sought. Returns null when nothing in the subtree
     * matches.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
