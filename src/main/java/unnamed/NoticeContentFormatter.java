package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * The full text of a group notice for its detail page: the content, and below it the
 * translation when there is one; empty for no notice.
 */
public class NoticeContentFormatter {

    public static String format(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null || notice.getContent() == null) {
            return "";
        }
        String translate = notice.getTranslateContent();
        if (!TextUtils.isEmpty(translate) && !translate.equals(notice.getContent())) {
            return notice.getContent() + "\n\n" + translate;
        }
        return notice.getContent();
    }
}
