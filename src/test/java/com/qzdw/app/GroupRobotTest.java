/*
 * Checks that a robot added to a group on the server reaches a member's group settings, both as
 * the count on the robots row and as an entry in the robots list. The app runs under Robolectric
 * against a Backend that is started for each test and seeded directly with accounts, a friendship,
 * a group and its robot. The test then steps through the screens with the Screens helpers. Each
 * Screens.next call takes the activity that the previous tap started, so the taps must happen in
 * screen order.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupChatSettingActivity;
import com.lanmetix.im.chat.activity.GroupRobotListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.backend.Backend;
import standin.backend.RobotRoutes;

/** A group's robots: the count on the settings' robots row and the robots list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupRobotTest {
    /**
     * Started before every test and stopped after it, so accounts, groups and robots never carry
     * over from one test to the next.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A member opens the group's settings, sees how many robots it has and lists them. */
    @Test
    public void memberListsTheGroupsRobots() throws Exception {
        String alice = backend.addAccount(1, "alice01", "secret1").userUid;
        String bob = backend.addAccount(1, "bobby02", "secret2").userUid;
        backend.makeFriends(alice, bob);
        String groupId = backend.makeGroup(alice, "Hiking", bob);
        // The robot exists on the server before bob logs in, so the settings screen has to fetch
        // it rather than receive it as a push.
        RobotRoutes.add(backend, groupId, "Weatherbot", "Tells the weather on the trail");

        MainActivity main = Screens.loginAs(backend, "bobby02", "secret2");
        Screens.waitFor("the group's row", () -> Screens.texts(main).contains("Hiking"));
        Screens.click(main, "Hiking");
        GroupChatActivity chat = Screens.next(GroupChatActivity.class);
        // A non-null groupEntity means the chat has loaded the group, and the settings button
        // needs that before it can open a loaded group.
        Screens.waitFor("the group loaded", () -> chat.groupEntity != null);
        chat.findViewById(com.lanmetix.im.chat.R.id.iv_right_icon).performClick();
        GroupChatSettingActivity settings = Screens.next(GroupChatSettingActivity.class);
        // Waiting on the exact text covers the count arriving asynchronously; with one robot the
        // row reads "1 bots".
        Screens.waitFor("the robot count", () -> "1 bots".equals(settings.mBinding.robotNumTv.getText().toString()));

        settings.mBinding.groupRobotLayout.performClick();
        GroupRobotListActivity robots = Screens.next(GroupRobotListActivity.class);
        Screens.waitFor("the robots", () -> Screens.texts(robots).contains("Weatherbot"));
        Screens.print(robots, "group_robots");
        List<String> texts = Screens.texts(robots);
        assertTrue(texts.toString(), texts.contains("Weatherbot"));
        assertTrue(texts.toString(), texts.contains("Tells the weather on the trail"));
    }
}
