/*
 * Checks that a file bob sends can be downloaded from alice's file detail screen. upload puts the
 * bytes into storage through the COS client, as bob, and returns the object's address. bob's
 * ImClient then sends a file message carrying that address, and alice taps its row in her open
 * chat to open FileDetailActivity. waitForDownload presses the button and polls until the download
 * ends. The chat controller is kept in a field so stopBackend can destroy it before stopping the
 * backend.
 */
package com.qzdw.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.activity.FileDetailActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.viewholder.MessageFileHolder;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.FileMessage;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.ImClient;
import unnamed.DaoSessionManager;

/** A file bob sends: alice opens its detail and downloads it from the storage stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {
    private Backend backend;
    /**
     * Set once the chat opens. It stays null if the test fails earlier, which stopBackend checks.
     */
    private ActivityController<SingleChatActivity> chatScreen;
    private String alice;
    private String bob;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // DaoSessionManager is a singleton shared across tests, so its session is closed before
        // each run.
        DaoSessionManager.getInstance().closeSession();
        // The storage value is set before any account exists or anyone logs in.
        backend.state().storage = "3";
        alice = backend.addAccount(1, "alice01", "secret1").userUid;
        bob = backend.addAccount(1, "bobby02", "secret2").userUid;
    }

    @After
    public void stopBackend() {
        if (chatScreen != null) {
            chatScreen.destroy();
        }
        backend.stop();
    }

    /** Bob's app puts the file into the storage stand-in; gives its address. */
    private String upload(File file) throws Exception {
        // The credentials give bob's uid as the key, so the upload is made as bob; refresh has
        // nothing to do.
        QCloudCredentialProvider keys = new QCloudCredentialProvider() {
            @Override
            public QCloudCredentials getCredentials() {
                return () -> bob;
            }

            @Override
            public void refresh() {
            }
        };
        // The client takes the open chat activity as its context, so chatScreen must be set before
        // upload is called.
        CosXmlSimpleService cos = new CosXmlSimpleService(chatScreen.get(), new CosXmlServiceConfig.Builder().setRegion("standin").builder(), keys);
        // The object key is "file/" followed by a random UUID and the file name, so each upload
        // gets its own key. The second test builds a missing object's address by swapping the name
        // in this one. The progress callback does nothing and the cancel check always returns
        // false.
        return cos.putObject(new CosXmlRequest("standin", "file/" + UUID.randomUUID() + file.getName()), file, (done, total) -> { }, () -> false).accessUrl;
    }

    /** Bob sends alice a file message with this name and address; alice taps its row and its detail opens. */
    private FileDetailActivity sendAndOpen(ImClient bobClient, String name, String url, long size) throws Exception {
        // from and to are both alice, while the session id and device uuid name bob. The size is
        // taken from the caller.
        bobClient.send(IMChatMessage.newBuilder().setMsgId2(UUID.randomUUID().toString()).setFrom2(alice).setTo2(alice)
                .setCType2(ChatType.SingleChat).setMType2(IMChatMessage.MessageType.FileMessage).setIsAck2(true).setIsEncry2(true)
                .setSendTime2(System.currentTimeMillis()).setDeviceType2("ANDROID").setDeviceUuid2("standin-" + bob).setSessionId2(bob)
                .setFileMessage2(FileMessage.newBuilder().setName(name).setPath(url).setSize(size).setExt("pdf").build()).build());
        SingleChatActivity chat = chatScreen.get();
        // The message arrives asynchronously, so this polls until the last adapter position holds
        // a file row showing this name. The tap below uses that same position.
        Screens.waitFor("the row of " + name, () -> chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1) instanceof MessageFileHolder
                && ((MessageFileHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1)).fileNameTv.getText().toString().contains(name));
        ((MessageFileHolder) chat.chat().rvChat.findViewHolderForAdapterPosition(chat.messages.size() - 1)).areaLongClick.performClick();
        FileDetailActivity detail = Screens.next(FileDetailActivity.class);
        // the phone has 400 MB free where downloads go and where Aria checks
        ShadowStatFs.registerStats(detail.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 100000, 100000);
        ShadowStatFs.registerStats(detail.getFilesDir(), 100000, 100000, 100000);
        return detail;
    }

    /** Lets Aria's threads run until the detail's button no longer shows the download going on. */
    private static String waitForDownload(FileDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.bt_download).performClick();
        // At most 100 rounds of 100 ms, about ten seconds. It keeps waiting while downloadId is
        // not -1, or while the file is missing and no toast has appeared. The button text it
        // returns shows how the download ended.
        for (int i = 0; i < 100 && (detail.downloadId != -1 || !detail.localFileExists && ShadowToast.getLatestToast() == null); i++) {
            Screens.settle(100);
        }
        return detail.mBinding.tvDownloadProgress.getText().toString();
    }

    @Test
    public void receivedFileDownloadsFromTheStorage() throws Exception {
        // Opens alice's chat with bob from its row and keeps the controller for cleanup.
        chatScreen = Screens.openChatFromRow(backend, bob, alice);
        byte[] bytes = "quarterly figures, 2026".getBytes();
        File report = new File(chatScreen.get().getCacheDir(), "report.pdf");
        Files.write(report.toPath(), bytes);
        try (ImClient bobClient = backend.imClient(bob)) {
            // Media, storage and network permissions are granted before the upload and the
            // download.
            shadowOf(chatScreen.get().getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
            String url = upload(report);
            FileDetailActivity detail = sendAndOpen(bobClient, "report.pdf", url, bytes.length);
            // A finished download turns the button into open, leaves the file on disk and matches
            // the uploaded bytes.
            assertEquals(detail.getString(R.string.chat_file_detail_bt_open), waitForDownload(detail));
            assertTrue(detail.localFileExists);
            assertArrayEquals(bytes, Files.readAllBytes(new File(detail.msgBean.getLocalFilePath()).toPath()));

            // a file whose object is not in the storage: the download fails, and the button offers it again
            ShadowToast.reset();
            FileDetailActivity missing = sendAndOpen(bobClient, "missing.pdf", url.replace("report.pdf", "missing.pdf"), bytes.length);
            assertEquals(missing.getString(R.string.chat_file_detail_bt_download), waitForDownload(missing));
            assertEquals(missing.getString(R.string.chat_file_detail_error_download_fail), ShadowToast.getTextOfLatestToast());
        }
    }
}
